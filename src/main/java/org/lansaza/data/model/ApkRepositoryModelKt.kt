/*
 * Maps an APK repository model field for field onto the domain APK model.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.ApkDomainModel

fun ApkRepositoryModel.toApkDomainModel(): ApkDomainModel {
    return ApkDomainModel(
        version = version,
        targetSdk = targetSdk,
        filename = filename
    )
}
