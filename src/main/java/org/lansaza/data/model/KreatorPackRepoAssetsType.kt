/*
 * Pairs an asset type with a count; both may be null.
 */
package org.lansaza.data.model

data class KreatorPackRepoAssetsType(
    val type: String? = null,
    val count: Int? = null
)
