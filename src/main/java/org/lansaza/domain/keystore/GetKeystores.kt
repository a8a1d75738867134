package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KeystoreDomainModel

/**
 * Interface for getting keystores
 */
interface GetKeystores {
    /**
     * Method to get the keystores
     *
     * @return a flow of a list of [KeystoreDomainModel] if successful or an exception if not
     */
    suspend fun execute(): Flow<List<KeystoreDomainModel>>
}
