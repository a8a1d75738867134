/*
 * Maps a profile to the data-layer user model, passing all eight fields by position, so their
 * order must match that constructor's parameters.
 */
@file:JvmName("UserProfileModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.UserInfoRepositoryModel

fun UserProfileModel.toUserInfoRepositoryModel(): UserInfoRepositoryModel = UserInfoRepositoryModel(
        id,
        email,
        name,
        status,
        pictureUrl,
        description,
        coverUrl,
        website
)
