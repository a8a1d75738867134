/*
 * Removes the refresh token with one call to the injected preferences repository, which does all
 * of the work.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class ClearRefreshTokenImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : ClearRefreshToken {
    override fun execute() {
        prefsRepositoryApi.clearRefreshToken()
    }
}
