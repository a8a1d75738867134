package org.lansaza.domain.keystore

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.KeystoreDomainModel

/**
 * Implementation of [UploadKeystore]
 *
 * [keystoreRepositoryApi] The keystore repository API to use
 */
class UploadKeystoreImpl @Inject constructor(
    private val keystoreRepositoryApi: KeystoreRepositoryApi
) : UploadKeystore {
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
    override suspend fun execute(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreDomainModel> =
        keystoreRepositoryApi.uploadKeystore(keystoreFile, aliasName, password, aliasPassword)
}
