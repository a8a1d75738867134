package org.lansaza.konsole.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Effect
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** The home: the signed-in user's packs from the server stand-in, and the new-pack popup. */
@RunWith(RobolectricTestRunner::class)
class KustomKonsoleViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())
    private val viewModel = KustomKonsoleViewModel(graph.getKreatorPackages, graph.createPack, graph.getPrefUserInfo)
    private val effects = effectsOf(viewModel)
    private val state get() = viewModel.viewState.value

    @After fun close() = graph.db.close()

    @Test fun groupsThePacksByStatusAndShowsTheStoredAvatar() = runBlocking {
        graph.signIn("home@example.com")
        graph.savePrefUserInfo.exec(UserInfoDomainModel("u", null, null, null, "files/me.png", null, null, null))
        graph.createPack.execute("Sketch").first()
        val live = graph.createPack.execute("Live").first()!!
        graph.publishPackage.execute(live.id!!).first()
        val retired = graph.createPack.execute("Retired").first()!!
        graph.publishPackage.execute(retired.id!!).first()
        graph.unpublishPackage.execute(retired.id!!).first()

        viewModel.setEvent(Event.ReloadList)
        eventually { state.hasItems }

        assertEquals(listOf("Live"), state.publishedItems.map { it.name })
        assertEquals(listOf("Retired"), state.unpublishedItems.map { it.name })
        assertEquals(listOf("Sketch"), state.draftItems.map { it.name })
        assertEquals("files/me.png", state.profileImgUrl)
    }

    @Test fun createsANamedPackAndListsIt() {
        graph.signIn("create@example.com")

        viewModel.setEvent(Event.NewPackClicked)
        viewModel.setEvent(Event.NewPackCreateClicked("Aurora"))
        eventually { state.draftItems.isNotEmpty() }

        assertEquals(listOf("Aurora"), state.draftItems.map { it.name })
        assertEquals(false, state.showPopup)
        assertEquals(listOf(Effect.OnPackCreated), effects)
    }

    @Test fun refusesAnEmptyNameAndCreatesNothing() = runBlocking {
        graph.signIn("empty@example.com")

        viewModel.setEvent(Event.NewPackClicked)
        viewModel.setEvent(Event.NewPackCreateClicked(""))
        eventually { effects.isNotEmpty() }

        assertEquals(listOf(Effect.OnCreateEmptyNameError), effects)
        assertEquals(true, state.showPopup)
        assertEquals(emptyList<Any>(), graph.getKreatorPackages.execute().first())
    }
}
