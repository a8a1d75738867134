/*
 * Fetches the refresh token from the injected preferences repository and passes a null result to
 * the caller unchanged.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class GetRefreshTokenImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : GetRefreshToken {
    override fun execute(): String? {
        return prefsRepositoryApi.getRefreshToken()
    }
}
