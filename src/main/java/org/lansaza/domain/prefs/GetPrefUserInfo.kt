/*
 * Contract for reading the stored user info as a nullable domain model.
 */
package org.lansaza.domain.prefs

import org.lansaza.domain.model.UserInfoDomainModel

fun interface GetPrefUserInfo {
    fun exec(): UserInfoDomainModel?
}
