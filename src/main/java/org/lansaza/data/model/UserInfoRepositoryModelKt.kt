/*
 * Converts a data-layer user profile into the domain model field by field, with a fixed JVM class
 * name for Java callers.
 */
@file:JvmName("UserInfoRepositoryModelKt")

package org.lansaza.data.model

import org.lansaza.domain.model.UserInfoDomainModel

/**
 * Nulls pass through unchanged; no field is validated or defaulted.
 */
fun UserInfoRepositoryModel.toUserInfoDomainModel(): UserInfoDomainModel {
    return UserInfoDomainModel(
        id = id,
        email = email,
        name = name,
        status = status,
        pictureUrl = pictureUrl,
        description = description,
        coverUrl = coverUrl,
        website = website
    )
}
