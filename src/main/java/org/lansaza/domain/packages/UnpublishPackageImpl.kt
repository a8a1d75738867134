/*
 * Implements UnpublishPackage by forwarding the package id to
 * KreatorPackagesRepositoryApi.unpublishPackage and returning its Boolean flow unchanged.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi

class UnpublishPackageImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : UnpublishPackage {

    override suspend fun execute(packageId: String): Flow<Boolean> {
        return packagesRepositoryApi.unpublishPackage(packageId)
    }
}
