package org.lansaza.domain.model

/**
 * Apk domain model
 *
 * [version] The version of the apk
 * [targetSdk] The target sdk
 * [filename] The filename
 */
data class ApkDomainModel(
    val version: String,
    val targetSdk: Int,
    val filename: String
)
