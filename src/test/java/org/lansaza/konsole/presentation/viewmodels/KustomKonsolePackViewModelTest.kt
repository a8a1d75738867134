/*
 * Checks the pack page's view model against server state. Publishing and a confirmed unpublish
 * must change both the pack's status on the server and the button state, and a pack id the server
 * does not know must give a single network-error effect. Status is read back through
 * getPackageDetails instead of being taken from the view model.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Event
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.PublishButtonState
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** The pack page's view model over the real use cases, against the API server stand-in (details, APK and download: PackPageUiTest). */
@RunWith(RobolectricTestRunner::class)
class KustomKonsolePackViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Signing in at construction lets the tests create and fetch packs.
     */
    private val graph = TestGraph(app).apply { signIn("pack-page@example.com") }

    @After fun close() = graph.db.close()

    private fun viewModel(packId: String) = KustomKonsolePackViewModel(
        SavedStateHandle(mapOf("packId" to packId)), graph.getPackageDetails, graph.publishPackage,
        graph.unpublishPackage, graph.getApkDownloadUrl, graph.getLastPackageUpdate,
    )

    @Test fun publishThenConfirmedUnpublishChangeThePackAndItsButton() {
        val id = runBlocking { graph.createPack.execute("Published").first()!!.id!! }
        val viewModel = viewModel(id)
        val effects = effectsOf(viewModel)
        // Waits for the pack to load before publishing.
        eventually { viewModel.viewState.value.pack != null }

        viewModel.setEvent(Event.OnPublish)
        eventually { viewModel.viewState.value.publishButtonState == PublishButtonState.PUBLISHED }
        assertEquals("published", runBlocking { graph.getPackageDetails.execute(id).first().status })

        // OnUnpublish only opens the confirmation popup; the server change waits for
        // OnUnpublishConfirmed.
        viewModel.setEvent(Event.OnUnpublish)
        eventually { viewModel.viewState.value.unpublishPopup }
        viewModel.setEvent(Event.OnUnpublishConfirmed)
        eventually { viewModel.viewState.value.publishButtonState == PublishButtonState.PUBLISH }
        assertFalse(viewModel.viewState.value.unpublishPopup)
        assertEquals("unpublished", runBlocking { graph.getPackageDetails.execute(id).first().status })
        // The two effects arrive in order, one per completed action, with nothing else between or
        // after them.
        eventually { effects == listOf(Effect.OnPackagePublished, Effect.OnUnpublishSuccess) }
    }

    @Test fun aFailedLoadGivesTheNetworkError() {
        // The server has no pack with this id, so the load fails.
        val viewModel = viewModel("no-such-pack")
        val effects = effectsOf(viewModel)

        eventually { effects == listOf(Effect.OnNetworkError) }
    }
}
