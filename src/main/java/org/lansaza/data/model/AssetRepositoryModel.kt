/*
 * Asset record whose fields are all nullable and default to null, so it can be built from partial
 * data.
 */
package org.lansaza.data.model

data class AssetRepositoryModel(
    val id: String? = null,
    val packageId: String? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val thumbUrl: String? = null,
    val thumbLandscapeUrl: String? = null
)
