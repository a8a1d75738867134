/*
 * Wraps the repository model's url field in the domain download-URL model.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

fun KeystoreDownloadUrlRepositoryModel.toKeystoreDownloadUrlDomainModel(): KeystoreDownloadUrlDomainModel {
    return KeystoreDownloadUrlDomainModel(
        url = url
    )
}
