/*
 * Holds a user's profile fields; every one, id included, is nullable and has no default.
 */
package org.lansaza.api.model

data class UserProfileModel(
    val id: String?,
    val email: String?,
    val name: String?,
    val status: String?,
    val pictureUrl: String?,
    val description: String?,
    val coverUrl: String?,
    val website: String?
)
