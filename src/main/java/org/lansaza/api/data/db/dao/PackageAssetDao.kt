/*
 * Looks up, bulk-stores and deletes rows of the package_assets table, with deleteById built on the
 * generated lookup and delete.
 */
package org.lansaza.api.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lansaza.api.model.AssetModel

@Dao
interface PackageAssetDao {
    @Query("SELECT * FROM package_assets WHERE id = :assetId")
    suspend fun getById(assetId: String): Array<AssetModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assets: List<AssetModel>)

    @Delete
    suspend fun deleteDBAsset(asset: AssetModel)

    suspend fun deleteById(assetId: String?) {
        // A null id, or one with no stored row, deletes nothing; when several rows match, only the
        // first is removed.
        assetId ?: return
        val result = getById(assetId)
        if (result.isNotEmpty())
            deleteDBAsset(result[0])
    }
}
