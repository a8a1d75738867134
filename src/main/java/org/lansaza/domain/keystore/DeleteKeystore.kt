package org.lansaza.domain.keystore

import kotlinx.coroutines.flow.Flow

/**
 * Interface for deleting a keystore
 */
interface DeleteKeystore {
    /**
     * Method to delete a keystore
     *
     * @param keystoreId The id of the keystore to delete
     *
     * @return a flow with the result if successful or exception if not
     */
    suspend fun execute(keystoreId: String): Flow<Any>
}
