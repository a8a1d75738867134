/*
 * Contract for reading the stored access token as a nullable string.
 */
package org.lansaza.domain.prefs

fun interface GetAccessToken {
    fun execute(): String?
}
