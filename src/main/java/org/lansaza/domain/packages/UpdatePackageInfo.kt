/*
 * Declares a suspending update of a package's name, description, dark and light colors, apkAppId
 * and keystoreId, yielding a Flow of Boolean.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UpdatePackageInfo {
    suspend fun execute(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String,
        keystoreId: String
    ): Flow<Boolean>
}
