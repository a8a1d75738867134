/*
 * Saves a worker UUID for a package through the preferences repository. The arguments are passed
 * in the same order, UUID first and package id second.
 */
package org.lansaza.domain.prefs

import java.util.UUID

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class SaveWallpaperWorkerIdImpl(
    private val preferenceRepositoryApi: PrefsRepositoryApi,
) : SaveWallpaperWorkerId {
    override fun execute(
        wId: UUID,
        packageId: String,
    ) {
        preferenceRepositoryApi.saveWallpaperWorkerId(wId, packageId)
    }
}
