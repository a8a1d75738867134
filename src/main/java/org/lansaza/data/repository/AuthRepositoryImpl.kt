/*
 * Implements the domain auth repository by delegating to the auth source and converting each
 * emitted data-layer model into its domain model. Both methods get the source flow inside
 * supervisorScope and return it mapped.
 */
package org.lansaza.data.repository

import javax.inject.Inject
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.lansaza.data.api.AuthSourceApi
import org.lansaza.data.model.toUserInfoDomainModel
import org.lansaza.data.model.toUserLoginDomainModel
import org.lansaza.domain.api.AuthRepositoryApi
import org.lansaza.domain.model.UserInfoDomainModel
import org.lansaza.domain.model.UserLoginDomainModel

class AuthRepositoryImpl @Inject constructor(private val authSourceApi: AuthSourceApi) :
    AuthRepositoryApi {

    override suspend fun loginUserWithGoogle(idToken: String): Flow<UserLoginDomainModel> =
        supervisorScope {
            // map is lazy, so each conversion runs per emission only when the caller collects the
            // returned flow.
            authSourceApi.loginUserWithGoogle(idToken).map {
                it.toUserLoginDomainModel()
            }
        }

    override suspend fun getUserInfo(): Flow<UserInfoDomainModel> =
        supervisorScope {
            authSourceApi.getUserInfo().map {
                it.toUserInfoDomainModel()
            }
        }
}
