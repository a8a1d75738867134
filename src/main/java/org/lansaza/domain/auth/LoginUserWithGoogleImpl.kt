/*
 * Hands the Google id token to AuthRepositoryApi.loginUserWithGoogle and returns its Flow as is,
 * with no checks on the token here.
 */
package org.lansaza.domain.auth

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.AuthRepositoryApi
import org.lansaza.domain.model.UserLoginDomainModel

class LoginUserWithGoogleImpl @Inject constructor(
    private val authRepository: AuthRepositoryApi
) : LoginUserWithGoogle {
    override suspend fun execute(idToken: String): Flow<UserLoginDomainModel?> {
        return authRepository.loginUserWithGoogle(idToken)
    }
}
