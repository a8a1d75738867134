package org.lansaza.domain.model

/**
 * Asset domain model
 *
 * [id] The id of the asset
 * [packageId] The package id
 * [type] The type
 * [name] The name
 * [description] The description
 * [thumbUrl] The thumb url
 * [thumbLandscapeUrl] The thumb landscape url
 */
data class AssetDomainModel(
    val id: String?,
    val packageId: String?,
    val type: String?,
    val name: String?,
    val description: String?,
    val thumbUrl: String?,
    val thumbLandscapeUrl: String?
)
