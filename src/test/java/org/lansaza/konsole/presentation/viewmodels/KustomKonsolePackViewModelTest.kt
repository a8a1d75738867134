package org.lansaza.konsole.presentation.viewmodels

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Event
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.PublishButtonState
import org.lansaza.testing.StandIns
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pack page's view model over the real use cases, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KustomKonsolePackViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph = TestGraph(app).apply { signIn("pack-page@example.com") }

    @After fun close() = graph.db.close()

    private fun viewModel(packId: String) = KustomKonsolePackViewModel(
        SavedStateHandle(mapOf("packId" to packId)), graph.getPackageDetails, graph.publishPackage,
        graph.unpublishPackage, graph.getApkDownloadUrl, graph.getLastPackageUpdate,
    )

    /** A pack with one KLWP preset, saved with an app id and a keystore as pack details saves it. */
    private fun packWithApk(): String = runBlocking {
        val id = graph.createPack.execute("Neon").first()!!.id!!
        val preset = File.createTempFile("preset", null).apply { writeText("zip") }
        graph.createAsset.execute(preset, "Clock.klwp", id).first()
        val keystore = graph.uploadKeystore.execute(File.createTempFile("keystore", null).apply { writeText("ks") }, "key", "pw", "pw").first()
        graph.updatePackageInfo.execute(id, "Neon", "Glowing", "#000000", "#FFFFFF", "com.example.neon", keystore.id!!).first()
        graph.saveLastPackageUpdate.execute(id)
        id
    }

    @Test fun aLoadedPackShowsItsDetailsAndItsApk() {
        val viewModel = viewModel(packWithApk())

        eventually { viewModel.viewState.value.pack != null }
        val state = viewModel.viewState.value
        assertEquals("Neon", state.pack!!.name)
        assertEquals(1, state.pack!!.klwpNum)
        assertEquals(0, state.pack!!.wallpapersNum)
        assertEquals("1.0.1", state.apkVersion)
        assertEquals("com.example.neon-1.apk", state.apkFileName)
        assertFalse(state.hasApkBuildInProgress)
        assertFalse(state.publishEnabled)
    }

    @Test fun publishThenConfirmedUnpublishChangeThePackAndItsButton() {
        val id = runBlocking { graph.createPack.execute("Published").first()!!.id!! }
        val viewModel = viewModel(id)
        val effects = effectsOf(viewModel)
        eventually { viewModel.viewState.value.pack != null }

        viewModel.setEvent(Event.OnPublish)
        eventually { viewModel.viewState.value.publishButtonState == PublishButtonState.PUBLISHED }
        assertEquals("published", runBlocking { graph.getPackageDetails.execute(id).first().status })

        viewModel.setEvent(Event.OnUnpublish)
        eventually { viewModel.viewState.value.unpublishPopup }
        viewModel.setEvent(Event.OnUnpublishConfirmed)
        eventually { viewModel.viewState.value.publishButtonState == PublishButtonState.PUBLISH }
        assertFalse(viewModel.viewState.value.unpublishPopup)
        assertEquals("unpublished", runBlocking { graph.getPackageDetails.execute(id).first().status })
        eventually { effects == listOf(Effect.OnPackagePublished, Effect.OnUnpublishSuccess) }
    }

    @Test fun anApkDownloadHandsTheServersUrlToTheDownloadManager() {
        val id = packWithApk()
        val viewModel = viewModel(id)
        val effects = effectsOf(viewModel)
        eventually { viewModel.viewState.value.apkFileName != null }

        viewModel.setEvent(Event.OnApkDownload(app, viewModel.viewState.value.apkFileName!!))
        eventually { effects == listOf(Effect.OnApkDownloadStarted) }
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(runBlocking { graph.getApkDownloadUrl.execute(id).first().url }, request.uri.toString())
        assertTrue(request.uri.toString().startsWith(StandIns.baseUrl))
        assertEquals("com.example.neon-1.apk", request.destination.lastPathSegment)
    }

    @Test fun aFailedLoadGivesTheNetworkError() {
        val viewModel = viewModel("no-such-pack")
        val effects = effectsOf(viewModel)

        eventually { effects == listOf(Effect.OnNetworkError) }
    }
}
