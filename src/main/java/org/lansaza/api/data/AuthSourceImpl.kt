/*
 * Exposes Google sign-in and profile loading as flows backed by per-instance state. Each call
 * makes one network request, maps the result into a repository model, pushes it into a
 * MutableStateFlow, and returns a read-only view of that flow. The profile request goes through
 * makeAuthorizedCall from the base class, which supplies the bearer token and refreshes it on 401.
 * A collector of a returned flow keeps receiving newer results from later calls on the same
 * instance.
 */
package org.lansaza.api.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.ApiService
import org.lansaza.api.model.toLoginRepositoryModel
import org.lansaza.api.model.toUserInfoRepositoryModel
import org.lansaza.data.api.AuthSourceApi
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel
import timber.log.Timber
import javax.inject.Inject

class AuthSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val preferencesSourceApi: PreferencesSourceApi
) : BaseAuthSourceImpl(apiService, preferencesSourceApi), AuthSourceApi {
    /**
     * Starts with an empty model so collectors get a value before any sign-in.
     */
    private val _authResponseFlow = MutableStateFlow(LoginRepositoryModel(null, null))
    private val authResponseFlow = _authResponseFlow.asSharedFlow()

    private val _userInfoResponseFlow = MutableStateFlow(UserInfoRepositoryModel())
    private val userInfoResponseFlow = _userInfoResponseFlow.asSharedFlow()

    override suspend fun loginUserWithGoogle(idToken: String): Flow<LoginRepositoryModel> {
        val authResponse = apiService.signInWithGoogle(idToken)
        // StateFlow replaces its value without suspending, and an equal model causes no new
        // emission.
        _authResponseFlow.emit(authResponse.toLoginRepositoryModel())
        return authResponseFlow.distinctUntilChanged()
    }

    override suspend fun getUserInfo(): Flow<UserInfoRepositoryModel> {
        try {
            // An IOException here means a token is missing, the refresh failed or the body was
            // empty; the profile flow keeps its previous value.
            val userInfo = makeAuthorizedCall { token -> apiService.getUserProfile(token) }
            _userInfoResponseFlow.emit(userInfo.toUserInfoRepositoryModel())
        } catch (e: Exception) {
            Timber.d("401 Exception...")
            throw e
        }
        return userInfoResponseFlow.distinctUntilChanged()
    }
}
