/*
 * Lists the asset kinds, each with a file extension, a type string and a string resource for its
 * title.
 */
package org.lansaza.konsole.presentation.screens.assets

import androidx.annotation.StringRes
import org.lansaza.konsole.R

enum class AssetType(
    val extension: String,
    val type: String,
    @StringRes
    val titleRes: Int
) {
    KLWP("klwp", "klwp", R.string.kkp_klwp),
    KWGT("kwgt", "kwgt", R.string.kkp_kwgt),
    KLCK("klck", "klck", R.string.kkp_klck),
    KOMP("komp", "komp", R.string.kkp_komp),
    /**
     * Wallpaper alone has a type string unlike its extension.
     */
    Wallpaper("", "wallpapers", R.string.kkp_wallpapers)
}
