/*
 * Checks that saving the edit-profile form after the access token has been cleared ends in exactly
 * one network-error effect. The view model gets the real use cases from TestGraph. The profile is
 * fetched from the server and stored locally first, so the screen has data to load before the
 * save.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Effect
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** Edit profile's error path against the server stand-in (saving and the picture: EditProfileUiTest). */
@RunWith(RobolectricTestRunner::class)
class KKEditDevPageViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    // Signs in and stores the profile, as onboarding does, then opens the screen's view model.
    private fun signedIn(account: String) = runBlocking {
        graph.signIn(account)
        // The profile comes from the server for the signed-in account and is saved to preferences,
        // which is where the view model loads it from.
        graph.savePrefUserInfo.exec(graph.getUserInfo.execute().first()!!)
        KKEditDevPageViewModel(graph.getPrefUserInfo, graph.updateUserInfo, graph.savePrefUserInfo, graph.uploadUserCover, graph.uploadUserPicture)
    }

    @Test fun aFailedUpdateGivesTheNetworkError() {
        val viewModel = signedIn("offline@example.com")
        val effects = effectsOf(viewModel)
        // Clearing the token only after the view model is built means the save call is the one
        // that goes out without credentials.
        graph.clearAccessToken.execute()

        viewModel.setEvent(Event.OnSaveClick)
        // Waits for the first effect, then the assertion checks that it is the only one.
        eventually { effects.isNotEmpty() }

        assertEquals(listOf(Effect.OnNetworkError), effects)
    }
}
