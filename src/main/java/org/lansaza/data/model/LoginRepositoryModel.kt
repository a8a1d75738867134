/*
 * Holds an ID token and a refresh token; either may be null.
 */
package org.lansaza.data.model

data class LoginRepositoryModel(
    val idToken: String?,
    val refreshToken: String?
)
