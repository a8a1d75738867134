/*
 * Checks that the home view model takes the avatar URL from the user info stored in preferences
 * when the list is reloaded.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** The home's avatar, which the screen can't show here; the list and new pack: HomeUiTest. */
@RunWith(RobolectricTestRunner::class)
class KustomKonsoleViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())
    /**
     * The view model is built before sign-in; ReloadList later makes it read the profile stored in
     * the test.
     */
    private val viewModel = KustomKonsoleViewModel(graph.getKreatorPackages, graph.createPack, graph.getPrefUserInfo)

    @After fun close() = graph.db.close()

    @Test fun showsTheStoredAvatar() {
        graph.signIn("home@example.com")
        // The stored profile carries files/me.png, the value the view model must expose as
        // profileImgUrl.
        graph.savePrefUserInfo.exec(UserInfoDomainModel("u", null, null, null, "files/me.png", null, null, null))

        viewModel.setEvent(Event.ReloadList)
        eventually { viewModel.viewState.value.profileImgUrl == "files/me.png" }
    }
}
