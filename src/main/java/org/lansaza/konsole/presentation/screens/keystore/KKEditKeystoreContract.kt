/*
 * Declares the data passed between a keystore screen and its view model: events the UI sends in,
 * one-off effects sent back out, and the state the screen draws from. Each type implements a
 * marker interface from the shared view-model library.
 */
package org.lansaza.konsole.presentation.screens.keystore

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.KeystoreDomainModel

class KKEditKeystoreContract {
    /**
     * Only one status value is held at a time, and State starts at IDLE unless another is given.
     */
    enum class Status {
        IDLE, LOADING, NETWORK_ERROR
    }

    sealed class Event : ViewEvent {
        data class OnStorePasswordFieldTextChange(var storePassword: String) : Event()

        data class OnKeystoreAliasFieldTextChange(var keystoreAlias: String) : Event()
        data class OnAliasPasswordFieldTextChange(var aliasPassword: String) : Event()
        object NewKeystoreCancelClicked : Event()
        object OnCreateKeystore : Event()
        object OnDeleteKeystoreDialogConfirm : Event()
        object OnDeleteKeystoreDialogCancel : Event()

        object NewKeystoreClicked : Event()
        /**
         * The event carries the Activity itself, so it keeps a live reference to it for as long as
         * the event object exists.
         */
        data class OnKeystorePicked(
            val uri: Uri,
            val activity: Activity
        ) : Event()

        data class OnDownloadKeystore(
            val context: Context,
            val keystoreId: String,
            val keystoreName: String
        ) : Event()

        data class OnShowDeleteKeystoreDialog(
            val keystoreId: String,
            val keystoreName: String
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object OnNetworkError : Effect()
        data class OnDownloadingKeystore(var name: String) : Effect()

    }

    /**
     * Only status and the three delete-dialog fields have defaults, so every other field must be
     * passed when a State is built.
     */
    data class State(
        val status: Status = Status.IDLE,
        val showPopup: Boolean,

        var keystoreAlias: String?,
        var storePassword: String?,
        var aliasPassword: String?,
        var keystores: List<KeystoreDomainModel>,
        var isCreateKeystoreDialogConfirmEnabled: Boolean,
        var selectedKeystoreName: String?,
        var showDeleteKeystoreDialog: Boolean = false,
        var deletingKeystoreId: String? = null,
        var deletingKeystoreName: String? = null

    ) : ViewState
}
