/*
 * Exercises the pack-assets view model with real use cases over the local server. It covers
 * filtering picked presets by type, uploading wallpapers through WorkManager, and a refused upload
 * failing the work. WorkManager is set up to run synchronously, with a factory that builds
 * UploadWallpAssetsWork from this test graph, so the work the view model enqueues runs in-process
 * against the same server and preferences. The worker id the view model saves is how the tests
 * find the work's state.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.Event
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract.Status
import org.lansaza.konsole.worker.UploadWallpAssetsWork
import org.lansaza.testing.PickedFiles
import org.lansaza.testing.StandIns
import org.lansaza.testing.TestGraph
import org.lansaza.testing.eventually
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pack-assets view model and its wallpaper worker over the real use cases, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KKPackAssetsViewModelTest {
    /**
     * A plain Robolectric activity serves as the context that events take and as the context for
     * WorkManager.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val graph = TestGraph(activity.applicationContext).apply { signIn("assets@example.com") }
    /**
     * Runs for each test instance after the sign-in above, so every test works on a fresh pack.
     */
    private val packId = runBlocking { graph.createPack.execute("Assets").first()!!.id!! }

    /**
     * SynchronousExecutor runs enqueued work on the calling thread. The factory ignores the worker
     * name, so any work enqueued here becomes UploadWallpAssetsWork.
     */
    @Before fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        activity, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, parameters: WorkerParameters) =
                UploadWallpAssetsWork(context, parameters, graph.createWallpaperAsset)
        }).build()
    )

    @After fun close() = graph.db.close()

    /**
     * Waits for the initial load to reach IDLE, so later events do not race the first fetch.
     */
    private fun viewModel() = KKPackAssetsViewModel(
        SavedStateHandle(mapOf("packId" to packId)), graph.gson, graph.createAsset, graph.getPackageAssets,
        graph.storePackageAssets, graph.deleteAsset, graph.saveWallpaperWorkerId, graph.getWallpaperWorkerId,
    ).also { vm -> eventually { vm.viewState.value.status == Status.IDLE } }

    private fun serverAssets() = runBlocking { graph.getPackageAssets.execute(packId).first() }

    @Test fun theListShowsOnlyTheSelectedType() {
        val viewModel = viewModel()
        // The test expects the picked .klwp file to be listed as a preset named Clock, without its
        // extension.
        viewModel.setEvent(Event.OnFilePicked(PickedFiles.pick("Clock.klwp", "zip".toByteArray()), activity))
        eventually { viewModel.viewState.value.filteredPresets.map { it.name } == listOf("Clock") }

        viewModel.setEvent(Event.OnSelectedButtonToggle(AssetType.KWGT, activity))
        eventually { viewModel.viewState.value.filteredPresets.isEmpty() }
    }

    @Test fun twoPickedWallpapersEndAsTwoWallpaperAssetsWithThumbnails() {
        val viewModel = viewModel()
        // Both images are 300×150, and the check below expects thumbnails of 100×50, a third of
        // each side.
        val picked = listOf(PickedFiles.pick("dawn.png", PickedFiles.png(300, 150)), PickedFiles.pick("dusk.png", PickedFiles.png(300, 150)))

        viewModel.setEvent(Event.OnSelectedButtonToggle(AssetType.Wallpaper, activity))
        viewModel.setEvent(Event.OnWallpaperFilesPicked(picked, activity))
        // The banner must first appear and then clear; without the first wait, the second could
        // pass before the upload had started.
        eventually { viewModel.viewState.value.showUploadingBanner }
        eventually { !viewModel.viewState.value.showUploadingBanner }

        val wallpapers = serverAssets()
        assertEquals(setOf("dawn.png", "dusk.png"), wallpapers.map { it.name }.toSet())
        wallpapers.forEach {
            assertEquals("wallpapers", it.type)
            // Thumbnail paths are relative to the server's base URL, so the bytes are fetched and
            // decoded to check their size.
            val thumb = URL("${StandIns.baseUrl}/${it.thumbUrl}").readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size) }
            assertEquals(100 to 50, thumb.width to thumb.height)
        }
        // A saved worker id shows that the view model enqueued the work.
        assertNotNull(graph.getWallpaperWorkerId.execute(packId))
    }

    @Test fun aWallpaperUploadTheServerRefusesFailsTheWork() {
        val viewModel = viewModel()
        // With access tokens expired and refresh tokens revoked, the worker cannot authenticate
        // again, so the server refuses the upload.
        StandIns.server.expireAccessTokens()
        StandIns.server.revokeRefreshTokens()

        viewModel.setEvent(Event.OnWallpaperFilesPicked(listOf(PickedFiles.pick("noon.png", PickedFiles.png(300, 150))), activity))
        // Polls until the saved id exists and its WorkInfo reports FAILED. A null id or missing
        // info compares unequal, so the loop keeps waiting.
        eventually {
            graph.getWallpaperWorkerId.execute(packId)
                ?.let { WorkManager.getInstance(activity).getWorkInfoById(it).get()?.state } == WorkInfo.State.FAILED
        }
        eventually { !viewModel.viewState.value.showUploadingBanner }
    }
}
