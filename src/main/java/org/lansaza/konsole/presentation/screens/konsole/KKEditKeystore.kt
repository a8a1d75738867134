/*
 * Lays out the keystore management screen entirely from KKEditKeystoreContract.State and passes
 * every action up through callbacks. The list shows one row per keystore. Both the download and
 * delete actions pass the keystore's id and name, so the view model holds the name for the
 * download notice and the confirmation text. Two overlays are driven by state flags: the import
 * popup with alias and password fields, and the delete confirmation. The only effect handled is
 * the download notice, collected by EffectsListener.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract
import org.lansaza.konsole.staging.R as StagingR
import org.lansaza.konsole.widgets.KKPopupKeystore
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.R as WidgetsR
import org.lansaza.widgets.buttons.ButtonWithIcons
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.kError
import org.lansaza.widgets.topbar.KAccountTopbar

/**
 * Key for the effect collector's LaunchedEffect; because it never changes, a single collector runs
 * for the screen's time in composition.
 */
const val KKEDITKEYSTORE_LISTEN_FOR_EFFECTS = "kkeditkeystore-listen-to-effects"

/**
 * The user's keystores, each with download and delete, and the import button that opens the new
 * keystore popup; the delete confirmation shows the keystore's name.
 */
@Composable
fun KKEditKeystore(
    viewState: KKEditKeystoreContract.State,
    effect: Flow<KKEditKeystoreContract.Effect>,
    onBackClicked: () -> Unit,
    onNewKeystoreClicked: () -> Unit,
    onNewKeystoreCancelClicked: () -> Unit,
    onKeystoreAliasFieldTextChange: (String) -> Unit,
    onStorePasswordChange: (String) -> Unit,
    onKeyPasswordChange: (String) -> Unit,
    onPickKeystore: () -> Unit,
    onCreateKeystore: () -> Unit,
    onShowDeleteKeystore: (id: String, name: String) -> Unit,
    onDownloadKeystore: (id: String, name: String) -> Unit,
    onDeleteKeystoreDialogConfirm: () -> Unit,
    onDeleteKeystoreDialogCancel: () -> Unit,
    onDownloadSnackBar: suspend (String) -> Unit,
) {
    // Started before the layout; because of its fixed key, the collector keeps the snackbar
    // callback from the first composition.
    EffectsListener(effect, onDownloadSnackBar)

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        // The title is a fixed string resource and does not come from state.
        KAccountTopbar(
            icon = painterResource(StagingR.drawable.kk_arrow_left),
            onClick = onBackClicked,
            title = stringResource(R.string.ka_manage_key)
        )
        Spacer(modifier = Modifier.height(8.dp))
        ButtonWithIcons(
            iconButtonPainter = painterResource(WidgetsR.drawable.kk_import),
            textButton = stringResource(R.string.kkp_import_keystore),
            invokeClickButton = onNewKeystoreClicked
        )
        // The error shows inline under the import button for as long as status stays
        // NETWORK_ERROR. The list below still shows whatever keystores the state holds.
        if (viewState.status == KKEditKeystoreContract.Status.NETWORK_ERROR) {
            KText16Regular(modifier = Modifier.padding(vertical = 16.dp), text = stringResource(R.string.network_error), color = kError)
        }
        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn {
            // No key is given, so items are tracked by position; removing one keystore shifts the
            // item state of the rows after it.
            items(viewState.keystores) { keystore ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(WidgetsR.drawable.keysmall), contentDescription = null)
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the name all the width left after the button and icon,
                    // which pushes them to the row's end.
                    KText16Regular(modifier = Modifier.weight(1f), text = keystore.name)
                    KustomButton(
                        onClick = { onDownloadKeystore(keystore.id, keystore.name) },
                        text = stringResource(R.string.apk_download)
                    )
                    // The padding comes after clickable, so it lies inside the tap area and
                    // enlarges the touch target around the 12dp-padded icon.
                    Image(
                        painter = painterResource(WidgetsR.drawable.kk_delete),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onShowDeleteKeystore(keystore.id, keystore.name) }
                            .padding(12.dp)
                    )
                }
            }
        }
    }

    // Drawn after the column, so the popup overlays it. Null alias and password values show as
    // blank fields, while the selected file name is passed through unchanged.
    if (viewState.showPopup) {
        KKPopupKeystore(
            importedKeystoreFileName = viewState.selectedKeystoreName,
            keystoreAliasName = viewState.keystoreAlias ?: "",
            keystorePassword = viewState.storePassword ?: "",
            keystoreAliasPassword = viewState.aliasPassword ?: "",
            onCancel = onNewKeystoreCancelClicked,
            onDone = onCreateKeystore,
            onChangeAliasName = onKeystoreAliasFieldTextChange,
            onChangeStorePassword = onStorePasswordChange,
            onChangeAliasPassword = onKeyPasswordChange,
            onPickKeystore = onPickKeystore,
            isImportEnabled = viewState.isCreateKeystoreDialogConfirmEnabled
        )
    }

    // The confirm callback takes no arguments, so the view model must already hold the keystore
    // chosen through onShowDeleteKeystore. A missing name is formatted as blank.
    if (viewState.showDeleteKeystoreDialog) {
        KKPopupWithButtons(
            icon = painterResource(WidgetsR.drawable.error),
            title = stringResource(R.string.keystore_delete_title),
            description = stringResource(R.string.keystore_delete_message, viewState.deletingKeystoreName ?: ""),
            firstButtonText = stringResource(R.string.kk_cancel).uppercase(),
            invokeFirstAction = onDeleteKeystoreDialogCancel,
            secondButtonText = stringResource(R.string.kkp_remove).uppercase(),
            invokeSecondAction = onDeleteKeystoreDialogConfirm
        )
    }

    // Checked last, so the loading overlay also covers both popups.
    if (viewState.status == KKEditKeystoreContract.Status.LOADING) {
        KLoading()
    }
}

@Composable
private fun EffectsListener(
    effect: Flow<KKEditKeystoreContract.Effect>,
    onDownloadSnackBar: suspend (String) -> Unit,
) {
    // The key is a constant, so collection starts once and survives recompositions; a network
    // error shows through the state instead.
    LaunchedEffect(KKEDITKEYSTORE_LISTEN_FOR_EFFECTS) {
        // The snackbar callback suspends the collector until it returns, so several download
        // effects show one after another.
        effect.onEach {
            if (it is KKEditKeystoreContract.Effect.OnDownloadingKeystore) onDownloadSnackBar(it.name)
        }.collect()
    }
}
