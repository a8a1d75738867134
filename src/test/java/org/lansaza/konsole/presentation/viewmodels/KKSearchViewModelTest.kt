package org.lansaza.konsole.presentation.viewmodels

import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** Search over the packs stored locally, stored the way the app stores them: by listing them. */
@RunWith(RobolectricTestRunner::class)
class KKSearchViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())
    private lateinit var viewModel: KKSearchViewModel

    private fun shown() = viewModel.viewState.value.results.mapNotNull { it.name }.sorted()

    @Before fun storePacks() = runBlocking {
        graph.signIn("search-${UUID.randomUUID()}@example.com") // the server stand-in outlives each test
        graph.createPack.execute("Neon Lights").first()
        val night = graph.createPack.execute("Neon Night").first()!!
        graph.publishPackage.execute(night.id!!).first()
        val ocean = graph.createPack.execute("Ocean").first()!!
        graph.publishPackage.execute(ocean.id!!).first()
        graph.unpublishPackage.execute(ocean.id!!).first()
        graph.getKreatorPackages.execute().first()
        viewModel = KKSearchViewModel(graph.getAllDbPackages)
        eventually { shown().size == 3 }
    }

    @After fun close() = graph.db.close()

    @Test fun narrowsByTextAndClearShowsAllAgain() {
        viewModel.setEvent(Event.OnSearchTextChange("neon"))
        eventually { shown() == listOf("Neon Lights", "Neon Night") }

        viewModel.setEvent(Event.OnClearClick())
        eventually { shown().size == 3 }
        assertEquals("", viewModel.viewState.value.searchText)
    }

    @Test fun narrowsByEachStatusToggle() {
        viewModel.setEvent(Event.OnPublishedToggle())
        eventually { shown() == listOf("Neon Night") }
        viewModel.setEvent(Event.OnPublishedToggle())
        viewModel.setEvent(Event.OnUnpublishedToggle())
        eventually { shown() == listOf("Ocean") }
        viewModel.setEvent(Event.OnUnpublishedToggle())
        viewModel.setEvent(Event.OnDraftsToggle())
        eventually { shown() == listOf("Neon Lights") }
        viewModel.setEvent(Event.OnPublishedToggle())
        eventually { shown() == listOf("Neon Lights", "Neon Night") }
    }
}
