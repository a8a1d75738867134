/*
 * Keystore picker built as a full-screen column whose bottom-aligned inner column forms the sheet.
 * Each entry is a KeystoreRow, the same row KKPopupKeystore uses for its file picker. Choices
 * leave through the two callbacks only.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.konsole.R
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText18SemiBold
import org.lansaza.widgets.theme.Black111Alpha30
import org.lansaza.widgets.theme.Color2A

/**
 * A bottom sheet over a scrim listing the keystores, then an entry to import a new one. It has no
 * cancel: it closes when the state it is shown from changes after a choice.
 */
@Composable
fun KKPopupSelectKeyStore(
    listKeyStores: List<KeystoreDomainModel>,
    onSelectedKeystore: (id: String, name: String) -> Unit,
    onImportKeystore: () -> Unit
) {
    // Fills the screen with the translucent background and pushes the sheet to the bottom. The
    // scrim has no click handler, so tapping it does nothing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Black111Alpha30),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Modifier order matters here. Clip before background rounds only the top corners of the
        // colour, and padding before verticalScroll keeps the 16dp inset fixed while the rows
        // scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color2A)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            KText18SemiBold(text = stringResource(R.string.kkp_select_keystore_hint))
            Spacer(modifier = Modifier.height(8.dp))
            // One row per keystore, in list order; an empty list leaves only the import entry.
            listKeyStores.forEach { keystore ->
                KeystoreRow(org.lansaza.widgets.R.drawable.keysmall, keystore.name) {
                    // Passes both the id and the name of the tapped keystore.
                    onSelectedKeystore(keystore.id, keystore.name)
                }
            }
            KeystoreRow(org.lansaza.widgets.R.drawable.kk_import, stringResource(R.string.kkp_import_keystore), onImportKeystore)
        }
    }
}

// One tappable row of the keystore popups: an icon, then a text.
@Composable
internal fun KeystoreRow(icon: Int, text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 12dp above and below is part of the tap target, and
    // the row spans the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and announce only
        // the text.
        Image(painter = painterResource(id = icon), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        KText16Regular(text = text)
    }
}
