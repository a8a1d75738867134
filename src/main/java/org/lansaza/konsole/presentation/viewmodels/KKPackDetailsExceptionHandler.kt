package org.lansaza.konsole.presentation.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * KK pack details exception handler
 *
 * @property viewModel [KKPackDetailsViewModel]
 * @constructor
 */
class KKPackDetailsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: KKPackDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Handle exception
     * @param context [CoroutineContext]
     * @param exception [Throwable]
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The failure is logged first so its stack trace is kept even though the user only sees a
        // generic network error.
        Timber.e(exception)
        // Every uncaught coroutine failure, whatever its cause, is reported to the view model as a
        // network error.
        viewModel.setNetworkError()
    }
}
