/*
 * Declares the Room database holding the package and asset tables, with DBConverter handling their
 * nested fields; its two abstract accessors return the DAOs that Room generates.
 */
package org.lansaza.api.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.KreatorPackageDBModel

@Database(entities = [KreatorPackageDBModel::class, AssetModel::class], version = 1, exportSchema = false)
@TypeConverters(DBConverter::class)
abstract class KustomDB : RoomDatabase() {
    abstract fun kreatorPackageDao(): KreatorPackageDao
    abstract fun packageAssetDao(): PackageAssetDao
}
