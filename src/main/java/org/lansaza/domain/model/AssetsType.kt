package org.lansaza.domain.model

/**
 * Assets type domain model
 *
 * [type] The type of the asset
 * [count] The count of the asset
 */
data class AssetsType(
    val type: String? = null,
    val count: Int? = null
)
