/*
 * Defines the pack screen's contract. The screen renders State, user actions map to Event, and
 * one-off results arrive as Effect, which the screen routes through handleEffect. Status drives
 * the loading overlay, and PublishButtonState gives the publish button its label.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.content.Context
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.konsole.R

class KustomKonsolePackContract {
    /**
     * Many fields are var, yet as constructor properties they all take part in equals, hashCode
     * and copy. A change made in place to an existing instance is not a new State object.
     */
    data class State(
        val status: Status,
        val pack: KreatorPackageDomainModel?,
        var publishButtonState: PublishButtonState,
        var updateButtonState: Int,
        var popupMenuControl: Boolean,
        var unpublishPopup: Boolean,
        var reviewsEnabled: Boolean,
        var publishEnabled: Boolean,
        var apkVersion: String?=null,
        var apkFileName: String?=null,
        val hasApkBuildInProgress: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        object ReloadList : Event()
        data class OnMenuToggle(var popupMenuControl: Boolean) : Event()
        object OnPublish : Event()
        object OnUnpublish : Event()
        object OnUnpublishConfirmed : Event()
        object OnUnpublishCanceled : Event()
        /**
         * Carries a Context along with the file name, so whoever handles the download event has a
         * context at hand.
         */
        data class OnApkDownload(
            val context: Context,
            val filename: String,
        ): Event()
    }

    sealed class Effect : ViewSideEffect {
        object OnNetworkError : Effect()
        object OnPackagePublished : Effect()
        object OnUnpublishSuccess : Effect()
        object OnApkDownloadStarted : Effect()
    }

    enum class Status {
        IDLE, LOADING
    }

    /**
     * Each entry holds the string resource that the screen uppercases for the publish button
     * label.
     */
    enum class PublishButtonState(val stringRes: Int) {
        PUBLISH(R.string.kk_publish),
        PUBLISHING(R.string.kk_publishing),
        PUBLISHED(R.string.kk_published),
    }
}
