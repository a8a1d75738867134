package org.lansaza.domain.prefs

import org.lansaza.domain.api.local.PrefsRepositoryApi

/**
 * Forwards a nullable package id; null handling is left to the repository.
 */
internal class GetPackageLastUpdateImpl(private val prefsRepositoryApi: PrefsRepositoryApi) : GetPackageLastUpdate {
    override suspend fun execute(packageId: String?): String? {
        return prefsRepositoryApi.getPackageLastUpdate(packageId)
    }
}
