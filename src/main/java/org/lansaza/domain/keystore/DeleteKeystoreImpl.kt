package org.lansaza.domain.keystore

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi

/**
 * Implementation of [DeleteKeystore]
 *
 * [keystoreRepositoryApi] The keystore repository API to use
 */
class DeleteKeystoreImpl @Inject constructor(
    private val keystoreRepositoryApi: KeystoreRepositoryApi
): DeleteKeystore {

    /**
     * Method to delete a keystore
     *
     * @param keystoreId The id of the keystore to delete
     *
     * @return a flow with the result if successful or exception if not
     */
    override suspend fun execute(keystoreId: String): Flow<Any> =
        keystoreRepositoryApi.deleteKeystore(keystoreId)
}
