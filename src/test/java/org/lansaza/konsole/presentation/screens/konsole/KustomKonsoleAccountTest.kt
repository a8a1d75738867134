package org.lansaza.konsole.presentation.screens.konsole

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.widgets.theme.KustomTheme
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screen through the real widgets, theme and resources. */
@RunWith(RobolectricTestRunner::class)
class KustomKonsoleAccountTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The compose rule launches ComponentActivity, which only the test needs: register it first.
    @get:Rule(order = 0) val activity = object : ExternalResource() {
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1) val compose = createComposeRule()

    private val user = UserInfoDomainModel("u1", "ada@example.com", "Ada Lovelace", "active", null, null, null, null)
    private val clicks = mutableListOf<String>()

    private fun show(state: KKAccountContract.State) = compose.setContent {
        KustomTheme {
            KustomKonsoleAccount(
                state = state,
                effectFlow = emptyFlow(),
                onClickEditProfile = { clicks += "edit" },
                onClickManageKey = { clicks += "keys" },
                onClickSingOut = { clicks += "signOut" },
                onCancel = { clicks += "cancel" },
                onConfirm = { clicks += "confirm" },
                onReloadView = null,
            )
        }
    }

    @Test fun showsTheUserAndItsButtons() {
        show(KKAccountContract.State(user = user))

        compose.onNodeWithText("Ada Lovelace").assertIsDisplayed()
        compose.onNodeWithText("ada@example.com").assertIsDisplayed()
        compose.onNodeWithText(app.getString(R.string.ka_edit_profile)).assertIsDisplayed().performClick()
        compose.onNodeWithText(app.getString(R.string.ka_manage_key)).assertIsDisplayed().performClick()
        compose.onNodeWithText(app.getString(R.string.ka_singout)).assertIsDisplayed().performClick()
        compose.onNodeWithText(app.getString(R.string.logout_confirm)).assertDoesNotExist()
        assertEquals(listOf("edit", "keys", "signOut"), clicks)
    }

    @Test fun asksToConfirmTheSignOut() {
        show(KKAccountContract.State(user = user, showConfirmPopup = true))

        compose.onNodeWithText(app.getString(R.string.logout_confirm)).assertIsDisplayed()
        compose.onNodeWithText(app.getString(R.string.kk_cancel).uppercase()).assertIsDisplayed().performClick()
        compose.onNodeWithText(app.getString(R.string.ka_singout).uppercase()).assertIsDisplayed().performClick()
        assertEquals(listOf("cancel", "confirm"), clicks)
    }
}
