/*
 * Carries a user's profile fields; every field is nullable and has no default.
 */
package org.lansaza.domain.model

data class UserInfoDomainModel(
    val id: String?,
    val email: String?,
    val name: String?,
    val status: String?,
    val pictureUrl: String?,
    val description: String?,
    val coverUrl: String?,
    val website: String?
)
