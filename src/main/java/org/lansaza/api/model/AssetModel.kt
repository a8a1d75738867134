/*
 * Room entity for the package_assets table. It also maps to the repository model field for field,
 * keeping nulls as they are.
 */
package org.lansaza.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.lansaza.data.model.AssetRepositoryModel

@Entity(tableName = "package_assets")
data class AssetModel(

    @PrimaryKey
    var id: String,
    var packageId: String? = null,
    var type: String? = null,
    var name: String? = null,
    var description: String? = null,
    var thumbUrl: String? = null,
    var thumbLandscapeUrl: String? =null

)

fun AssetModel.toAssetRepositoryModel(): AssetRepositoryModel {
    return AssetRepositoryModel(
        id = this.id,
        packageId = this.packageId,
        type = this.type,
        name = this.name,
        description = this.description,
        thumbUrl = this.thumbUrl,
        thumbLandscapeUrl = this.thumbLandscapeUrl
    )
}
