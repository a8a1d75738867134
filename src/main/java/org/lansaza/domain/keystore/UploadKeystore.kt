package org.lansaza.domain.keystore

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KeystoreDomainModel

/**
 * Interface for uploading a keystore
 */
interface UploadKeystore {
    /**
     * Method to upload a keystore
     *
     * @param keystoreFile The keystore file
     * @param aliasName  The alias for the keystore
     * @param password The password for the keystore
     * @param aliasPassword The password for the alias
     *
     * @return a flow of [KeystoreDomainModel] if successful or an exception if not
     *
     */
    suspend fun execute(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreDomainModel>
}
