/*
 * Adapts the keystore source API to the domain repository interface by forwarding each call and
 * converting returned data models into domain models. Every method runs its source call inside
 * supervisorScope and returns the source result, mapped where a converter exists.
 */
package org.lansaza.data.repository.keystore

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.keystore.KeystoreSourceApi
import org.lansaza.data.model.toKeystoreDomainModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.model.KeystoreDomainModel

class KeystoreRepositoryImpl @Inject constructor(
    private val keystoreSourceApi: KeystoreSourceApi
) : KeystoreRepositoryApi {

    /**
     * The conversion runs lazily for each emitted list as the caller collects, after
     * supervisorScope has already returned the flow; each element is converted one to one, so an
     * empty list emits an empty list.
     */
    override suspend fun getKeystores(): Flow<List<KeystoreDomainModel>> {
        return supervisorScope {
            keystoreSourceApi.getKeyStores().map { response ->
                response.map {
                    it.toKeystoreDomainModel()
                }
            }
        }
    }

    override suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ) = supervisorScope {
        // The source names the parameter alias, so aliasName is forwarded under that name.
        keystoreSourceApi.uploadKeystore(
            keystoreFile = keystoreFile,
            alias = aliasName,
            password = password,
            aliasPassword = aliasPassword
        ).map {
            it.toKeystoreDomainModel()
        }
    }

    override suspend fun deleteKeystore(keystoreId: String) = supervisorScope {
        // No domain conversion here; the source result is returned as it is.
        keystoreSourceApi.deleteKeystore(
            keystoreId = keystoreId
        )
    }

    override suspend fun getKeystoreDownloadUrl(keystoreId: String) = supervisorScope {
        keystoreSourceApi.getKeystoreDownloadUrl(
            keystoreId = keystoreId
        ).map {
            it.toKeystoreDownloadUrlDomainModel()
        }
    }
}
