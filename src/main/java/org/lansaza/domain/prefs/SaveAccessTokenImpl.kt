/*
 * Stores the given access token through the injected preferences repository and neither validates
 * nor transforms the string.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class SaveAccessTokenImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : SaveAccessToken {
    override fun execute(
        accessToken: String,
    ) {
        prefsRepositoryApi.saveAccessToken(accessToken)
    }
}
