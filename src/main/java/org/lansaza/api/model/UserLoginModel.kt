/*
 * Holds the two tokens returned at login; either may be null.
 */
package org.lansaza.api.model

data class UserLoginModel(
    val idToken: String?,
    val refreshToken: String?
)
