/*
 * Every method suspends and returns a Flow. An upload takes the keystore file plus its alias and
 * both passwords.
 */
package org.lansaza.data.api.keystore

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel

/**
 * Remote source for the signing keystores of the signed-in user.
 */
interface KeystoreSourceApi {

    suspend fun getKeyStores(): Flow<List<KeystoreRepositoryModel>>

    suspend fun uploadKeystore(
        keystoreFile: File,
        alias: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreRepositoryModel>

    /**
     * The Flow carries Any, so callers get no typed result for a deletion.
     */
    suspend fun deleteKeystore(keystoreId: String): Flow<Any>

    suspend fun getKeystoreDownloadUrl(keystoreId: String): Flow<KeystoreDownloadUrlRepositoryModel>
}
