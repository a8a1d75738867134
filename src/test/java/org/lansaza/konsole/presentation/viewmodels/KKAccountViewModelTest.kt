package org.lansaza.konsole.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract.Effect
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** The account: the stored profile, and signing out. */
@RunWith(RobolectricTestRunner::class)
class KKAccountViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    @Test fun confirmedSignOutClearsTokensAndUserAndSkipsToLogin() {
        val user = UserInfoDomainModel("u1", "out@example.com", "Out", "active", null, null, null, null)
        graph.signIn("out@example.com")
        graph.savePrefUserInfo.exec(user)
        val viewModel = KKAccountViewModel(graph.getPrefUserInfo, graph.clearAccessToken, graph.clearRefreshToken, graph.clearUserInfo)
        val effects = effectsOf(viewModel)

        viewModel.setEvent(Event.ReloadView)
        viewModel.setEvent(Event.OnSingOutClick)
        eventually { viewModel.viewState.value.showConfirmPopup }
        assertEquals(user, viewModel.viewState.value.user)
        viewModel.setEvent(Event.OnSaveConfirmClick())
        eventually { effects.isNotEmpty() }

        assertEquals(listOf(Effect.SkipLogin), effects)
        assertNull(graph.getAccessToken.execute())
        assertNull(graph.preferences.getRefreshToken())
        assertNull(graph.getPrefUserInfo.exec())
    }
}
