package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Effect
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Event
import org.lansaza.testing.TestGraph
import org.lansaza.testing.effectsOf
import org.lansaza.testing.eventually
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/** Edit profile: the stored profile, edited and saved, and a new picture, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KKEditDevPageViewModelTest {
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    // Signs in and stores the profile, as onboarding does, then opens the screen's view model.
    private fun signedIn(account: String) = runBlocking {
        graph.signIn(account)
        graph.savePrefUserInfo.exec(graph.getUserInfo.execute().first()!!)
        KKEditDevPageViewModel(graph.getPrefUserInfo, graph.updateUserInfo, graph.savePrefUserInfo, graph.uploadUserCover, graph.uploadUserPicture)
    }

    @Test fun saveUpdatesTheProfileOnTheServerAndInTheStore() = runBlocking {
        val viewModel = signedIn("edit@example.com")
        val effects = effectsOf(viewModel)
        assertEquals("edit", viewModel.viewState.value.name)

        viewModel.setEvent(Event.OnNameChange("Edith"))
        viewModel.setEvent(Event.OnBioChange("Makes packs"))
        viewModel.setEvent(Event.OnWebsiteChange("https://edith.example"))
        viewModel.setEvent(Event.OnSaveClick)
        eventually { effects.isNotEmpty() }

        assertEquals(listOf(Effect.OnUserUpdated), effects)
        for (user in listOf(graph.getUserInfo.execute().first()!!, graph.getPrefUserInfo.exec()!!)) {
            assertEquals(listOf("Edith", "Makes packs", "https://edith.example"), listOf(user.name, user.description, user.website))
        }
    }

    @Test fun anUploadedPictureShowsAndIsStored() = runBlocking {
        val viewModel = signedIn("picture@example.com")
        val image = File.createTempFile("cropped", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = Uri.fromFile(image)
        // The cropper's result, as the content resolver describes it.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver).setCursor(uri, object : BaseCursor() {
            override fun getColumnIndex(columnName: String) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = image.name
            override fun close() = Unit
        })

        viewModel.setEvent(Event.OnPictureImagePicked(Robolectric.buildActivity(Activity::class.java).get(), uri))
        eventually { viewModel.viewState.value.iconUrl.isNotEmpty() }

        val url = viewModel.viewState.value.iconUrl
        assertEquals(url, graph.getUserInfo.execute().first()!!.pictureUrl)
        assertEquals(url, graph.getPrefUserInfo.exec()!!.pictureUrl)
    }

    @Test fun aFailedUpdateGivesTheNetworkError() {
        val viewModel = signedIn("offline@example.com")
        val effects = effectsOf(viewModel)
        graph.clearAccessToken.execute()

        viewModel.setEvent(Event.OnSaveClick)
        eventually { effects.isNotEmpty() }

        assertEquals(listOf(Effect.OnNetworkError), effects)
    }
}
