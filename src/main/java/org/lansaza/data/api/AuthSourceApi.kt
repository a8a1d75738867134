package org.lansaza.data.api

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.LoginRepositoryModel
import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Remote source for signing in with a Google id token and for the signed-in user's profile.
 */
interface AuthSourceApi {

    /**
     * These are suspend functions that also return a Flow. Call them from a coroutine, then
     * collect to get the result.
     */
    suspend fun loginUserWithGoogle(idToken: String): Flow<LoginRepositoryModel>

    suspend fun getUserInfo(): Flow<UserInfoRepositoryModel>
}
