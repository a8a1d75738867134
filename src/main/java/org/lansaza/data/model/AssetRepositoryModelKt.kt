/*
 * Copies each of the seven asset fields into the domain asset model unchanged, keeping nulls as
 * null rather than substituting defaults.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.AssetDomainModel

fun AssetRepositoryModel.toAssetDomainModel(): AssetDomainModel {
    return AssetDomainModel(
        id = id,
        packageId = packageId,
        type = type,
        name = name,
        description = description,
        thumbUrl = thumbUrl,
        thumbLandscapeUrl = thumbLandscapeUrl
    )
}
