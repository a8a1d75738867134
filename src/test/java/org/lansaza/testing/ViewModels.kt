package org.lansaza.testing

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds: view models work on the main thread, while their
 * API calls run on OkHttp's threads and come back to it.
 */
fun eventually(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // Polls until [condition] holds or the timeout passes, idling the main looper each round.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Runs main-looper tasks, including answers OkHttp threads have posted back.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition always gets one more try after the timeout before this fails.
        check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMillis}ms" }
        Thread.sleep(5)
    }
}

/** The effects [viewModel] sends from now on, in order. */
fun <E : ViewSideEffect> effectsOf(viewModel: BaseViewModel<*, *, E>): List<E> {
    // A copy-on-write list lets the test read it while the collector appends.
    val effects = CopyOnWriteArrayList<E>()
    // Collection lasts as long as the view model's scope.
    viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
    return effects
}
