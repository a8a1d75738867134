/*
 * Drives the pack-details view model over a pack created on the server and pulled into local
 * storage. It covers form changes, the colour picker, keystore import and icon upload. Each test
 * instance builds the view model with the real use cases and the server base URL, and init waits
 * until the original model is loaded, so every test starts from the stored pack. Effects are
 * collected from creation, so the icon test can find its upload effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.godaddy.android.colorpicker.HsvColor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.api.di.ApiModule
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Event
import org.lansaza.testing.PickedFiles
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pack details: the form over the locally stored pack, saved to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KKPackDetailsViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * Reading the kreator's packages after creating one fills the local store that the view
     * model's database lookup reads.
     */
    private val packId = runBlocking {
        graph.signIn("details@example.com")
        graph.createPack.execute("Neon").first()!!.id!!.also { graph.getKreatorPackages.execute().first() }
    }
    private val viewModel = KKPackDetailsViewModel(SavedStateHandle(mapOf("packId" to packId)), ApiModule.provideBaseUrl(),
        graph.updatePackageInfo, graph.uploadPackIcon, graph.uploadPackBanner, graph.getPackageDetails,
        graph.getDBPackageDetails, graph.getKeystores, graph.uploadKeystore, graph.saveLastPackageUpdate)
    private val effects = effectsOf(viewModel)
    private val state get() = viewModel.viewState.value

    /**
     * Every test relies on this wait, because originalModel is the baseline the form is compared
     * with.
     */
    init { eventually { state.originalModel != null } }

    @After fun close() = graph.db.close()

    @Test fun aFormBackToTheLoadedPackKeepsSaveDisabled() {
        viewModel.setEvent(Event.OnDescriptionChange("Glowing"))
        eventually { state.isUpdateEnabled }
        // An empty description and the name Neon are the values the pack was created with, so the
        // form should match the loaded model again.
        viewModel.setEvent(Event.OnDescriptionChange(""))
        viewModel.setEvent(Event.OnNameChange("Neon"))
        // Waits for both changes to land before asserting, since events are handled
        // asynchronously.
        eventually { state.packName == "Neon" && state.description == "" }
        assertFalse(state.isUpdateEnabled)
    }

    @Test fun aColourPickedThenCancelledKeepsTheOldOneAndApplyingItTakesIt() {
        val before = state.colorLight
        val red = HsvColor.from(Color.Red)
        viewModel.setEvent(Event.OnColorPickClick(true))
        viewModel.setEvent(Event.OnPickerColorChange(red))
        // Cancelling closes the popup. The picker keeps red as its current colour, but colorLight
        // stays as it was before.
        viewModel.setEvent(Event.OnColorPickerCancelClick())
        eventually { !state.showPickerPopup && state.currentColor == red }
        assertEquals(before, state.colorLight)

        viewModel.setEvent(Event.OnColorPickClick(true))
        // Selecting applies red to colorLight, which enables saving and closes the popup.
        viewModel.setEvent(Event.OnLightColorSelected(red))
        eventually { state.colorLight == red }
        assertTrue(state.isUpdateEnabled)
        assertFalse(state.showPickerPopup)
    }

    @Test fun importingAKeystoreNeedsTheFileAndAllThreeFieldsThenUploadsAndSelectsIt() {
        viewModel.setEvent(Event.OnImportKeystoreRequest)
        viewModel.setEvent(Event.OnKeystoreAliasNameChange("release"))
        viewModel.setEvent(Event.OnKeystorePasswordChange("store-secret"))
        viewModel.setEvent(Event.OnKeystoreAliasPasswordChange("key-secret"))
        eventually { state.showImportKeystoreDialog && state.keystoreAliasPassword == "key-secret" }
        // The alias and both passwords alone do not enable import; a picked file is also required.
        assertFalse(state.isKeystoreDialogImportBtnActive)

        viewModel.setEvent(Event.OnKeystorePicked(PickedFiles.pick("release.jks", "keystore".toByteArray()), activity))
        eventually { state.isKeystoreDialogImportBtnActive }
        assertEquals("release.jks", state.importedKeystoreFileName)

        viewModel.setEvent(Event.OnImportKeystoreDialogConfirm)
        eventually { state.keystoreName == "release" }
        assertFalse(state.showImportKeystoreDialog)
        // The server's keystore list then holds exactly one keystore, the uploaded one, whose id
        // the state has selected.
        assertEquals(listOf(state.keystoreId), runBlocking { graph.getKeystores.execute().first().map { it.id } })
    }

    @Test fun anIconUploadShowsTheReturnedUrl() {
        // A 4×4 PNG is enough, since the test only follows the URL the upload returns.
        viewModel.setEvent(Event.OnIconPicked(PickedFiles.pick("icon.png", PickedFiles.png(4, 4)), activity))
        eventually { Effect.OnIconUploaded in effects }
        assertFalse(state.isIconLoading)
        // The state's icon URL must equal what the server now reports for the pack, a relative
        // path under files/.
        assertEquals(runBlocking { graph.getPackageDetails.execute(packId).first().iconUrl }, state.iconUrl)
        assertTrue(state.iconUrl!!.startsWith("files/"))
    }
}
