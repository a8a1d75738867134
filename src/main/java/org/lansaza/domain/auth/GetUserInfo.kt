/*
 * Use case that yields user info as a Flow with nullable elements.
 */
package org.lansaza.domain.auth

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UserInfoDomainModel

interface GetUserInfo {
    suspend fun execute(): Flow<UserInfoDomainModel?>
}
