/*
 * Signs in and saves the server's profile to preferences before launching KonsoleActivity, then
 * opens the account screen from home. From there it visits Edit profile and Manage keys, coming
 * back from each with a back press, and then signs out. Sign-out is tried twice: once cancelled,
 * to show that the dialog closes without signing out, and once confirmed. At the end it checks
 * that the access token, the refresh token and the saved profile are all cleared and that
 * onboarding is the only screen left.
 */
package org.lansaza.konsole

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner

/** Account: the stored profile, the links to edit profile and keystores, and a confirmed sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountUiTest {
    /**
     * An empty rule, because launchKonsole starts the activity and the rule attaches to whatever
     * is on screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    @Test fun showsTheProfileOpensItsScreensAndSignsOutOnConfirm() {
        graph.signIn("account-ui@example.com")
        // The profile is stored before launch, because the account screen shows the stored copy;
        // "account-ui" is the part of the address before the @.
        runBlocking { graph.savePrefUserInfo.exec(graph.getUserInfo.execute().first()!!) }
        // use closes the activity scenario when the block ends.
        launchKonsole().use { app ->
            compose.awaitText("My packs")
            compose.onAllNodes(hasClickAction())[1].performClick() // the avatar

            compose.awaitText("account-ui")
            compose.awaitText("account-ui@example.com")
            compose.awaitText("Edit profile").performClick()
            compose.awaitText("REPLACE IMAGE")
            // Back returns to the account screen, so the next link can be found.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.awaitText("Manage keys").performClick()
            compose.awaitText("Import keystore")
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            compose.awaitText("Sign out").performClick()
            // Cancelling first shows that the dialog closes and nothing is signed out.
            compose.awaitText("CANCEL").performClick()
            compose.onNodeWithText("Are you sure you want to sign out?").assertDoesNotExist()
            compose.awaitText("Sign out").performClick()
            compose.awaitText("Are you sure you want to sign out?")
            compose.awaitText("SIGN OUT").performClick()

            compose.awaitText("Sign in with Google")
            // Each of the three stores is checked on its own, since sign-out has to clear all of
            // them.
            assertNull(graph.getAccessToken.execute())
            assertNull(graph.preferences.getRefreshToken())
            assertNull(graph.getPrefUserInfo.exec())
            app.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) } // nothing left behind onboarding
        }
    }
}
