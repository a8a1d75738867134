/*
 * Creates a signed-in graph with one pack, "Tick", that holds one asset uploaded from a temporary
 * file named "Clock.klwp". Then it launches the app, goes from home to the pack, to its assets,
 * and into the asset's edit screen. It replaces the name and the description, saves, waits for the
 * confirmation, and reads the asset list back from the server. The edit screen's text fields are
 * found by their current text or by their order, so changing the form's layout changes what these
 * lookups hit.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner

/** Edit asset: open an asset from the assets list, change its name and description, save. */
@RunWith(RobolectricTestRunner::class)
class EditAssetUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun editingAndSavingAnAssetChangesItOnTheServer() {
        // Sign-in comes first, because createPack and createAsset are authorized calls.
        val graph = TestGraph(ApplicationProvider.getApplicationContext()).apply { signIn("edit-asset-ui@example.com") }
        val packId = runBlocking {
            // also uploads the asset into the new pack and still returns the pack id to the
            // caller.
            graph.createPack.execute("Tick").first()!!.id!!.also {
                // The file is uploaded under the name "Clock.klwp", and the UI shows and edits the
                // asset as "Clock".
                graph.createAsset.execute(File.createTempFile("preset", null).apply { writeText("zip") }, "Clock.klwp", it).first()
            }
        }
        launchKonsole().use {
            compose.awaitText("Tick").performClick()
            compose.awaitText("Assets").performClick()
            // The row's icons: edit, then delete.
            compose.awaitText("Clock").onParent().onChildren().filter(hasClickAction())[0].performClick()

            // Waits up to 10 seconds for the edit screen to load the current name into a field
            // before replacing it.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Clock")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Clock")).performTextReplacement("Big clock")
            // The second editable field is the description; this depends on the order of the
            // fields on the form.
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("Hours and minutes")
            compose.awaitText("UPDATE").performClick()

            compose.awaitText("Asset updated")
            // single() also fails if saving created a second asset instead of changing the first.
            val saved = runBlocking { graph.getPackageAssets.execute(packId).first() }.single()
            assertEquals("Big clock" to "Hours and minutes", saved.name to saved.description)
        }
    }
}
