/*
 * Signs in and stores the profile, then opens the account screen and Edit profile. It answers two
 * started activities by hand: the photo picker with a 300×300 PNG, then the cropper with a 128×128
 * PNG, and waits until the stored profile has a picture URL. Next it replaces the name, bio and
 * website, saves, goes back, and checks that the server copy and the preferences copy hold the
 * same values and the same picture URL. Each result is dispatched through activityResultRegistry
 * with the request code Robolectric recorded for the started activity, so each dispatch has to
 * follow the click that started it.
 */
package org.lansaza.konsole

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.PickedFiles
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.eventually
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile, from the account: name, bio and website saved, and a picked, cropped picture uploaded. */
@RunWith(RobolectricTestRunner::class)
class EditProfileUiTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    // The round images you tap (the avatar) come after the top bar's first icon.
    private fun avatar() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true))[1]

    @Test fun theEditedProfileIsSavedAndAPickedCroppedPictureUploaded() {
        graph.signIn("profile-ui@example.com")
        graph.savePrefUserInfo.exec(runBlocking { graph.getUserInfo.execute().first()!! })
        launchKonsole().use { app ->
            compose.awaitText("My packs")
            avatar().performClick()
            compose.awaitText("Edit profile").performClick()
            // "profile-ui", the name taken from the address, shows the form has loaded the current
            // profile.
            compose.awaitText("profile-ui")

            // The photo picker hands back an image, then the cropper its cropped copy.
            avatar().performClick()
            // Idle first, so the tap has started the picker before the started activity is read.
            compose.waitForIdle()
            app.onActivity { activity ->
                val pick = shadowOf(activity).nextStartedActivityForResult
                // Dispatching with the picker's own request code sends the picked image URI to the
                // screen's registered launcher.
                activity.activityResultRegistry.dispatchResult(pick.requestCode, Activity.RESULT_OK,
                    Intent().setData(PickedFiles.pick("photo.png", PickedFiles.png(300, 300))))
            }
            // Idle again, so the picked image has reached the cropper and its intent has been
            // started.
            compose.waitForIdle()
            app.onActivity { activity ->
                val crop = shadowOf(activity).nextStartedActivityForResult
                // The second activity started must be CropImageActivity, which shows the picked
                // image goes on to cropping.
                assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
                val cropped = PickedFiles.pick("cropped.png", PickedFiles.png(128, 128))
                // The result extra carries an ActivityResult whose URI is the cropped file; its
                // other fields are left empty.
                activity.activityResultRegistry.dispatchResult(crop.requestCode, Activity.RESULT_OK, Intent().putExtra(
                    CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(null, cropped, null, floatArrayOf(), Rect(), 0, Rect(), 1)))
            }
            // Polls until the upload finishes and the stored profile has a picture URL, before any
            // field is edited.
            eventually { graph.getPrefUserInfo.exec()?.pictureUrl != null }

            val fields = compose.onAllNodes(hasSetTextAction())
            // The fields are found by order: name, bio, website.
            fields[0].performTextReplacement("Edith")
            fields[1].performTextReplacement("Makes packs")
            fields[2].performTextReplacement("https://edith.example")
            // Scrolls first, because Update can sit below the visible part of the form.
            compose.awaitText("Update").performScrollTo().performClick()
            compose.awaitText("Profile updated")

            // Back on the account screen, "Edith" shows the screen picked up the saved name.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.awaitText("Edith")
            val server = runBlocking { graph.getUserInfo.execute().first()!! }
            val stored = graph.getPrefUserInfo.exec()!!
            // The same three values are checked on both the server copy and the preferences copy.
            for (user in listOf(server, stored)) {
                assertEquals(listOf("Edith", "Makes packs", "https://edith.example"), listOf(user.name, user.description, user.website))
            }
            assertNotNull(server.pictureUrl)
            assertEquals(server.pictureUrl, stored.pictureUrl)
        }
    }
}
