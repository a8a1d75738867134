/*
 * Records a package's last update through the injected repository and suspends until that call
 * finishes. Only the id is passed, so the repository supplies the stored value.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class SavePackageLastUpdateImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : SavePackageLastUpdate {
    override suspend fun execute(packageId: String) {
        prefsRepositoryApi.savePackageLastUpdate(packageId)
    }
}
