/*
 * Stores the given refresh token through the injected preferences repository and adds no
 * validation or transformation of its own.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class SaveRefreshTokenImpl @Inject constructor(
    private val prefsRepositoryApi: PrefsRepositoryApi,
) : SaveRefreshToken {
    override fun execute(
        refreshToken: String,
    ) {
        prefsRepositoryApi.saveRefreshToken(refreshToken)
    }
}
