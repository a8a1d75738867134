/*
 * Updates the user's info by passing name, description and website straight to the repository and
 * returning its Boolean flow unchanged.
 */
package org.lansaza.domain.userInfo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi

internal class UpdateUserInfoImpl @Inject constructor(
    private val userRepositoryApi: UserInfoRepositoryApi,
) : UpdateUserInfo {
    /**
     * Adds no validation or mapping of its own.
     */
    override suspend fun execute(name: String, description: String, website: String): Flow<Boolean> {
        return userRepositoryApi.updateUserInfo(name, description, website)
    }
}
