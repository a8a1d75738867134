package org.lansaza.testing

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.lansaza.konsole.KonsoleActivity

/** Starts the app as a user does: KonsoleActivity, with the app's own component, against the API server stand-in. */
fun launchKonsole(): ActivityScenario<KonsoleActivity> {
    // Touched for its side effect: the server starts and its properties are set before the
    // activity loads ApiConfig.
    StandIns.baseUrl
    return ActivityScenario.launch(KonsoleActivity::class.java)
}

/** Waits until a node showing [text] is there, then gives it. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false): SemanticsNodeInteraction {
    // Fails after 10 s; with substring true a node containing [text] also matches.
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodesWithText(text, substring)[0]
}

/** Waits until no call to the API server stand-in is under way and the app has taken in its answers. */
fun ComposeTestRule.awaitApiCalls() {
    // The first idle lets the app start its calls; the last lets it take in their answers.
    waitForIdle()
    // OkHttp names the thread of a running call after its URL.
    waitUntil(10_000) { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp ${StandIns.baseUrl}") } }
    waitForIdle()
}
