package org.lansaza.data.model

/**
 * Where a keystore or an APK can be downloaded from.
 */
data class KeystoreDownloadUrlRepositoryModel(
    val url: String
)
