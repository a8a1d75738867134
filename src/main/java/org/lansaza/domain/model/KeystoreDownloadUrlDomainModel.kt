package org.lansaza.domain.model

/**
 * Where a keystore or an APK can be downloaded from.
 */
data class KeystoreDownloadUrlDomainModel(
    val url: String
)
