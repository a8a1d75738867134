/*
 * Use case that reads one asset from the local database by id.
 */
package org.lansaza.domain.db

import org.lansaza.domain.model.AssetDomainModel

interface GetPackageAsset {
    suspend fun execute(assetId:String): AssetDomainModel?
}
