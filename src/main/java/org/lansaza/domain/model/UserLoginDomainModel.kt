/*
 * Carries the ID and refresh tokens for a login, both nullable.
 */
package org.lansaza.domain.model

data class UserLoginDomainModel(
    val idToken: String?,
    val refreshToken: String?
)
