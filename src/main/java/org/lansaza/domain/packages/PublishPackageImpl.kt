/*
 * Implements PublishPackage by forwarding the package id to
 * KreatorPackagesRepositoryApi.publishPackage. It returns that Boolean flow unchanged for callers
 * to collect.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi

class PublishPackageImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : PublishPackage {
    override suspend fun execute(packageId: String): Flow<Boolean> {
        return kreatorPackagesRepositoryApi.publishPackage(packageId)
    }
}
