package org.lansaza.domain.auth

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UserLoginDomainModel

/**
 * Use case for signing in with a Google id token.
 */
interface LoginUserWithGoogle {
    suspend fun execute(idToken: String): Flow<UserLoginDomainModel?>
}
