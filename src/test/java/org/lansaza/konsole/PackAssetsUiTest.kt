package org.lansaza.konsole

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.PickedFiles
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitApiCalls
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pack assets: from the pack page, upload a preset through the file picker (a wrong type is refused; the pack page counts it), then delete it. */
@RunWith(RobolectricTestRunner::class)
class PackAssetsUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aPickedPresetOfTheSelectedTypeUploadsAndListsAnotherIsRefusedAndAConfirmedDeleteRemovesIt() {
        val graph = TestGraph(ApplicationProvider.getApplicationContext()).apply { signIn("assets-ui@example.com") }
        // Only the pack is created here. The asset arrives through the picker.
        val packId = runBlocking { graph.createPack.execute("Glow").first()!!.id!! }
        launchKonsole().use { app ->
            compose.awaitText("Glow").performClick()
            compose.awaitText("Assets").performClick()

            // A .klwp file matches the selected KLWP type and uploads.
            pick(app, "Clock.klwp")
            compose.awaitText("Asset uploaded")
            compose.awaitText("Clock")
            // A .kwgt file through the same KLWP picker must be refused, and nothing is uploaded.
            pick(app, "Weather.kwgt")
            compose.awaitText("The file does not match the selected type")
            // Back on the pack page, its counts take the new preset in.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Only the accepted preset counts, so the count is 1.
            compose.awaitText("1 KLWP presets")
            compose.awaitText("Assets").performClick()

            // The page loads its list on opening and again on resume; a load that lands after the tap closes the dialog.
            compose.awaitApiCalls()
            // The row's icons: edit, then delete.
            compose.awaitText("Clock").onParent().onChildren().filter(hasClickAction())[1].performClick()
            compose.awaitText("Remove \"Clock\" from this pack?")
            compose.awaitText("REMOVE").performClick()
            compose.awaitText("Asset deleted")
            // The row can outlive the snackbar, so this waits up to 10 seconds for it to go.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Clock").fetchSemanticsNodes().isEmpty() }
            // The delete must reach the server, not just the list.
            assertEquals(emptyList<String>(), runBlocking { graph.getPackageAssets.execute(packId).first().map { it.name } })
        }
    }

    // Taps the picker entry of the selected type and answers the file picker with [name].
    private fun pick(app: ActivityScenario<KonsoleActivity>, name: String) {
        // The picker entry is KLWP, so only .klwp names match.
        compose.awaitText("SELECT KLWP FILE").performClick()
        app.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK,
                Intent().setData(PickedFiles.pick(name, "zip".toByteArray())))
        }
    }
}
