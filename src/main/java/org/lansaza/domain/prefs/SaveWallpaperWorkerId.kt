/*
 * Contract for storing a worker UUID under a package id.
 */
package org.lansaza.domain.prefs

import java.util.UUID

fun interface SaveWallpaperWorkerId {
    fun execute(
        wId: UUID,
        packageId: String,
    )
}
