package org.lansaza.domain.keystore

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.KeystoreDomainModel

/**
 * Implementation of [GetKeystores]
 *
 * [keystoreRepositoryApi] The keystore repository API to use
 */
class GetKeystoresImpl @Inject constructor(
    private val keystoreRepositoryApi: KeystoreRepositoryApi
) : GetKeystores{

    /**
     * Method to get the keystores
     *
     * @return a flow of a list of [KeystoreDomainModel] if successful or an exception if not
     */
    override suspend fun execute(): Flow<List<KeystoreDomainModel>> =
        keystoreRepositoryApi.getKeystores()
}
