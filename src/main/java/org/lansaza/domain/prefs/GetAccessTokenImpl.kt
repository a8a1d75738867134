/*
 * Reads the access token from the injected preferences repository and returns the nullable result
 * unchanged, so callers must handle null.
 */
package org.lansaza.domain.prefs

import javax.inject.Inject

import org.lansaza.domain.api.local.PrefsRepositoryApi

internal class GetAccessTokenImpl @Inject constructor(
    private val prefRepo: PrefsRepositoryApi,
) : GetAccessToken {
    override fun execute(): String? {
        return prefRepo.getAccessToken()
    }
}
