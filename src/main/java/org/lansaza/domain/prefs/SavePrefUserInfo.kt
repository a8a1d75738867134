/*
 * Contract for storing one user info domain model, with no return value.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.model.UserInfoDomainModel

fun interface SavePrefUserInfo {
    fun exec(info: UserInfoDomainModel)
}
