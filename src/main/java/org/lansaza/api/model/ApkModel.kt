/*
 * Holds nullable APK fields from the API and maps them to the repository model. Null strings
 * become empty and a null targetSdk becomes 0.
 */
package org.lansaza.api.model

import org.lansaza.data.model.ApkRepositoryModel

data class ApkModel(
    val version: String?,
    val targetSdk: Int?,
    val filename: String?,
)

fun ApkModel.toApkRepositoryModel(): ApkRepositoryModel {
    return ApkRepositoryModel(
        version = this.version.orEmpty(),
        targetSdk = this.targetSdk?:0,
        filename = this.filename.orEmpty()
    )
}
