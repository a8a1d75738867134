package org.lansaza.domain.api.keystore

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

interface KeystoreRepositoryApi {

    /**
     * Results arrive as a Flow of the whole keystore list, never one keystore per emission.
     */
    suspend fun getKeystores():Flow<List<KeystoreDomainModel>>

    /**
     * The keystore file is sent along with both the store password and the alias password.
     */
    suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreDomainModel>

    /**
     * The element type is Any, so only completion or failure of the Flow carries meaning for
     * callers.
     */
    suspend fun deleteKeystore(keystoreId: String): Flow<Any>

    suspend fun getKeystoreDownloadUrl(keystoreId:String): Flow<KeystoreDownloadUrlDomainModel>

}
