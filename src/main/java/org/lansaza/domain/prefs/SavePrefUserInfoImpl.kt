/*
 * Saves the given user info model with a single call to the preferences repository and returns
 * nothing to the caller.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.api.local.PrefsRepositoryApi
import org.lansaza.domain.model.UserInfoDomainModel

internal class SavePrefUserInfoImpl(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : SavePrefUserInfo {
    override fun exec(info: UserInfoDomainModel) {
        prefsRepositoryApi.saveUserInfo(info)
    }
}
