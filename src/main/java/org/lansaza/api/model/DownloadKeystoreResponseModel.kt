/*
 * Wraps a keystore download URL and maps it to the repository model, turning a null url into an
 * empty string.
 */
package org.lansaza.api.model

import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel

data class DownloadKeystoreResponseModel(
    var url: String?
)

fun DownloadKeystoreResponseModel.toKeystoreDownloadUrlRepositoryModel(): KeystoreDownloadUrlRepositoryModel {
    return KeystoreDownloadUrlRepositoryModel(
        url = this.url.orEmpty()
    )
}
