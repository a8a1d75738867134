/*
 * Holds the edit-profile screen's contract: State carries the user plus editable name, icon,
 * cover, bio and website; Events report picked images, text edits and save; Effects report a
 * network error, a finished update or a wrongly sized image.
 */
package org.lansaza.konsole.presentation.screens.kaccount

import android.app.Activity
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.UserInfoDomainModel

class KKEditDevPageContract{

    enum class Status {
        IDLE,
        LOADING
    }

    /**
     * Every field except status is a var, so it can change in place as well as through copy();
     * text fields start as empty strings.
     */
    data class State(
        val status: Status = Status.IDLE,
        var user : UserInfoDomainModel? = null,
        var name: String = "",
        var iconUrl: String = "",
        var coverUrl: String = "",
        var bio: String = "",
        var website: String = ""
    ): ViewState

    sealed class Event: ViewEvent{
        data class OnPictureImagePicked(val activity: Activity, val uri: Uri): Event()
        data class OnCoverImagePicked(val activity: Activity, val uri: Uri): Event()
        object OnSaveClick: Event()
        data class OnNameChange(var fieldNameText: String) : Event()
        data class OnBioChange(var fieldBioText: String) : Event()
        data class OnWebsiteChange(var fieldWebsiteText: String) : Event()
    }

    sealed class Effect: ViewSideEffect{
        object OnNetworkError: Effect()
        object OnUserUpdated : Effect()
        object OnWrongDimImageError : Effect()
    }

}
