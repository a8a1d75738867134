package org.lansaza.api.data.db

import androidx.room.RoomDatabase
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao

/**
 * Room generates the implementations of both DAO accessors from this abstract class.
 */
abstract class KustomDB : RoomDatabase() {
    abstract fun kreatorPackageDao(): KreatorPackageDao
    abstract fun packageAssetDao(): PackageAssetDao
}
