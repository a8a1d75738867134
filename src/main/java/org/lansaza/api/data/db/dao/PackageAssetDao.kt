package org.lansaza.api.data.db.dao

import org.lansaza.api.model.AssetModel

interface PackageAssetDao {
    suspend fun getById(assetId: String): Array<AssetModel>

    suspend fun insertAll(assets: List<AssetModel>)

    suspend fun deleteDBAsset(asset: AssetModel)

    suspend fun deleteById(asset: String?) {
        // A null id does nothing. When several assets share the id, only the first is deleted.
        asset ?: return
        val result = getById(asset)
        if (result.isNotEmpty())
            deleteDBAsset(result[0])
    }
}
