package org.lansaza.konsole

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** Start and sign in: onboarding, Google's sign-in answered through its stand-in, then home. */
@RunWith(RobolectricTestRunner::class)
class SignInUiTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun clear() {
        System.clearProperty("konsole.google.account")
    }

    @Test fun theAppStartsOnOnboardingAndSigningInWithGoogleOpensHome() {
        System.setProperty("konsole.google.account", "first-run@example.com")
        val app = launchKonsole()
        compose.awaitText("Sign in with Google").performClick()
        compose.waitForIdle()

        // The sign-in UI answers with the intent its PendingIntent carries.
        app.onActivity { activity ->
            val request = shadowOf(activity).lastIntentSenderRequest
            val result = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
            activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, result)
        }

        compose.awaitText("My packs")
        compose.awaitText("No packs yet")
        assertEquals("first-run", TestGraph(ApplicationProvider.getApplicationContext()).getPrefUserInfo.exec()?.name)
    }

    @Test fun withNoGoogleAccountOnTheDeviceItSaysSo() {
        val app = launchKonsole()
        compose.awaitText("Sign in with Google").performClick()

        compose.awaitText("No Google account", substring = true)
        app.close() // its snackbar must not outlive the test: a later UI test in this JVM would never get idle
    }
}
