/*
 * Fetches, uploads and deletes keystores and gets their download URLs through the authorized API.
 * Each operation keeps its latest result in its own state flow. Every method runs its request
 * inside makeAuthorizedCall, which hands it the token, and maps the response to a repository model
 * where a mapper exists. It emits that result and only then returns the read-only view, so a new
 * collector receives the result at once. Failures are logged and rethrown, leaving the flow at its
 * previous value, and because the flows are fields, a later call's result also reaches collectors
 * of earlier calls.
 */
package org.lansaza.api.data.keystore

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.ApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.toKeystoreDownloadUrlRepositoryModel
import org.lansaza.api.model.toKeystoreRepositoryModel
import org.lansaza.data.api.keystore.KeystoreSourceApi
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel
import timber.log.Timber

class KeystoreSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val prefs: PreferencesSourceApi
) : BaseAuthSourceImpl(apiService, prefs), KeystoreSourceApi {

    /**
     * Holds the last fetched list; a StateFlow drops an emission equal to its current value, so
     * refetching an unchanged list notifies no collector.
     */
    private val _keyStoresFlow = MutableStateFlow(listOf<KeystoreRepositoryModel>())
    private val keyStoresFlow: SharedFlow<List<KeystoreRepositoryModel>> =
        _keyStoresFlow.asSharedFlow()

    /**
     * Placeholder with empty strings and false, held until the first successful upload replaces
     * it.
     */
    private val _uploadKeystoreFlow = MutableStateFlow(
        KeystoreRepositoryModel(
            "",
            "",
            "",
            "",
            "",
            false
        )
    )
    private val uploadKeystoreFlow: SharedFlow<KeystoreRepositoryModel> =
        _uploadKeystoreFlow.asSharedFlow()

    /**
     * Seeded with a fresh Any(), which is equal only to itself, so the first delete response is
     * not conflated with the seed.
     */
    private val _deleteKeystoreFlow = MutableStateFlow(Any())
    private val deleteKeystoreFlow: SharedFlow<Any> =
        _deleteKeystoreFlow.asSharedFlow()

    private val _keystoreDownloadUrl = MutableStateFlow(KeystoreDownloadUrlRepositoryModel(""))
    private val keystoreDownloadUrl: SharedFlow<KeystoreDownloadUrlRepositoryModel> =
        _keystoreDownloadUrl.asSharedFlow()

    override suspend fun getKeyStores(): Flow<List<KeystoreRepositoryModel>> {
        try {
            val keystores = makeAuthorizedCall { token -> apiService.getKeyStores(token) }
            _keyStoresFlow.emit(keystores.map { it.toKeystoreRepositoryModel() })
        } catch (e: Exception) {
            Timber.d(e)
            // Rethrowing hands the failure to the caller, so the return below is reached only
            // after a successful emit.
            throw  e
        }
        return keyStoresFlow.distinctUntilChanged()
    }

    override suspend fun uploadKeystore(
        keystoreFile: File,
        aliasName: String,
        password: String,
        aliasPassword: String
    ): Flow<KeystoreRepositoryModel> {
        try {
            // The file is streamed as raw octet-stream bytes only when the request body is
            // written, so it must still exist and be readable at that moment.
            val keystore = makeAuthorizedCall { token ->
                val filePart = MultipartBody.Part.createFormData(
                    "keystore",
                    keystoreFile.name,
                    keystoreFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
                val aliasNamePart = MultipartBody.Part.createFormData("aliasName", aliasName)
                val aliasPasswordPart =
                    MultipartBody.Part.createFormData("aliasPassword", aliasPassword)
                val passwordPart = MultipartBody.Part.createFormData("password", password)

                // Parts are passed in the order token, file, alias name, password, alias password,
                // which differs from the order they were built in above.
                apiService.uploadKeystore(
                    token,
                    filePart,
                    aliasNamePart,
                    passwordPart,
                    aliasPasswordPart
                )
            }

            _uploadKeystoreFlow.emit(keystore.toKeystoreRepositoryModel())
        } catch (e: Exception) {
            Timber.d(e)
            throw  e
        }
        return uploadKeystoreFlow.distinctUntilChanged()
    }

    override suspend fun deleteKeystore(keystoreId: String): Flow<Any> {
        try {
            val apiResponse = makeAuthorizedCall { token ->
                apiService.deleteKeystore(token, keystoreId)
            }
            _deleteKeystoreFlow.emit(apiResponse)
        } catch (e: Exception) {
            Timber.d(e)
            throw  e
        }
        return deleteKeystoreFlow.distinctUntilChanged()
    }

    override suspend fun getKeystoreDownloadUrl(keystoreId: String): Flow<KeystoreDownloadUrlRepositoryModel> {
        try {
            val urlResponse = makeAuthorizedCall {
                // Here the token arrives as the implicit it parameter rather than a named one.
                apiService.getKeystoreDownloadUrl(it, keystoreId)
            }
            _keystoreDownloadUrl.emit(urlResponse.toKeystoreDownloadUrlRepositoryModel())
        } catch (e: Exception) {
            Timber.d(e)
            throw  e
        }

        return keystoreDownloadUrl.distinctUntilChanged()
    }

}
