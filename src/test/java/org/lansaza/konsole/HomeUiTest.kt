/*
 * Seeds three packs in three states through the use cases: "Sketch" stays a draft, "Live" is
 * published, and "Retired" is published and then unpublished. It launches the app and compares the
 * top edges of the headers and names, checking the order published, unpublished, drafts, with each
 * pack under its header. It then opens the new-pack popup, submits an empty name to get the error,
 * types "Aurora" and creates the pack. The drafts header count, the closed popup and the server's
 * pack list then confirm the new pack.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner

/** Home: the packs grouped by status, and a new pack through the popup (an empty name refused). */
@RunWith(RobolectricTestRunner::class)
class HomeUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    /**
     * Waits for the text, then returns its top edge in root coordinates; a smaller value means
     * higher on screen.
     */
    private fun top(text: String) = compose.awaitText(text).fetchSemanticsNode().boundsInRoot.top

    @Test fun listsThePacksByStatusAndCreatesANamedPack() {
        graph.signIn("home-ui@example.com")
        runBlocking {
            graph.createPack.execute("Sketch").first()
            val live = graph.createPack.execute("Live").first()!!
            graph.publishPackage.execute(live.id!!).first()
            val retired = graph.createPack.execute("Retired").first()!!
            graph.publishPackage.execute(retired.id!!).first()
            // Unpublishing after publishing moves "Retired" under UNPUBLISHED, not under drafts.
            graph.unpublishPackage.execute(retired.id!!).first()
        }
        launchKonsole().use {

            val order = listOf("PUBLISHED (1)", "Live", "UNPUBLISHED (1)", "Retired", "DRAFTS (1)").map(::top)
            // The list equals its sorted copy only if every entry sits at or below the one before
            // it.
            assertEquals(order.sorted(), order)
            // "Sketch" can be below the lazy list's visible part, so the list is scrolled to it
            // and both tops are read again after scrolling.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Sketch"))
            assertTrue(top("DRAFTS (1)") < top("Sketch"))

            compose.awaitText("New pack").performClick()
            compose.awaitText("Create").performClick()
            compose.awaitText("The pack name cannot be empty")
            compose.onNode(hasSetTextAction()).performTextInput("Aurora")
            compose.awaitText("Create").performClick()

            // "DRAFTS (2)" shows the new pack was added as a draft; no text field left shows the
            // popup closed.
            compose.awaitText("DRAFTS (2)")
            compose.onNode(hasSetTextAction()).assertDoesNotExist()
            val names = runBlocking { graph.getKreatorPackages.execute().first() }.map { it.name }
            // Sorted before comparing, because the order the server returns is not what this test
            // checks.
            assertEquals(listOf("Aurora", "Live", "Retired", "Sketch"), names.sortedBy { it })
        }
    }
}
