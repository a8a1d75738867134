/*
 * Models an asset view's state, user events and one-off effects: events bring picked Uris along
 * with the host Activity, and effects report uploads, deletions and a wrong file format.
 */
package org.lansaza.konsole.presentation.screens.assets

import android.app.Activity
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.AssetDomainModel

class KKPackAssetsContract {

    /**
     * Only the fields with defaults may be left out, so presets, filteredPresets, the banner flag
     * and both selection fields must be passed.
     */
    data class State(
        val status: Status,
        val selectedButton: AssetType = AssetType.KLWP,
        val showFilePicker: Boolean = false,
        val packId: String = "",
        val presets: List<AssetDomainModel>,
        val showUploadingBanner: Boolean,
        val filteredPresets: List<AssetDomainModel>,
        val selectedPresetId: String?,
        val selectedPresetName: String?) : ViewState

    /**
     * The delete dialog is a Status value, so it never shows together with loading or a network
     * error.
     */
    enum class Status {
        IDLE,
        LOADING,
        NETWORK_ERROR,
        SHOWING_DELETE_DIALOG,
    }

    sealed class Event : ViewEvent {
        object ReloadList : Event()
        data class OnFilePicked(val uri: Uri, val activity: Activity) : Event()
        data class OnWallpaperFilesPicked(val uris: List<Uri>, val activity: Activity) : Event()
        data class OnSelectedButtonToggle( var selectedButton: AssetType, val activity: Activity) : Event()
        data class OnShowAssetDeleteDialog(val assetName: String, val assetId: String) : Event()
        /**
         * Confirm carries no data, so the asset from OnShowAssetDeleteDialog must be kept until
         * then.
         */
        object OnDeleteDialogConfirm : Event()
        object OnDeleteDialogCancel : Event()

    }

    sealed class Effect : ViewSideEffect {
        object OnPackageUploaded : Effect()
        object OnAssetDeleted: Effect()
        object WrongFormatSelected: Effect()
    }
}
