/*
 * Runs the pack details screen. UI events arrive in handleEvents, which either folds them into the
 * state through reducer objects or starts work on viewModelScope. Edits to the form are checked
 * against the loaded pack by hasMadeChanges, and each reducer receives that changed flag. Icon,
 * banner and keystore uploads first copy the picked content into a file. Each flow's results and
 * errors go to collector and handler objects, which call back into setState, setEffect and
 * setNetworkError. Every launched coroutine uses errorHandler, so an exception that escapes turns
 * into an idle status plus the network error effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.godaddy.android.colorpicker.HsvColor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.nio.file.Files
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.api.di.BaseUrl
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.GetDBPackageDetail
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.UpdatePackageInfo
import org.lansaza.domain.packages.UploadPackBanner
import org.lansaza.domain.packages.UploadPackIcon
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Event
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.State
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Status
import timber.log.Timber

/**
 * Injected by Hilt. Each use case is called through execute: getDBPackageDetail returns a value,
 * while the others return flows that are caught and collected here.
 */
@HiltViewModel
class KKPackDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseUrl private val baseUrl: String,
    private val updatePackageInfo: UpdatePackageInfo,
    private val uploadPackIcon: UploadPackIcon,
    private val uploadPackBanner: UploadPackBanner,
    internal val getPackageDetails: GetPackageDetails,
    private val getDBPackageDetail: GetDBPackageDetail,
    private val getKeystores: GetKeystores,
    private val uploadKeystore: UploadKeystore,
    internal val savePackageLastUpdate: SavePackageLastUpdate,
) : BaseViewModel<Event, State, Effect>() {

    companion object {
        /**
         * Key under which the saved state holds the pack id that init reads.
         */
        val packIdParam = "packId"
    }

    /**
     * Shared by every launch in this class. It catches what a flow's catch does not, such as a
     * throw from getDBPackageDetail.execute, and turns it into setNetworkError.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        setNetworkError()
    }

    /**
     * Keystore file picked for import, kept outside the state. canConfirmKeystoreDialog and
     * uploadKeystore both require it to be non-null.
     */
    private var selectedKeystore: File? = null

    init {
        // With no packId argument nothing is loaded, and while originalModel is null
        // hasMadeChanges returns false.
        savedStateHandle.get<String>(packIdParam)?.let { packId ->
            setState(KKPackDetailsSetPackId(packId))
            // The id is stored before the load starts, so the upload methods, which stop on a null
            // packageId, can already proceed.
            getDBPackageDetail(packId)
        }
    }

    /**
     * Starting form: empty texts, null ids and URLs, fixed default dark and light colors, red as
     * the picker's working color, and status IDLE.
     */
    override fun setInitialState() = State(
        status = Status.IDLE,
        originalModel = null,
        packageId = null,
        description = "",
        packName = "",
        colorDark = HsvColor.from(Color(0xFF3C6882)),
        colorLight = HsvColor.from(Color(0xFF65B4C8)),
        iconUrl = null,
        bannerUrl = null,
        showPickerPopup = false,
        currentColor = HsvColor.from(Color.Red),
        apkAppId = null,
        apkUploadKey = null,
        keystoreId = null,
        keystoreName = null,
        keystoreAliasName = null,
        keystoreAliasPassword = null,
        keystorePassword = null,
    )

    /**
     * For text, color, app id and keystore edits, the changed flag is computed from the incoming
     * value first, because viewState still holds the old value at that point; the reducer then
     * stores both.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnNameChange -> {
                val changes = hasMadeChanges(name = event.name)
                Timber.d("Changes: $changes")
                setState(KKPackDetailsNameChange(event, changes))
            }
            is Event.OnDescriptionChange -> {
                val changes = hasMadeChanges(description = event.description)
                Timber.d("Changes: $changes")
                setState(DescriptionChangeReducer(event, changes))
            }
            is Event.OnColorPickerCancelClick -> setState(CloseColorPickerReducer)
            is Event.OnColorPickClick -> {
                // The picker is opened first, then a flag records which of the two colors the next
                // selection applies to.
                setState(OpenColorPickerReducer)
                if (event.isEditingLightColor) {
                    setState(SetLightColorFlagReducer)
                } else {
                    setState(SetDarkColorFlagReducer)
                }
            }
            is Event.OnLightColorSelected -> {
                // Colors are compared as hex strings; a null selection makes hasMadeChanges fall
                // back to the current light color.
                val changes = hasMadeChanges(lightColor = event.selectedColor?.toHexString())
                setState(LightColorSelectedReducer(event, changes))
            }
            is Event.OnDarkColorSelected -> {
                val changes = hasMadeChanges(darkColor = event.selectedColor?.toHexString())
                setState(DarkColorSelectedReducer(event, changes))
            }
            is Event.OnPickerColorChange -> {
                setState(PickerColorChangeReducer(event))
            }
            is Event.OnSaveClick -> {
                updatePackageInfo()
            }
            is Event.OnIconPicked -> {
                uploadPackIcon(
                    event.iconUri,
                    event.activity,
                )
            }
            is Event.OnBannerPicked -> {
                uploadPackBanner(
                    event.bannerUri,
                    event.activity,
                )
            }
            is Event.OnApkPackageIdChange -> {
                val changes = hasMadeChanges(appId = event.value)
                setState(KKPackDetailsApkPackageIdChange(event, changes))
            }
            is Event.OnApkUploadKeyChange -> {
                // The upload key is not one of the fields hasMadeChanges compares, so editing it
                // passes no changed flag.
                setState(KKPackDetailsApkUploadKeyChange(event))
            }
            is Event.OnApkPickUpClick -> {
                getKeystores()
            }
            is Event.OnKeystoreSelected -> {
                val changes = hasMadeChanges(keystoreId = event.keystoreId)
                setState(KKPackDetailsKeystoreSelected(event, changes))
            }
            is Event.OnImportKeystoreRequest -> {
                setState(KKPackDetailsOpenKeystoreDialog())
            }
            is Event.OnImportKeystoreDialogCancel -> {
                setState(KKPackDetailsCloseKeystoreDialog())
            }
            is Event.OnImportKeystoreDialogConfirm -> {
                // The dialog closes before the upload starts, and uploadKeystore may still return
                // without uploading if no file is selected or a field is blank.
                setState(KKPackDetailsDismissKeystoreDialog())
                uploadKeystore()
            }
            is Event.OnKeystoreAliasPasswordChange -> {
                setState(KKPackDetailsKeystoreAliasPasswordChange(event, this))
            }
            is Event.OnKeystorePasswordChange -> {
                setState(KKPackDetailsKeystorePasswordChange(event, this))
            }
            is Event.OnKeystoreAliasNameChange -> {
                setState(KeystoreAliasNameChangeReducer(event, this))
            }
            is Event.OnKeystorePicked -> {
                retrieveSelectedKeystore(event.fileUri, event.activity)
            }
        }
    }

    private fun retrieveSelectedKeystore(uri: Uri, activity: Activity) {
        // Clearing the previous file first means a URI that toFile cannot resolve leaves no file
        // selected and leaves the dialog state untouched.
        selectedKeystore = null
        uri.toFile(activity)?.also {
            // The file must be stored before canConfirmKeystoreDialog runs, because that check
            // reads selectedKeystore.
            selectedKeystore = it.file
            setState { copy(
                importedKeystoreFileName = it.name,
                isKeystoreDialogImportBtnActive = canConfirmKeystoreDialog()
            ) }
        }
    }

    /**
     * Example: with alias "a" and store password "p" in the state, passing a key password of " "
     * returns false, while passing "k" with a file selected returns true.
     */
    internal fun canConfirmKeystoreDialog(
        keystoreAliasName: String? = null,
        keystorePassword: String? = null,
        keystoreAliasPassword: String? = null
    ): Boolean {
        // A new value given as an argument stands for the one still in the state; blank values,
        // which uploadKeystore refuses, keep confirm off.
        return !(keystoreAliasName ?: viewState.value.keystoreAliasName).isNullOrBlank() &&
                !(keystorePassword ?: viewState.value.keystorePassword).isNullOrBlank() &&
                !(keystoreAliasPassword ?: viewState.value.keystoreAliasPassword).isNullOrBlank() &&
                selectedKeystore != null
    }

    /**
     * Reads the alias and both passwords from the state at call time. If any is blank, nothing
     * starts and the status is left unchanged.
     */
    private fun uploadKeystore() {
        selectedKeystore?.also { keystoreFile ->
            val alias = viewState.value.keystoreAliasName ?: ""
            val storePassword = viewState.value.keystorePassword ?: ""
            val keyPassword = viewState.value.keystoreAliasPassword ?: ""

            if (alias.isBlank() || storePassword.isBlank() || keyPassword.isBlank()) {
                return
            }

            // Status goes to loading before the launch; the error handler and collector objects
            // set the outcome through the view model.
            setState(LoadingStatusReducer)
            viewModelScope.launch(errorHandler) {
                uploadKeystore
                    .execute(keystoreFile, alias, storePassword, keyPassword)
                    .catch(KeystoreErrorHandler(this@KKPackDetailsViewModel))
                    .collect(KeystoreCollector(this@KKPackDetailsViewModel))
            }
        }
    }

    /**
     * A non-null argument replaces the matching current field, so the check sees the form as it
     * will be after the edit. Example: the loaded name is "Foo" and the user types "Foob", so
     * "Foob" != "Foo" gives true; typing back "Foo" with everything else equal gives false.
     */
    private fun hasMadeChanges(
        name: String? = null,
        description: String? = null,
        lightColor: String? = null,
        darkColor: String? = null,
        appId: String? = null,
        keystoreId: String? = null
    ): Boolean {
        var hasChanges = false
        viewState.value.originalModel?.also { original ->
            // Compared with the form as the pack filled it, so absent values count as their defaults.
            val loaded = KKPackDetailsApplyPackage(original)(viewState.value)
            // A null argument cannot express clearing a field, because null falls back to the
            // current value.
            hasChanges = (name ?: viewState.value.packName) != loaded.packName ||
                    (description ?: viewState.value.description) != loaded.description ||
                    (lightColor ?: viewState.value.colorLight.toHexString()) != loaded.colorLight.toHexString() ||
                    (darkColor ?: viewState.value.colorDark.toHexString()) != loaded.colorDark.toHexString() ||
                    (appId ?: viewState.value.apkAppId) != loaded.apkAppId ||
                    (keystoreId ?: viewState.value.keystoreId) != loaded.keystoreId

        } ?: Timber.d("Original model is false")
        return hasChanges
    }

    /**
     * The picked content is copied into a temp file on the calling thread, before any coroutine
     * starts; a URI the resolver cannot open does nothing.
     */
    private fun uploadPackBanner(uri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val imageFile = Files.createTempFile(null, null).toFile()
            imageFile.outputStream().use { output ->
                inputStream.copyTo(output)
            }

            if (imageFile.exists()) {
                viewModelScope.launch(errorHandler) {
                    // A missing packageId stops the upload before the banner uploading flag is
                    // set.
                    val id = viewState.value.packageId ?: return@launch
                    setState(SetUploadingBanner)
                    // Falls back to image/jpeg when the resolver reports no MIME type for the URI.
                    val contentType = activity.contentResolver.getType(uri) ?: "image/jpeg"
                    uploadPackBanner
                        .execute(id, imageFile, contentType)
                        .catch(BannerErrorHandler(this@KKPackDetailsViewModel))
                        .collect(UploadPackBannerCollector(this@KKPackDetailsViewModel))
                }
            }
        }
    }

    /**
     * Follows the same steps as uploadPackBanner, but sets the icon flag through
     * ShowIconUploading; the icon collector and error handler clear that flag again.
     */
    private fun uploadPackIcon(uri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val imageFile = Files.createTempFile(null, null).toFile()
            imageFile.outputStream().use { output ->
                inputStream.copyTo(output)
            }

            if (imageFile.exists()) {
                viewModelScope.launch(errorHandler) {
                    val id = viewState.value.packageId ?: return@launch
                    setState { ShowIconUploading(this) }
                    val contentType = activity.contentResolver.getType(uri) ?: "image/jpeg"
                    uploadPackIcon
                        .execute(id, imageFile, contentType)
                        .catch(UploadPackIconErrorHandler(this@KKPackDetailsViewModel))
                        .collect(UploadPackIconCollector(this@KKPackDetailsViewModel))
                }
            }
        }
    }

    private fun updatePackageInfo() {
        // The state is captured after the loading status is set and before the launch, so edits
        // made while the request runs do not change what is sent. The same snapshot goes to
        // PackageInfoFlowCollector. Nulls are sent as empty strings and colors as #RRGGBB.
        setState(SetLoadingState)
        val currentState = viewState.value
        viewModelScope.launch(errorHandler) {
            updatePackageInfo.execute(
                currentState.packageId ?: "",
                currentState.packName ?: "",
                currentState.description ?: "",
                currentState.colorDark.toHexString(),
                currentState.colorLight.toHexString(),
                currentState.apkAppId ?: "",
                currentState.keystoreId ?: "",
            )
                .catch { handleUpdatePackageInfoBooleanError(this, it) }
                .collect(PackageInfoFlowCollector(this@KKPackDetailsViewModel, currentState))
        }
    }

    /**
     * Shared by errorHandler and UploadPackIconErrorHandler: it sets status IDLE and then emits
     * one NetworkErrorEffect.
     */
    internal fun setNetworkError() {
        setState(IdleStatusReducer)
        setEffect(NetworkErrorEffect)
    }

    private fun getKeystores() {
        // Run on the APK pick-up click. A keystores-loading state is set first, then the flow's
        // list or error is handled by the two helper objects.
        setState(KKPackDetailsSetKeystoresLoading())
        viewModelScope.launch(errorHandler) {
            getKeystores
                .execute()
                .catch(KKPackDetailsKeystoresError(this@KKPackDetailsViewModel))
                .collect(KKPackDetailsKeystoresCollector(this@KKPackDetailsViewModel))
        }
    }

    private fun getDBPackageDetail(packId: String) {
        setState(KKPackDetailsSetLoading())
        viewModelScope.launch(errorHandler) {
            // Not a flow: the pack comes back directly, so a thrown exception reaches only
            // errorHandler.
            val packageDetail = getDBPackageDetail.execute(packId)
            setState(KKPackDetailsApplyPackage(packageDetail))
        }
    }
}

/**
 * Example: a color whose ARGB is 0xFF3C6882 is masked to 0x3C6882 and printed as "#3C6882". Colors
 * that differ only in alpha give the same string, and hasMadeChanges compares these strings.
 */
fun HsvColor.toHexString(): String {
    // Convert HSV to a Compose color
    val color = this.toColor()
    // Format the RGB part (alpha dropped) as a hexadecimal string
    return String.format("#%06X", (0xFFFFFF and color.toArgb()))
}
