/*
 * Declares a suspending lookup by package id that yields a Flow of KeystoreDownloadUrlDomainModel.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

interface GetApkDownloadUrl {
    suspend fun execute(packageId: String): Flow<KeystoreDownloadUrlDomainModel>

}
