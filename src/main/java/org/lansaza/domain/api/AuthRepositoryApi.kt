package org.lansaza.domain.api

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.domain.model.UserLoginDomainModel

/**
 * Auth calls hand results back as Flows, so callers collect them inside a coroutine rather than
 * reading a return value.
 */
interface AuthRepositoryApi {

    /** Login user with the Google id token **/
    suspend fun loginUserWithGoogle(idToken: String): Flow<UserLoginDomainModel>

    /** Get user info **/
    suspend fun getUserInfo(): Flow<UserInfoDomainModel>
}
