/*
 * Looks up the UUID saved for a package id through the preferences repository and returns it
 * unchanged, null included.
 */
package org.lansaza.domain.prefs

import java.util.UUID

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class GetWallpaperWorkerIdImpl(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : GetWallpaperWorkerId {
    override fun execute(packageId: String): UUID? {
        return prefsRepositoryApi.getWallpaperWorkerId(packageId)
    }
}
