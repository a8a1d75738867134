/*
 * Creates the pack "Neon" and uploads a keystore named "release" before launch. In the app it
 * opens the pack page and then Pack details, renames the pack, sets the application id and chooses
 * the keystore from a list, then saves. It checks that the app returns to the pack page showing
 * the new name. Finally it reads the pack from the server and checks the name, app id and keystore
 * id together.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** Pack details: from the pack page, edit the name, the APK id and the keystore, save, and back on the pack page. */
@RunWith(RobolectricTestRunner::class)
class PackDetailsUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun editingAndSavingTheDetailsChangesThePackAndGoesBack() {
        val graph = TestGraph(ApplicationProvider.getApplicationContext()).apply { signIn("details-ui@example.com") }
        // Both ids come out as a pair; the keystore id is what the final assertion expects on the
        // pack.
        val (packId, keystoreId) = runBlocking {
            graph.createPack.execute("Neon").first()!!.id!! to graph.uploadKeystore.execute(
                File.createTempFile("release", ".jks").apply { writeText("keys") }, "release", "store", "key").first().id
        }
        launchKonsole().use {
            compose.awaitText("Neon").performClick()
            // Waits for the pack page to load, shown by its "Assets" link, before tapping Pack
            // details.
            compose.awaitText("Assets")
            compose.awaitText("Pack details").performClick()

            // Waits up to 10 seconds for the form to fill its name field with "Neon" before
            // replacing it.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Neon")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Neon")).performTextReplacement("Neon Nights")
            compose.onNode(hasSetTextAction() and hasText("Application id")).performScrollTo().performTextReplacement("com.example.neon")
            // Opens the keystore picker; "release" is the one uploaded before launch.
            compose.awaitText("Select a keystore").performScrollTo().performClick()
            compose.awaitText("release").performClick()
            compose.awaitText("UPDATE").performClick()

            compose.awaitText("Pack updated")
            // "Assets" showing again means saving went back to the pack page.
            compose.awaitText("Assets")
            compose.waitForIdle()
            // After idle, the pack page shows the saved name.
            compose.onNodeWithText("Neon Nights").assertExists()
            val pack = runBlocking { graph.getPackageDetails.execute(packId).first() }
            assertEquals(listOf("Neon Nights", "com.example.neon", keystoreId), listOf(pack.name, pack.appId, pack.keystore?.id))
        }
    }
}
