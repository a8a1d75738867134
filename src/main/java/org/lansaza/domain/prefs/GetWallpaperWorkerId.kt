package org.lansaza.domain.prefs

import java.util.UUID

/**
 * Non-null UUID result; any missing-id handling lies in the repository.
 */
fun interface GetWallpaperWorkerId {
    fun execute(packageId: String): UUID
}
