/*
 * Contract for storing one refresh token string, with no return value.
 */
package org.lansaza.domain.prefs

fun interface SaveRefreshToken {
    fun execute(
        refreshToken: String,
    )
}
