/*
 * Drives the screen for one pack by collecting the flows of injected use cases in viewModelScope:
 * details loading, publish, unpublish and APK download. Publish and unpublish never set the pack
 * themselves. After a success they emit an effect and call getPackageDetails, so the button and
 * APK fields come from freshly fetched details. Every failure, whether caught by a flow's catch or
 * thrown into errorHandler, ends in setNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.extension.download
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.domain.packages.GetApkDownloadUrl
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.PublishPackage
import org.lansaza.domain.packages.UnpublishPackage
import org.lansaza.domain.prefs.GetPackageLastUpdate
import org.lansaza.konsole.BuildConfig
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Event
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.PublishButtonState
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.State
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract.Status
import timber.log.Timber

@HiltViewModel
class KustomKonsolePackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPackageDetails: GetPackageDetails,
    private val publishPackage: PublishPackage,
    private val unpublishPackage: UnpublishPackage,
    private val getApkDownloadUrl: GetApkDownloadUrl,
    private val getPackageLastUpdate: GetPackageLastUpdate,
) : BaseViewModel<Event, State, Effect>() {

    companion object {
        /**
         * Key under which whoever opens this screen must store the pack id in the
         * SavedStateHandle.
         */
        val packIdParam = "packId"
    }

    /**
     * Read once at construction. An absent key falls back to an empty string instead of failing,
     * and that value goes unchanged to every use case.
     */
    private val packId = savedStateHandle.get<String>(packIdParam) ?: ""

    /**
     * Catches what the flows' catch operators cannot: exceptions thrown by execute() itself or
     * inside a collect block, such as from context.download.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable -> setNetworkError(throwable) }

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this must stay below
     * packId and errorHandler or the first load would read them before they are set.
     */
    init {
        getPackageDetails()
    }

    override fun setInitialState() = State(
        status = Status.IDLE,
        pack = null,
        publishButtonState = PublishButtonState.PUBLISH,
        updateButtonState = 0,
        popupMenuControl = false,
        unpublishPopup = false,
        reviewsEnabled = BuildConfig.REVIEWS_ENABLED,
        publishEnabled = BuildConfig.PUBLISH_ENABLED,
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ReloadList -> getPackageDetails()
            is Event.OnMenuToggle -> setState { copy(popupMenuControl = event.popupMenuControl) }
            is Event.OnPublish -> publishPackage()
            is Event.OnUnpublish -> setState { copy(unpublishPopup = true) }
            is Event.OnUnpublishCanceled -> setState { copy(unpublishPopup = false) }
            is Event.OnUnpublishConfirmed -> unpublishPackage()
            is Event.OnApkDownload -> downloadApk(event.context, event.filename)
        }
    }

    private fun getPackageDetails() {
        // LOADING is set before the launch so the screen shows it at once; only a collected pack
        // or setNetworkError puts status back to IDLE.
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            getPackageDetails.execute(packId)
                .catch { setNetworkError(it) }
                .collect { pack ->
                    // Saving the details with an app id and a keystore starts an APK build; until
                    // the pack has an APK, that saved update is a build in progress.
                    val buildInProgress = pack.apk == null && !pack.appId.isNullOrEmpty() && !pack.keystore?.id.isNullOrEmpty() &&
                            getPackageLastUpdate.execute(packId) != null
                    // With no APK, apkVersion and apkFileName become null, clearing values from an
                    // earlier emission. Example: apk null, appId and keystore id set and a stored
                    // last update give hasApkBuildInProgress true until an emission carries the
                    // APK.
                    setState {
                        copy(
                            status = Status.IDLE,
                            pack = pack,
                            publishButtonState = publishButtonStateOf(pack),
                            apkVersion = pack.apk?.version,
                            apkFileName = pack.apk?.filename,
                            hasApkBuildInProgress = buildInProgress
                        )
                    }
                }
        }
    }

    private fun publishPackage() {
        // PUBLISHING is never cleared directly: the reload after success, or setNetworkError on
        // failure, recomputes it from the pack's status.
        setState { copy(publishButtonState = PublishButtonState.PUBLISHING) }
        viewModelScope.launch(errorHandler) {
            publishPackage.execute(packId)
                .catch { setNetworkError(it) }
                .collect {
                    setEffect { Effect.OnPackagePublished }
                    // The effect is sent before the reload, which then switches status to LOADING.
                    getPackageDetails()
                }
        }
    }

    private fun unpublishPackage() {
        setState { copy(unpublishPopup = false, status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            unpublishPackage.execute(packId)
                .catch { setNetworkError(it) }
                .collect {
                    setEffect { Effect.OnUnpublishSuccess }
                    getPackageDetails()
                }
        }
    }

    private fun downloadApk(context: Context, fileName: String) {
        // Sets no loading state; the only feedback is OnApkDownloadStarted or OnNetworkError.
        viewModelScope.launch(errorHandler) {
            getApkDownloadUrl.execute(packId)
                .catch { setNetworkError(it) }
                // The flow keeps the latest URL of any pack: only this request's first one is
                // downloaded under this name.
                .take(1)
                .collect {
                    context.download(it.url, fileName)
                    setEffect { Effect.OnApkDownloadStarted }
                }
        }
    }

    private fun setNetworkError(throwable: Throwable) {
        Timber.e(throwable)
        // Inside copy, pack is the one already in state. Example: a failed publish on a pack whose
        // status is "draft" turns PUBLISHING back into PUBLISH.
        setState { copy(status = Status.IDLE, publishButtonState = publishButtonStateOf(pack)) }
        setEffect { Effect.OnNetworkError }
    }

    /**
     * Only the exact string "published" gives PUBLISHED; a null pack or any other status gives
     * PUBLISH.
     */
    private fun publishButtonStateOf(pack: KreatorPackageDomainModel?) =
        if (pack?.status == "published") PublishButtonState.PUBLISHED else PublishButtonState.PUBLISH
}
