/*
 * Runs the asset screen for one pack. It reads the pack id from saved state, loads that pack's
 * assets, and keeps both the full list and the subset that matches the selected asset type. Screen
 * events arrive through handleEvents, which updates state and launches coroutines in
 * viewModelScope. Each remote call sets status to LOADING, then to IDLE on success or
 * NETWORK_ERROR on failure, and a successful upload or delete reloads the list. Wallpaper uploads
 * are handed to WorkManager, and the work's progress drives the uploading banner.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileOutputStream
import java.lang.reflect.Type
import java.nio.file.Files
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.StorePackageAssets
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.packages.CreateAsset
import org.lansaza.domain.packages.DeleteAsset
import org.lansaza.domain.packages.GetPackageAssets
import org.lansaza.domain.prefs.GetWallpaperWorkerId
import org.lansaza.domain.prefs.SaveWallpaperWorkerId
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract
import org.lansaza.konsole.worker.UploadWallpAssetsWork
import timber.log.Timber

class KKPackAssetsViewModel  @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val gson: Gson,
    private val createAsset : CreateAsset,
    private val getPackageAssets : GetPackageAssets,
    private val storeAssets : StorePackageAssets,
    private val deleteAsset : DeleteAsset,
    private val saveWallpaperWorkerId : SaveWallpaperWorkerId,
    private val getWallpaperWorkerId : GetWallpaperWorkerId

) : BaseViewModel<KKPackAssetsContract.Event,KKPackAssetsContract.State,KKPackAssetsContract.Effect>() {

    companion object {
        /**
         * Key in SavedStateHandle that holds the pack id; if no value is stored under it, init
         * loads nothing and packId keeps its State default.
         */
        val packIdParamKey = "packId"
    }

    // Must be initialized before the init block, which already launches coroutines with it
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Catches anything a launched coroutine does not handle, logs it and shows NETWORK_ERROR
        // while leaving the rest of the state untouched.
        setState { copy(status = KKPackAssetsContract.Status.NETWORK_ERROR) }
    }

    init {
        savedStateHandle.get<String>(packIdParamKey)?.let {
            packId ->
            getPackageAssets(packId)
            setState { copy(packId = packId) }

        }
    }

    /**
     * selectedButton and packId are not set here, so they start from the State defaults.
     */
    override fun setInitialState() = KKPackAssetsContract.State(
        status = KKPackAssetsContract.Status.IDLE,
        presets = emptyList(),
        showUploadingBanner = false,
        filteredPresets = emptyList(),
        selectedPresetId = null,
        selectedPresetName = null
    )


    override fun handleEvents(event: KKPackAssetsContract.Event) {
        when(event){
            is KKPackAssetsContract.Event.OnSelectedButtonToggle -> {
                 setState {
                     copy(
                         selectedButton = event.selectedButton
                     )
                 }
                // Filtering works on the presets already in state and does not refetch; the
                // activity argument is passed along but not used for the filter.
                filterPresetsByType(event.selectedButton,event.activity)
            }
            is KKPackAssetsContract.Event.OnFilePicked -> {
                uploadFileFromUri(event.uri, event.activity)
            }
            is KKPackAssetsContract.Event.OnShowAssetDeleteDialog -> {
                // The dialog stores the asset's id and name, and the confirm handler later reads
                // the id back from state.
                setState {
                    copy(
                        status = KKPackAssetsContract.Status.SHOWING_DELETE_DIALOG,
                        selectedPresetId = event.assetId,
                        selectedPresetName = event.assetName
                    )
                }
            }
            is KKPackAssetsContract.Event.OnDeleteDialogCancel -> {
                setState {
                    copy(
                        status = KKPackAssetsContract.Status.IDLE,
                        selectedPresetId = null, selectedPresetName = null)
                }

            }
            is KKPackAssetsContract.Event.OnDeleteDialogConfirm -> {
                setState { copy(status = KKPackAssetsContract.Status.LOADING)  }
                // The list is requested here right away and again inside deleteAsset once the
                // delete succeeds.
                deleteAsset()
                getPackageAssets(this.viewState.value.packId)
            }
            is KKPackAssetsContract.Event.OnWallpaperFilesPicked -> {
                setState { copy(showUploadingBanner = true)}
                uploadWallpapers(event.uris,event.activity)
            }
            is KKPackAssetsContract.Event.ReloadList -> {
                getPackageAssets(this.viewState.value.packId)
            }
        }
    }

    private fun deleteAsset() {
        setState {copy(status = KKPackAssetsContract.Status.LOADING)}
        viewModelScope.launch(errorHandler) {
            // The id comes from the delete dialog; if none is stored, the delete use case is never
            // called.
            val selectedPresetId = viewState.value.selectedPresetId ?: return@launch
            deleteAsset.execute(selectedPresetId)
                .catch {
                    setState { copy(status = KKPackAssetsContract.Status.NETWORK_ERROR) }
                }
                .collect{
                    // For each value the delete flow emits, the list is reloaded, status returns
                    // to IDLE and OnAssetDeleted is sent once.
                    getPackageAssets(viewState.value.packId)
                    setState {
                        copy(status = KKPackAssetsContract.Status.IDLE)
                    }
                    setEffect { KKPackAssetsContract.Effect.OnAssetDeleted}
                }
        }
    }

    private fun uploadWallpapers(uris: List<Uri>, activity: Activity) {
        val workRequestBuilder = OneTimeWorkRequest.Builder(UploadWallpAssetsWork::class.java)
        // The worker receives the URIs as a String array, because Data holds primitive and String
        // arrays but not Uri objects, together with the pack id from current state.
        val data = Data.Builder().putAll(
            mapOf(
                UploadWallpAssetsWork.IMAGES_KEY to
                    uris.map { it.toString() }.toTypedArray(),
                UploadWallpAssetsWork.PACKAGE_ID to viewState.value.packId
            )
        ).build()
        workRequestBuilder.setInputData(data)
        val workRequest: OneTimeWorkRequest = workRequestBuilder.build()
        WorkManager.getInstance(activity).enqueue(workRequest)
        // Saves the work request's id together with the pack id.
        saveWallpaperWorkerId.execute(workRequest.id,this.viewState.value.packId)
        viewModelScope.launch {
            // The banner stays until the work ends, whether it succeeds or fails.
            WorkManager.getInstance(activity).getWorkInfoByIdFlow(workRequest.id).collect { workInfo ->
                setState { copy(showUploadingBanner = workInfo?.state?.isFinished == false) }
            }
        }
    }





    private fun uploadFileFromUri(uri: Uri, activity: Activity){
        // If the resolver returns no cursor for the URI, nothing happens and no effect is sent.
        activity.contentResolver.query(uri,null,null,null,null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            // Takes the display name from the first row, and that name is later checked against
            // the selected type's extension.
            val fileName = cursor.getString(nameIndex)
            cursor.close()

            // If no stream can be opened, the block returns without creating a temp file.
            val inputStream = activity.contentResolver.openInputStream(uri) ?: return@use

            inputStream.use {
                // The content is copied into a temp file with a generated name, because the create
                // use case takes a File rather than a URI.
                val file = Files.createTempFile(null,null).toFile()
                inputStream.use { input ->
                    val outputStream = FileOutputStream(file)
                    outputStream.use { input.copyTo(outputStream) }
                }
                    if(file.exists()){
                        // Only a display name that ends with the selected type's extension is accepted.
                        if(fileName.endsWith(viewState.value.selectedButton.extension)){
                            setState { copy(status = KKPackAssetsContract.Status.LOADING) }

                            viewModelScope.launch(errorHandler) {
                                // The pack id is read from state when the coroutine runs, not at
                                // the moment the file was picked.
                                createAsset.execute(file, fileName, packId = viewState.value.packId)
                                    .catch {
                                        setState { copy(status = KKPackAssetsContract.Status.NETWORK_ERROR) }
                                    }
                                    .collect{
                                        // Each emission triggers a reload, sets status back to
                                        // IDLE and sends OnPackageUploaded.
                                        getPackageAssets(viewState.value.packId)
                                        setState {
                                            copy(status = KKPackAssetsContract.Status.IDLE)

                                        }
                                        setEffect { KKPackAssetsContract.Effect.OnPackageUploaded}
                                    }
                            }
                        }else{
                            setEffect { KKPackAssetsContract.Effect.WrongFormatSelected }

                        }
                    }
            }
        }
    }

    private fun filterPresetsByType(
        type: AssetType,
        activity: Activity){
        setState {
            copy(
                filteredPresets =
                    presets.filter { it.type == type.type }
            )
        }
    }

    private fun getPackageAssets(packId: String) {
        setState { copy(status = KKPackAssetsContract.Status.LOADING) }

        viewModelScope.launch(errorHandler) {
            getPackageAssets.execute(packId)
                .catch {
                    setState { copy(status = KKPackAssetsContract.Status.NETWORK_ERROR) }
                }
                    .collect{
                        // The TypeToken keeps the List element type at runtime, so Gson serializes
                        // the list as List<AssetDomainModel>.
                        val listType: Type = object : TypeToken<List<AssetDomainModel>>() {}.type
                        val stringListPacks: String = gson.toJson(it, listType)
                        // Every fetched list is stored as a JSON string before state is updated.
                        storeAssets.execute(stringListPacks)

                        val selectedType = viewState.value.selectedButton.type
                        // The new list is filtered with the currently selected button, so the
                        // user's type filter still applies after any reload.
                        val filteredItems = it.filter { asset -> asset.type == selectedType }
                        setState { copy(
                            status = KKPackAssetsContract.Status.IDLE,
                            presets = it,
                            filteredPresets = filteredItems
                        )
                        }
                    }
        }


    }

}
