package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.Effect
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.RobolectricTestRunner

/** The edit-asset view model over the real use cases, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KKEditAssetViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext()).apply { signIn("edit-asset@example.com") }

    @After fun close() = graph.db.close()

    @Test fun editingAndSavingAnAssetChangesItOnTheServer() {
        // The asset as the assets list leaves it in the local store.
        val packId = runBlocking { graph.createPack.execute("Edited").first()!!.id!! }
        val preset = File.createTempFile("preset", null).apply { writeText("zip") }
        val asset = runBlocking {
            graph.createAsset.execute(preset, "Clock.klwp", packId).first()
            graph.getPackageAssets.execute(packId).first().also { graph.storePackageAssets.execute(graph.gson.toJson(it)) }.single()
        }
        val viewModel = KKEditAssetViewModel(SavedStateHandle(mapOf("assetId" to asset.id)), graph.getPackageAsset, graph.updatePackageAsset)
        val effects = effectsOf(viewModel)
        eventually { viewModel.viewState.value.originalItem != null }
        assertEquals("Clock", viewModel.viewState.value.assetName)
        assertFalse(viewModel.viewState.value.areEditButtonsEnabled)

        viewModel.setEvent(Event.OnNameChange("Big clock"))
        viewModel.setEvent(Event.OnDescriptionChange("Hours and minutes"))
        eventually { viewModel.viewState.value.areEditButtonsEnabled }
        viewModel.setEvent(Event.OnSave)
        eventually { effects == listOf(Effect.OnSaveSuccess) }
        assertFalse(viewModel.viewState.value.areEditButtonsEnabled)

        val saved = runBlocking { graph.getPackageAssets.execute(packId).first() }.single()
        assertEquals("Big clock" to "Hours and minutes", saved.name to saved.description)
    }
}
