package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

/**
 * Implementation of [GetKeystoreDownloadUrl]
 *
 * [keystoreRepositoryApi] The keystore repository API to use
 */
internal class GetKeystoreDownloadUrlImpl(
    private val keystoreRepositoryApi: KeystoreRepositoryApi
) : GetKeystoreDownloadUrl {

    /**
     * Method to get the keystore download url
     *
     * @param keystoreId The id of the keystore
     *
     * @return a flow of [KeystoreDownloadUrlDomainModel] or an exception if not
     */
    override suspend fun execute(keystoreId: String): Flow<KeystoreDownloadUrlDomainModel> =
        keystoreRepositoryApi.getKeystoreDownloadUrl(keystoreId)
}
