/*
 * Holds an APK's version, target SDK level and file name.
 */
package org.lansaza.data.model

data class ApkRepositoryModel (
    val version: String,
    val targetSdk: Int,
    val filename: String
)
