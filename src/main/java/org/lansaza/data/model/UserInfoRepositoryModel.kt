/*
 * Carries a user's profile fields in the data layer; every field is nullable and defaults to null,
 * so partial profiles can be built.
 */
package org.lansaza.data.model

data class UserInfoRepositoryModel(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val status: String? = null,
    val pictureUrl: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val website: String? = null
)
