package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

/**
 * Interface for getting the keystore download url
 */
interface GetKeystoreDownloadUrl {
    /**
     * Method to get the keystore download url
     *
     * @param keystoreId The id of the keystore
     *
     * @return a flow of [KeystoreDownloadUrlDomainModel] or an exception if not
     */
    suspend fun execute(keystoreId: String): Flow<KeystoreDownloadUrlDomainModel>
}
