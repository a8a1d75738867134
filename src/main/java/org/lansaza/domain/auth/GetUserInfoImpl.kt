/*
 * Returns AuthRepositoryApi.getUserInfo unchanged; its Flow of non-null models fits the nullable
 * element type because Flow is covariant.
 */
package org.lansaza.domain.auth

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.AuthRepositoryApi
import org.lansaza.domain.model.UserInfoDomainModel

class GetUserInfoImpl @Inject constructor(
    private val authRepository: AuthRepositoryApi
) : GetUserInfo {
    override suspend fun execute(): Flow<UserInfoDomainModel?> {
        return authRepository.getUserInfo()
    }
}
