/*
 * Copies both tokens unchanged into the domain login model; nulls pass through.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.UserLoginDomainModel

fun LoginRepositoryModel.toUserLoginDomainModel(): UserLoginDomainModel =
    UserLoginDomainModel(
        idToken = idToken,
        refreshToken = refreshToken
    )
