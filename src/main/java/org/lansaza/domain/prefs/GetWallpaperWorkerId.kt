package org.lansaza.domain.prefs

import java.util.UUID

/**
 * Null when no worker was saved for the package.
 */
fun interface GetWallpaperWorkerId {
    fun execute(packageId: String): UUID?
}
