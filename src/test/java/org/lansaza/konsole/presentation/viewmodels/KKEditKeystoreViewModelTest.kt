package org.lansaza.konsole.presentation.viewmodels

import android.app.Application
import android.app.DownloadManager
import android.content.ComponentName
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.Effect
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/** The keystores job against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KKEditKeystoreViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph = TestGraph(app)
    private val activity = run {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After fun close() = graph.db.close()

    private fun viewModel() = with(graph) { KKEditKeystoreViewModel(getKeystores, uploadKeystore, deleteKeystore, getKeystoreDownloadUrl) }

    private fun upload(alias: String) = runBlocking {
        graph.uploadKeystore.execute(File.createTempFile("keystore", ".jks").apply { writeText("keys") }, alias, "store", "key").first()
    }

    // A file the picker hands back: the resolver answers its display name and its bytes.
    private fun picked(name: String): Uri = Uri.parse("content://picker/$name").also { uri ->
        shadowOf(activity.contentResolver).setCursor(uri, object : BaseCursor() {
            override fun getColumnIndex(columnName: String) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = name
            override fun close() {}
        })
        shadowOf(activity.contentResolver).registerInputStream(uri, "keys".byteInputStream())
    }

    @Test fun aPickedFileWithAllThreeFieldsIsUploadedAndListed() {
        graph.signIn("keys-add@example.com")
        val viewModel = viewModel()

        viewModel.setEvent(Event.NewKeystoreClicked)
        viewModel.setEvent(Event.OnKeystorePicked(picked("release.jks"), activity))
        viewModel.setEvent(Event.OnKeystoreAliasFiledTextChange("release"))
        viewModel.setEvent(Event.OnStorePasswordFiledTextChange("store"))
        eventually { viewModel.viewState.value.storePassword == "store" }
        assertEquals("release.jks", viewModel.viewState.value.selectedKeystoreName)
        assertFalse(viewModel.viewState.value.isCreateKeystoreDialogConfirmEnabled)

        viewModel.setEvent(Event.OnAliasPasswordFiledTextChange("key"))
        eventually { viewModel.viewState.value.isCreateKeystoreDialogConfirmEnabled }
        viewModel.setEvent(Event.OnCreateKeystore)

        eventually { viewModel.viewState.value.keystores.isNotEmpty() }
        assertEquals(listOf("release"), viewModel.viewState.value.keystores.map { it.name })
        assertFalse(viewModel.viewState.value.showPopup)
    }

    @Test fun deletingAfterConfirmRemovesTheKeystore() {
        graph.signIn("keys-delete@example.com")
        val keystore = upload("old")
        val viewModel = viewModel()
        eventually { viewModel.viewState.value.keystores.isNotEmpty() }

        viewModel.setEvent(Event.OnShowDeleteKeystoreDialog(keystore.id, keystore.name))
        eventually { viewModel.viewState.value.showDeleteKeystoreDialog }
        assertEquals("old", viewModel.viewState.value.deletingKeystoreName)
        viewModel.setEvent(Event.OnDeleteKeystoreDialogConfirm)

        eventually { viewModel.viewState.value.keystores.isEmpty() }
        assertEquals(emptyList<String>(), runBlocking { graph.getKeystores.execute().first() })
    }

    @Test fun downloadingHandsTheUrlToTheDownloadManager() {
        graph.signIn("keys-download@example.com")
        val keystore = upload("upload")
        val viewModel = viewModel()
        val effects = effectsOf(viewModel)

        viewModel.setEvent(Event.OnDownloadKeystore(activity, keystore.id, keystore.name))

        eventually { effects.isNotEmpty() }
        assertEquals(listOf(Effect.OnDownloadingKeystore("upload")), effects)
        val url = runBlocking { graph.getKeystoreDownloadUrl.execute(keystore.id).first().url }
        val request = shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals(Uri.parse(url), shadowOf(request).uri)
        assertEquals("upload", shadowOf(request).title)
    }
}
