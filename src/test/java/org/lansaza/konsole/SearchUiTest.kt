/*
 * Drives search end to end under Robolectric. It creates three packs on the server, one per
 * status, then launches the app and checks which of the three names are on screen as text is typed
 * and cleared and as each status toggle is switched on and off. The packs exist before launch, so
 * the home loads them before search opens. Each check goes through shows, which polls the screen,
 * so every step waits for recomposition instead of asserting at once.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner

/** Search: the packs the home stored, narrowed by text and by each status toggle; clear, close. */
@RunWith(RobolectricTestRunner::class)
class SearchUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Builds the app's use cases against the local server; its database is closed after each test.
     */
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    /**
     * Passes only when exactly the listed names are visible, in this list's fixed order. For
     * example, with Ocean filtered out the filter yields [Neon Lights, Neon Night], so shows("Neon
     * Lights", "Neon Night") succeeds. A missing or extra name keeps it waiting for up to 10
     * seconds and then fails, so callers must give names in this same order.
     */
    private fun shows(vararg names: String) = compose.waitUntil(10_000) {
        listOf("Neon Lights", "Neon Night", "Ocean")
            .filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } == names.toList()
    }

    @Test fun narrowsTheStoredPacksByTextAndStatus() {
        graph.signIn("search-ui@example.com")
        runBlocking {
            // Neon Lights stays a draft, Neon Night is published, and Ocean is published then
            // unpublished, giving one pack per status.
            graph.createPack.execute("Neon Lights").first()
            val night = graph.createPack.execute("Neon Night").first()!!
            graph.publishPackage.execute(night.id!!).first()
            val ocean = graph.createPack.execute("Ocean").first()!!
            graph.publishPackage.execute(ocean.id!!).first()
            graph.unpublishPackage.execute(ocean.id!!).first()
        }
        launchKonsole().use {
            // Waiting for the draft count makes sure the home has loaded the packs before search
            // is opened.
            compose.awaitText("DRAFTS (1)")
            compose.onAllNodes(hasClickAction())[0].performClick() // the search icon

            compose.awaitText("Search")
            shows("Neon Lights", "Neon Night", "Ocean")
            compose.onNode(hasSetTextAction()).performTextInput("neon")
            shows("Neon Lights", "Neon Night")
            compose.onNodeWithContentDescription("Kustom Konsole").performClick() // clear
            shows("Neon Lights", "Neon Night", "Ocean")

            // Each toggle is clicked again to switch it off before the next one is tried, so only
            // one status filter applies at a time.
            compose.awaitText("Published").performClick()
            shows("Neon Night")
            compose.awaitText("Published").performClick()
            compose.awaitText("Unpublished").performClick()
            shows("Ocean")
            compose.awaitText("Unpublished").performClick()
            compose.awaitText("Drafts").performClick()
            shows("Neon Lights")

            compose.onAllNodes(hasClickAction())[0].performClick() // close
            compose.awaitText("My packs")
        }
    }
}
