/*
 * Renders an account screen from a nullable state: an avatar, the user's name and email,
 * edit-profile and manage-key buttons, a sign-out button pinned to the bottom, a sign-out
 * confirmation popup and a loading indicator. User actions reach the caller in two ways: buttons
 * call the callbacks directly, and effects collected from effectFlow are routed by EffectsListener
 * to the same callbacks. A lifecycle observer calls onReloadView on resume so the caller can
 * refresh state.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.lansaza.konsole.R
import org.lansaza.konsole.staging.R as StagingR
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.widgets.R as WidgetsR
import org.lansaza.widgets.KKAvatar
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.ButtonWithIcons
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.kError
import org.lansaza.widgets.theme.whiteFaFb
import org.lansaza.widgets.topbar.KAccountTopbar

import org.lansaza.widgets.labels.KText12Regular

/**
 * Fixed key for the LaunchedEffect in EffectsListener. Because it never changes, the collector
 * starts once per entry into composition, and a different flow or callback passed on a later
 * recomposition is not picked up until the screen leaves and re-enters composition.
 */
const val KKACCOUNT_LISTEN_FOR_EFFECTS = "kkaccount-listen-to-effects"

/**
 * Every input except effectFlow and onReloadView defaults to null. A null callback makes its
 * action do nothing, and a null state renders the layout with no name, email or popup.
 */
@Composable
fun KustomKonsoleAccount(
    state: KKAccountContract.State? = null,
    effectFlow: Flow<KKAccountContract.Effect>,
    onClickEditProfile: (() -> Unit)? = null,
    onClickManageKey: (() -> Unit)? = null,
    onClickSignOut: (() -> Unit)? = null,
    onClickBack: (() -> Unit)? = null,
    onSkipLogin: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onReloadView: (() -> Unit)?
) {
    // Only ON_RESUME triggers a reload; every other lifecycle event is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onReloadView?.invoke()
            }
            else -> {
                // no-op
            }
        }
    }

    // Only edit-profile, manage-key, back and skip-login can be triggered by effects. Sign-out,
    // cancel, confirm and reload come only from buttons or the lifecycle.
    EffectsListener(effectFlow,onClickEditProfile,onClickManageKey, onClickBack, onSkipLogin)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val backIcon = painterResource(StagingR.drawable.kk_arrow_left)
        val customIcon = painterResource(WidgetsR.drawable.kk_icon_sun)
        KAccountTopbar(
            onClick = {
                System.out.println("clicked search")
                onClickBack?.invoke()

            },
            icon = backIcon,
            customIcon = customIcon
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            KKAvatar(
                url = "https://r2.staging.avatars.example/"+state?.user?.pictureUrl,
                placeHolder = StagingR.drawable.avatar_image,
                modifier = Modifier.size(80.dp)
            )

            Spacer(Modifier.height(15.dp))

            /**
            Name User
             */

            state?.user?.name?.let {
                // Shown only when state, user and name are all non-null; otherwise nothing takes
                // its place and the surrounding spacers sit together.
                KText22SemiBold(
                    text = it
                )
            }

            Spacer(Modifier.height(3.dp))

            /**
            Mail User
             */

            state?.user?.email?.let {
                // Same null rule as the name; the text color is the theme white dimmed to 60%
                // alpha.
                KText12Regular(
                    text = it,
                    color = whiteFaFb.copy(alpha = 0.6f)
                )
            }

            Spacer(Modifier.height(41.dp))

            /**
            //botonera
             */
            val editProfile = painterResource(WidgetsR.drawable.kk_profile_icon)
            ButtonWithIcons(iconButtonPainter = editProfile,
                textButton = stringResource(R.string.ka_edit_profile),
                invokeClickButton = { onClickEditProfile?.invoke() })

            Spacer(Modifier.height(12.dp))

            val keyIcon = painterResource(WidgetsR.drawable.kk_key)
            ButtonWithIcons(iconButtonPainter = keyIcon,
                textButton = stringResource(R.string.ka_manage_key),
                invokeClickButton = { onClickManageKey?.invoke() })
            // Takes all height left in the full-height column, which pushes the sign-out button to
            // the bottom with a 24dp margin below it.
            Spacer(Modifier.weight(1f))


            val signOutIcon = painterResource(WidgetsR.drawable.kk_singout)

            // Only calls onClickSignOut. The confirmation popup appears only when the caller sets
            // showConfirmPopup in the state it passes back.
            ButtonWithIcons(iconButtonPainter = signOutIcon,
                textButton = stringResource(R.string.ka_singout),
                invokeClickButton = { onClickSignOut?.invoke() },
            colorIcon = kError)

            Spacer(Modifier.height(24.dp))
        }

    }

    // Shown only when showConfirmPopup is exactly true, so a null state or flag hides it. Cancel
    // and confirm only invoke callbacks; closing the popup depends on the next state.
    if(state?.showConfirmPopup == true) {

        KKPopupWithButtons(modifier = Modifier,
            icon = painterResource(WidgetsR.drawable.kk_singout),
            title = stringResource(R.string.ka_singout),
            description = stringResource(R.string.logout_confirm),
            firstButtonText = stringResource(R.string.kk_cancel).uppercase(),
            invokeFirstAction = { onCancel?.invoke() },
            secondButtonText = stringResource(R.string.ka_singout).uppercase(),
            invokeSecondAction = { onConfirm?.invoke() }
        )
	
}

// Emitted after the rest of the content whenever the status is LOADING, independent of the popup.
if (state?.status == KKAccountContract.Status.LOADING) {
            KLoading()
}


}

/**
 * Turns one-off effects into callback calls for as long as this composable stays in composition.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKAccountContract.Effect>?,
    onClickEditProfile: (() -> Unit)?,
    onClickManageKey: (() -> Unit)?,
    onClickBack: (() -> Unit)?,
    onSkipLogin: (() -> Unit)?,
) {
    LaunchedEffect(
        key1 = KKACCOUNT_LISTEN_FOR_EFFECTS,
    ) {
        // collect suspends for the life of the effect, handling each emission in order. A null
        // flow collects nothing, and effect kinds not matched below are ignored.
        effectFlow?.onEach { effect ->
            when (effect) {
                is KKAccountContract.Effect.OnClickEditProfile -> onClickEditProfile?.invoke()
                is KKAccountContract.Effect.OnClickManageKey -> onClickManageKey?.invoke()
                is KKAccountContract.Effect.OnClickBack -> onClickBack?.invoke()
                is KKAccountContract.Effect.SkipLogin -> onSkipLogin?.invoke()
                else -> {}
            }
        }?.collect()
    }
}
