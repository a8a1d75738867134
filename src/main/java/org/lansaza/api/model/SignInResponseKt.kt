/*
 * Maps a login response to the data-layer login model, passing both nullable tokens by position,
 * so their order matters.
 */
@file:JvmName("SignInResponseKt")

package org.lansaza.api.model

import org.lansaza.data.model.LoginRepositoryModel

fun UserLoginModel.toLoginRepositoryModel(): LoginRepositoryModel =
    LoginRepositoryModel(
        idToken,
        refreshToken
    )
