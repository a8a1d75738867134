/*
 * Clears the stored user info with a single call to the injected preferences repository and
 * returns nothing.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class ClearUserInfoImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : ClearUserInfo {
    override fun execute() {
        prefsRepositoryApi.clearUserInfo()
    }
}
