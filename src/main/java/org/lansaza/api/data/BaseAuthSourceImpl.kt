/*
 * Runs an authenticated request with the stored access token and, on HTTP 401, refreshes the
 * tokens and repeats the request once. The caller's lambda gets the complete "Bearer ..." header
 * value and returns a Retrofit Response, whose body is unwrapped. A missing token, a failed
 * refresh or a null body surfaces as IOException.
 */
package org.lansaza.api.data

import org.lansaza.api.ApiService
import org.lansaza.data.api.local.PreferencesSourceApi
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

open class BaseAuthSourceImpl(
    private val apiService: ApiService,
    private val preferencesSourceApi: PreferencesSourceApi,
) {
    /**
     * apiCall can run twice: once with the stored token and once with a refreshed one.
     */
    suspend fun <T> makeAuthorizedCall(apiCall: suspend (String) -> Response<T>): T {
        Timber.d("refresh token present: ${preferencesSourceApi.getRefreshToken() != null}")
        // With no stored access token, no request is sent.
        val accessToken = preferencesSourceApi.getAccessToken() ?: throw IOException()
        val response = apiCall("Bearer ${accessToken}")

        // Access token rejected: refresh it and retry once
        if (response.code() == 401) {
            val refreshToken  = preferencesSourceApi.getRefreshToken() ?: throw IOException()
            val refreshResponse = apiService.refreshToken(refreshToken)
            if (refreshResponse.isSuccessful) {
                val userLoginModel = refreshResponse.body() ?: throw IOException()
                // A rotated refresh token is saved before the retry, so the next refresh sends it.
                userLoginModel.refreshToken?.let {
                    preferencesSourceApi.saveRefreshToken(it)
                }
                userLoginModel.idToken?.let {
                    preferencesSourceApi.saveAccessToken(it)
                    val newResponse = apiCall("Bearer ${it}")
                    // The retry is not checked for 401 again; an error response has a null body
                    // and ends in IOException.
                    return newResponse.body() ?: throw IOException()
                }
            }
            // Reached when the refresh fails or returns no idToken.
            throw IOException()
        }
        // Non-401 error responses also have a null body, so they end here as IOException.
        return response.body() ?: throw IOException()
    }
}
