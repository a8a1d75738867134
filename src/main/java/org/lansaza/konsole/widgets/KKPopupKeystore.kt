/*
 * Stateless dialog: every shown value comes in as a parameter and every tap or edit goes out
 * through a callback. The caller therefore holds the file name, the alias and both passwords, and
 * decides isImportEnabled.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.lansaza.konsole.R
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputField
import org.lansaza.widgets.labels.KText18SemiBold
import org.lansaza.widgets.popup.KPopupCard

/**
 * The import dialog: the keystore file (tap to pick one), its alias and two passwords, then cancel
 * and an import button enabled by isImportEnabled.
 */
@Composable
fun KKPopupKeystore(
    importedKeystoreFileName: String?,
    keystoreAliasName: String,
    keystorePassword: String,
    keystoreAliasPassword: String,
    onCancel: () -> Unit,
    onDone: () -> Unit,
    onChangeAliasName: (String) -> Unit,
    onChangeStorePassword: (String) -> Unit,
    onChangeAliasPassword: (String) -> Unit,
    onPickKeystore: () -> Unit,
    isImportEnabled: Boolean
) {
    KPopupCard {
        KText18SemiBold(text = stringResource(R.string.kkp_import_keystore))
        // A null file name shows the pick prompt instead. Tapping the row calls onPickKeystore in
        // both cases, so a chosen file can be replaced.
        KeystoreRow(
            org.lansaza.widgets.R.drawable.kk_import,
            importedKeystoreFileName ?: stringResource(R.string.kkp_pick_keystore_file),
            onPickKeystore
        )
        // The fields run alias, store password, alias password, each wired to its own callback;
        // swapping two callbacks would send text to the wrong value.
        KInputField(Modifier.fillMaxWidth(), stringResource(R.string.kkp_keystore_alias), keystoreAliasName, onChangeAliasName)
        Spacer(modifier = Modifier.height(8.dp))
        KInputField(Modifier.fillMaxWidth(), stringResource(R.string.kkp_keystore_password), keystorePassword, onChangeStorePassword)
        Spacer(modifier = Modifier.height(8.dp))
        KInputField(Modifier.fillMaxWidth(), stringResource(R.string.kkp_keystore_alias_password), keystoreAliasPassword, onChangeAliasPassword)
        // Gaps are 8dp between fields and 24dp before the buttons.
        Spacer(modifier = Modifier.height(24.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Labels come from string resources and are uppercased at run time.
            KustomButton(onClick = onCancel, text = stringResource(R.string.kk_cancel).uppercase())
            Spacer(modifier = Modifier.width(16.dp))
            // Only this button takes isImportEnabled; cancel always responds.
            KustomButton(
                onClick = onDone,
                text = stringResource(R.string.kk_import).uppercase(),
                buttonStyle = KustomButtonStyle.light,
                isEnabled = isImportEnabled
            )
        }
    }
}
