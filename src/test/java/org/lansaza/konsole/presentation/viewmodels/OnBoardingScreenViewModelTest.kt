package org.lansaza.konsole.presentation.viewmodels

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.identity.Identity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Effect
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** Google sign-in through the stand-in, then the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingScreenViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph = TestGraph(app)
    private val activity = run {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After fun close() {
        System.clearProperty("konsole.google.account")
        graph.db.close()
    }

    private fun viewModel() = with(graph) {
        OnBoardingScreenViewModel(loginUserWithGoogle, getUserInfo, saveAccessToken, getAccessToken, saveRefreshToken,
            savePrefUserInfo, getPrefUserInfo)
    }

    // Answers the launched sign-in as the sign-in UI does: with the intent its PendingIntent carries.
    private fun OnBoardingScreenViewModel.requestSignIn() = setEvent(Event.GoogleSignInrequested(activity) { request ->
        val result = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        setEvent(Event.GoogleSignInTokenObtained(Identity.getSignInClient(activity).getSignInCredentialFromIntent(result).googleIdToken))
    })

    @Test fun signingInSavesTheTokensAndTheProfileThenGoesHome() {
        System.setProperty("konsole.google.account", "grace@example.com")
        val viewModel = viewModel()
        val effects = effectsOf(viewModel)

        viewModel.requestSignIn()

        eventually { effects.isNotEmpty() }
        assertEquals(listOf(Effect.NavigateToHomeScreen), effects)
        assertNotNull(graph.getAccessToken.execute())
        assertNotNull(graph.preferences.getRefreshToken())
        assertEquals("grace", graph.getPrefUserInfo.exec()?.name)
    }

    @Test fun withNoGoogleAccountItSaysSoAndSavesNothing() {
        val viewModel = viewModel()
        val effects = effectsOf(viewModel)

        viewModel.requestSignIn()

        eventually { effects.isNotEmpty() }
        assertEquals(listOf(Effect.NoGoogleAccountFound), effects)
        assertNull(graph.getAccessToken.execute())
        assertNull(graph.getPrefUserInfo.exec())
    }

    @Test fun aStoredAccessTokenGoesHomeWithoutSigningIn() {
        graph.signIn("returning@example.com")
        val effects = effectsOf(viewModel())

        eventually { effects.isNotEmpty() }
        assertEquals(listOf(Effect.NavigateToHomeScreen), effects)
        assertNull(graph.getPrefUserInfo.exec())
    }
}
