/*
 * Implements UpdatePackageInfo by forwarding all seven String arguments to
 * KreatorPackagesRepositoryApi.updatePackageInfo and returning its Boolean flow unchanged.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi

class UpdatePackageInfoImpl(
    private val packageRepositoryApi: KreatorPackagesRepositoryApi
) : UpdatePackageInfo {

    override suspend fun execute(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String,
        keystoreId: String
    ): Flow<Boolean> {
        // Every argument is a String, so each position must match the repository signature
        // exactly. A swapped darkColor and lightColor would compile without any warning.
        return packageRepositoryApi.updatePackageInfo(
            packageId,
            name,
            description,
            darkColor,
            lightColor,
            apkAppId,
            keystoreId
        )
    }
}
