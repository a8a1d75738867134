/*
 * Defines the Room entity for the kreator_packages table, keyed by id. It holds a package's text
 * fields plus nested colors, assets, reviews and apk objects.
 */
package org.lansaza.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to an empty string because the primary key column is non-null. The keystore is
 * stored only as its id and name columns.
 */
@Entity(tableName = "kreator_packages")
class KreatorPackageDBModel(
    var name: String? = null,
    @PrimaryKey
    var id: String = "",
    var status: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var coverUrl: String? = null,
    var colors: KreatorPackageColors? = null,
    var assets: List<KreatorPackageAssetsType>? = null,
    var reviews: KreatorPackageReviews? = null,
    var appId: String? = null,
    var keystoreId: String? = null,
    var keystoreName: String? = null,
    var apk: ApkModel? = null,
)
