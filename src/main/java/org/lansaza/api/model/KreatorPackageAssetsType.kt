package org.lansaza.api.model

/**
 * Both fields default to null, so an absent type or count stays null.
 */
data class KreatorPackageAssetsType(
    val type: String? = null,
    val count: Int? = null
)
