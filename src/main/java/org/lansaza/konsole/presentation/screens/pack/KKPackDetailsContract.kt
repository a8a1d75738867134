/*
 * Gathers the pack details screen's contract in one place: the State snapshot, the Event inputs
 * and the one-off Effect outputs. Each is marked with the shared ViewState, ViewEvent and
 * ViewSideEffect interfaces. State holds the editable pack fields, the keystore choice and the
 * import dialog inputs, plus flags for open popups and running loaders. Events carry raw input,
 * such as typed text or a picked Uri with its Activity, and leave turning it into State changes to
 * the code that handles them.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.app.Activity
import android.net.Uri
import com.godaddy.android.colorpicker.HsvColor
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Has no members of its own and only namespaces the nested contract types.
 */
class KKPackDetailsContract {
    /**
     * Fields without a default, including nullable ones such as originalModel and
     * keystoreAliasName, must be passed when a State is built; the Boolean flags, keystores and
     * importedKeystoreFileName default to false or null.
     */
    data class State(
        var status: Status,
        var originalModel: KreatorPackageDomainModel?,
        var packageId: String?,
        var packName: String?,

        var description: String?,

        var colorLight: HsvColor,
        var colorDark: HsvColor,
        var iconUrl: String?,
        var bannerUrl: String?,
        var showPickerPopup: Boolean,
        var currentColor: HsvColor,
        var isEditingLightColor:Boolean = false,

        var isIconLoading:Boolean = false,
        var isBannerLoading:Boolean = false,

        var isDiscardEnabled:Boolean = false,
        var isUpdateEnabled:Boolean = false,

        var apkAppId: String?,
        var apkUploadKey: String?,



        var keystoreId: String?,
        var keystoreName: String?,


        var showApkPickUpPopup:Boolean = false,

        var keystores: List<KeystoreDomainModel>? = null,


        var showImportKeystoreDialog:Boolean = false,
        var keystoreAliasName: String?,
        var keystoreAliasPassword: String?,
        var keystorePassword: String?,

        var isKeystoreDialogImportBtnActive:Boolean = false,
        var importedKeystoreFileName:String? = null

    ) : ViewState

    /**
     * Every case is an object with no arguments, so an effect tells only which outcome happened
     * and carries no payload.
     */
    sealed class Effect : ViewSideEffect {

        object OnClickBack : Effect()

        object OnPackageUpdated : Effect()

        object OnNetworkError: KKPackDetailsContract.Effect()

        object OnIconUploaded: KKPackDetailsContract.Effect()
        object OnBannerUploaded: KKPackDetailsContract.Effect()

        object OnWrongDimImageError : Effect()
    }

    /**
     * The color-pick click and cancel events are plain classes, so two instances never compare
     * equal, unlike the data class events.
     */
    sealed class Event : ViewEvent {
        /**
         * isEditingLightColor tells whether the picker edits the light or the dark color;
         * State.isEditingLightColor holds that choice while the picker is open.
         */
        class OnColorPickClick(var isEditingLightColor:Boolean): KKPackDetailsContract.Event()
        class OnColorPickerCancelClick: KKPackDetailsContract.Event()
        data class OnLightColorSelected(var selectedColor:HsvColor): KKPackDetailsContract.Event()
        data class OnDarkColorSelected(var selectedColor:HsvColor): KKPackDetailsContract.Event()
        data class OnPickerColorChange(var currentColorChange:HsvColor): KKPackDetailsContract.Event()
        /**
         * Icon, banner and keystore picks each pair the chosen Uri with the Activity it was picked
         * from.
         */
        data class OnIconPicked(var iconUri:Uri,var activity: Activity): KKPackDetailsContract.Event()
        data class OnBannerPicked(var bannerUri:Uri,var activity: Activity): KKPackDetailsContract.Event()

        object OnSaveClick : Event()
        data class OnKeystorePicked(var fileUri:Uri,var activity: Activity): Event()
        data class OnNameChange(var name:String): Event()
        data class OnApkPackageIdChange(var value:String): Event()
        data class OnApkUploadKeyChange(var value:String): Event()

        /**
         * Carries both the id and the name, matching the State pair keystoreId and keystoreName.
         */
        data class OnKeystoreSelected(val keystoreId: String, val keystoreName: String): Event()
        data class OnKeystoreAliasNameChange(val name:String): Event()
        data class OnKeystoreAliasPasswordChange(val password:String): Event()
        data class OnKeystorePasswordChange(val password:String): Event()
        data class OnDescriptionChange(var description:String): Event()

        /**
         * These objects carry no data; the import dialog's text arrives through the alias-name,
         * alias-password and keystore-password change events above.
         */
        object OnImportKeystoreRequest: Event()
        object OnImportKeystoreDialogCancel: Event()
        object OnImportKeystoreDialogConfirm: Event()
        object OnApkPickUpClick: Event()


    }

    /**
     * With only two values, status tells just whether loading is under way; failures are reported
     * through Effects such as OnNetworkError.
     */
    enum class Status { IDLE, LOADING }
}
