package org.lansaza.domain.auth

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UserLoginDomainModel

/**
 * Use case for signing in with a Google token id.
 */
interface LoginUserWithGoogle {
    suspend fun execute(tokenId: String): Flow<UserLoginDomainModel?>
}
