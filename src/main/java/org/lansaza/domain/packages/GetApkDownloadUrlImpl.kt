/*
 * Implements GetApkDownloadUrl by forwarding the package id to
 * KreatorPackagesRepositoryApi.getApkDownloadUrl. It returns that flow of
 * KeystoreDownloadUrlDomainModel unchanged, through an injectable constructor.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

class GetApkDownloadUrlImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetApkDownloadUrl {

    override suspend fun execute(packageId: String): Flow<KeystoreDownloadUrlDomainModel> {
        return packagesRepositoryApi.getApkDownloadUrl(packageId)
    }
}
