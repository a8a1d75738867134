package org.lansaza.domain.prefs

import org.lansaza.domain.api.local.PrefsRepositoryApi

/**
 * Forwards the package id; a package never saved gives null.
 */
internal class GetPackageLastUpdateImpl(private val prefsRepositoryApi: PrefsRepositoryApi) : GetPackageLastUpdate {
    override suspend fun execute(packageId: String): String? {
        return prefsRepositoryApi.getPackageLastUpdate(packageId)
    }
}
