/*
 * Signs in, goes from the account screen to Manage keys and Import keystore, and answers the file
 * picker with a "release.jks" file. It fills in the alias and the store password, checks that
 * IMPORT stays disabled until the key password is filled, then imports. It then starts a download
 * and checks the DownloadManager request, and deletes the keystore through a confirmation dialog.
 * The server's keystore list is checked after the import and after the delete through
 * keystoresOnServer.
 */
package org.lansaza.konsole

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.PickedFiles
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Keystores, from the account: add one (picked file, alias, passwords), download it, delete it after confirming. */
@RunWith(RobolectricTestRunner::class)
class KeystoresUiTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    /**
     * Blocks on the first list that getKeystores emits.
     */
    private fun keystoresOnServer() = runBlocking { graph.getKeystores.execute().first() }

    /**
     * Waits up to 10 seconds until no node shows the text; used for closed dialogs and removed
     * rows.
     */
    private fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test fun aKeystoreIsAddedDownloadedAndDeleted() {
        graph.signIn("keystores-ui@example.com")
        launchKonsole().use { app ->
            compose.awaitText("My packs")
            // The avatar: the second tappable image of home's top bar, after search.
            compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()
            compose.awaitText("Manage keys").performClick()

            compose.awaitText("Import keystore").performClick()
            compose.awaitText("Choose a keystore file").performClick()
            // Idle, so the tap has started the file picker before the started activity is read.
            compose.waitForIdle()
            app.onActivity { activity ->
                val pick = shadowOf(activity).nextStartedActivityForResult
                // Dispatching with the picker's request code sends the picked file URI to the
                // import form.
                activity.activityResultRegistry.dispatchResult(pick.requestCode, Activity.RESULT_OK,
                    Intent().setData(PickedFiles.pick("release.jks", "keys".toByteArray())))
            }
            // The file name appearing on the form shows the pick reached it.
            compose.awaitText("release.jks")
            compose.onNode(hasSetTextAction() and hasText("Key alias")).performTextInput("release")
            compose.onNode(hasSetTextAction() and hasText("Store password")).performTextInput("store")
            // The alias and store password are filled but the key password is still empty, so the
            // button must be disabled.
            compose.awaitText("IMPORT").assertIsNotEnabled()
            compose.onNode(hasSetTextAction() and hasText("Key password")).performTextInput("key")
            compose.awaitText("IMPORT").performClick()
            // IMPORT disappearing shows the dialog closed after the import.
            gone("IMPORT")
            compose.awaitText("release")
            // single() also fails if the import created no keystore or more than one on the
            // server.
            val keystore = keystoresOnServer().single()
            assertEquals("release", keystore.name)

            compose.awaitText("Download").performClick()
            compose.awaitText("Downloading release")
            app.onActivity { activity ->
                val request = shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0))
                // The queued URI must equal the URL that getKeystoreDownloadUrl returns for the
                // same keystore id.
                assertEquals(Uri.parse(runBlocking { graph.getKeystoreDownloadUrl.execute(keystore.id).first().url }), request.uri)
                assertEquals("release", request.title)
            }

            // The delete control is the clickable node next to "release" that is not the Download
            // button.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("release")) and !hasText("Download")).performClick()
            compose.awaitText("Delete the keystore \"release\"?")
            compose.awaitText("REMOVE").performClick()
            // Waits until no node shows "release", meaning the row is gone.
            gone("release")
            assertEquals(emptyList<Any>(), keystoresOnServer())
        }
    }
}
