/*
 * Edits the developer profile: the stored user fills the name, bio, website, picture and cover
 * fields, text edits change only the state, and save or an image pick calls a use case. Each
 * successful call copies the new values into state.user and then writes that user back to
 * preferences with storeUser. Any exception thrown in these coroutines reaches errorHandler, which
 * logs it, sets the status to IDLE and sends OnNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.model.UrlImgResponseDomainModel
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.userInfo.UpdateUserInfo
import org.lansaza.domain.userInfo.UploadUserCover
import org.lansaza.domain.userInfo.UploadUserPicture
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Effect
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Event
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.State
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract.Status
import timber.log.Timber

@HiltViewModel
class KKEditDevPageViewModel @Inject constructor(
    private val getUserInfo: GetPrefUserInfo,
    private val updateUserInfo: UpdateUserInfo,
    private val savePrefUserInfo: SavePrefUserInfo,
    private val uploadUserCover: UploadUserCover,
    private val uploadUserPicture: UploadUserPicture,
) : BaseViewModel<Event, State, Effect>() {

    // The use cases throw from execute(); their flows (StateFlows) never fail, so errors land here.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }

    init {
        // With no stored user the state keeps its defaults and user stays null, so later saves and
        // uploads still update the shown fields but store nothing.
        getUserInfo.exec()?.let { user ->
            setState {
                copy(
                    user = user, name = user.name.orEmpty(), bio = user.description.orEmpty(),
                    website = user.website.orEmpty(), iconUrl = user.pictureUrl.orEmpty(),
                    coverUrl = user.coverUrl.orEmpty(),
                )
            }
        }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnNameChange -> setState { copy(name = event.fieldNameText) }
            is Event.OnBioChange -> setState { copy(bio = event.fieldBioText) }
            is Event.OnWebsiteChange -> setState { copy(website = event.fieldWebsiteText) }
            Event.OnSaveClick -> save()
            is Event.OnPictureImagePicked -> upload(event.activity, event.uri, uploadUserPicture::execute) {
                // A picked picture updates the shown icon URL and the user's pictureUrl; a cover
                // pick does the same for coverUrl.
                copy(iconUrl = it, user = user?.copy(pictureUrl = it))
            }
            is Event.OnCoverImagePicked -> upload(event.activity, event.uri, uploadUserCover::execute) {
                copy(coverUrl = it, user = user?.copy(coverUrl = it))
            }
        }
    }

    private fun save() {
        val sent = viewState.value
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            // Only the first emission of the update flow is awaited; the user is then rebuilt from
            // the values captured in sent, not from fields edited during the request.
            updateUserInfo.execute(sent.name, sent.bio, sent.website).first()
            setState {
                copy(status = Status.IDLE, user = user?.copy(name = sent.name, description = sent.bio, website = sent.website))
            }
            storeUser()
            setEffect { Effect.OnUserUpdated }
        }
    }

    // The cropped image is copied to a file and uploaded; the returned URL shows and is stored.
    private fun upload(
        activity: Activity,
        uri: Uri,
        execute: suspend (File, String) -> Flow<UrlImgResponseDomainModel>,
        uploaded: State.(String) -> State,
    ) {
        // If toFile yields no file the pick is dropped without showing LOADING or any error.
        val file = uri.toFile(activity)?.file ?: return
        // When the resolver reports no type the upload is sent as image/jpeg.
        val mimeType = activity.contentResolver.getType(uri) ?: "image/jpeg"
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            // A response with a null url yields an empty string, which is then shown and stored as
            // the new image URL.
            val url = execute(file, mimeType).first().url.orEmpty()
            setState { uploaded(url).copy(status = Status.IDLE) }
            storeUser()
        }
    }

    private fun storeUser() = viewState.value.user?.let(savePrefUserInfo::exec)
}
