/*
 * Returns the user info held by the injected preferences repository with no mapping or checks, so
 * a null result reaches the caller as null.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi
import org.lansaza.domain.model.UserInfoDomainModel

internal class GetPrefUserInfoImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : GetPrefUserInfo {
    override fun exec(): UserInfoDomainModel? {
        return prefsRepositoryApi.getUserInfo()
    }
}
