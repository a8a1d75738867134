/*
 * Contract for one argument-free action that removes the saved access token.
 */
package org.lansaza.domain.prefs

fun interface ClearAccessToken {
    fun execute()
}
