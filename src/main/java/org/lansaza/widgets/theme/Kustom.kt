/*
 * Sets up the app theme: a font family, a dark colour set, and composition locals for colours and
 * typography. KustomTheme fills in those locals and wraps the content in MaterialTheme, so
 * Material components see the same colours.
 */
package org.lansaza.widgets.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.lansaza.widgets.R

val KustomFontFamily = FontFamily(
    Font(R.font.ibm_plex_extra_light, FontWeight.ExtraLight),
    Font(R.font.ibm_plex_extra_light_italic, FontWeight.ExtraLight, FontStyle.Italic),
    Font(R.font.ibm_plex_regular, FontWeight.Normal),
    Font(R.font.ibm_plex_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.ibm_plex_semi_bold, FontWeight.SemiBold),
    Font(R.font.ibm_plex_bold, FontWeight.Bold),
    Font(R.font.ibm_plex_bold_italic, FontWeight.Bold, FontStyle.Italic),
)

// A dark UI: white text on KBackgroundApp.
private val KustomColors = darkColors(
    primary = White,
    onPrimary = White,
    background = KBackgroundApp,
    onBackground = White,
    surface = KCard,
    onSurface = White,
    error = kError,
)

object Kustom {
    // Because this is a staticCompositionLocalOf, readers outside KustomTheme still get
    // KustomColors from the default factory. Providing a new value recomposes the whole provided
    // subtree.
    val localColors = staticCompositionLocalOf { KustomColors }
    val localTypography = staticCompositionLocalOf { KustomTypography() }
}

@Composable
fun KustomTheme(content: @Composable () -> Unit) {
    // Both locals are provided outside MaterialTheme, so the content sees the Kustom values and
    // the Material colours together.
    CompositionLocalProvider(
        Kustom.localColors provides KustomColors,
        Kustom.localTypography provides KustomTypography(),
    ) {
        MaterialTheme(colors = KustomColors, content = content)
    }
}
