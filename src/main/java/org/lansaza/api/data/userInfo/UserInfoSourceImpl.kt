/*
 * Sends profile-text updates and avatar or cover uploads to the API through the base class's
 * makeAuthorizedCall, then records each outcome in its own MutableStateFlow. Every method returns
 * a read-only, distinct view of that flow, so collectors get the latest stored value and then
 * later changes. Any exception from the call or the emit is logged with Timber and rethrown
 * unchanged, so callers still see the original error.
 */
package org.lansaza.api.data.userInfo

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.ApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.model.UrlImgResponseModel
import org.lansaza.api.model.toUrlImgResponseRepositoryModel
import org.lansaza.api.model.UserProfileModel
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.api.userInfo.UserInfoSourceApi
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import timber.log.Timber

/** Concrete implementation of a Source for the Profile endpoint of the API. */
class UserInfoSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val prefs: PreferencesSourceApi
) : BaseAuthSourceImpl(apiService, prefs), UserInfoSourceApi {

    /**
     * Starts false and becomes true after the first completed update; a StateFlow drops values
     * equal to its current one, so later updates emit nothing new.
     */
    private val _updateUserInfo: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val updateUserInfo: SharedFlow<Boolean> = _updateUserInfo.asSharedFlow()

    override suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean> {
        try {
            // Only name, description and website are filled in; the other positional fields are
            // passed as null.
            val user = UserProfileModel(null, null, name, null, null, description, null, website)
            makeAuthorizedCall { apiService.updateUserInfo(it, user) }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        // Reached only when makeAuthorizedCall returned without throwing.
        try {
            _updateUserInfo.emit(true)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return updateUserInfo.distinctUntilChanged()
    }

    private val _updateUserImage: MutableStateFlow<UrlImgResponseRepositoryModel> =
        MutableStateFlow(UrlImgResponseRepositoryModel())
    private val updateUserImage: SharedFlow<UrlImgResponseRepositoryModel> =
        _updateUserImage.asSharedFlow()

    override suspend fun uploadUserImage(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel> {
        val response: UrlImgResponseModel

        try {
            // toMediaTypeOrNull gives null for a mime string it cannot parse, and the body is then
            // sent without a content type.
            val body = file.asRequestBody(mimeType.toMediaTypeOrNull())
            response = makeAuthorizedCall { apiService.uploadUserPicture(it, body) }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        try {
            // If the mapped result equals the current value, the StateFlow keeps it and collectors
            // see no new item.
            _updateUserImage.emit(response.toUrlImgResponseRepositoryModel())
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        return updateUserImage.distinctUntilChanged()
    }

    override suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel> {
        // Built outside the try, so a failure here propagates without being logged.
        val body = file.asRequestBody(mimeType.toMediaTypeOrNull())

        val response: UrlImgResponseModel

        try {
            response = makeAuthorizedCall { apiService.uploadUserCover(it, body) }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        try {
            _updateUserCover.emit(response.toUrlImgResponseRepositoryModel())
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        return updateUserCover.distinctUntilChanged()
    }

    /**
     * Declared after uploadUserCover but set up during construction, so it exists before any
     * method runs.
     */
    private val _updateUserCover: MutableStateFlow<UrlImgResponseRepositoryModel> =
        MutableStateFlow(UrlImgResponseRepositoryModel())
    private val updateUserCover: SharedFlow<UrlImgResponseRepositoryModel> =
        _updateUserCover.asSharedFlow()

}
