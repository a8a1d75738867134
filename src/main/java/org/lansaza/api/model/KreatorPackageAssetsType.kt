/*
 * Describes one asset type with its count and maps it field for field to the repository type.
 */
package org.lansaza.api.model

import org.lansaza.data.model.KreatorPackRepoAssetsType

data class KreatorPackageAssetsType(
    val type: String? = null,
    val count: Int? = null
)

/**
 * Both fields are copied unchanged, and nulls stay null.
 */
fun KreatorPackageAssetsType.toKreatorPackRepoAssetsType(): KreatorPackRepoAssetsType =
    KreatorPackRepoAssetsType(
        type = type,
        count = count
    )
