/*
 * Contract for storing one access token string, with no return value.
 */
package org.lansaza.domain.prefs

fun interface SaveAccessToken {
    fun execute(
        accessToken: String,
    )
}
