package org.lansaza.api.data.db.dao

import org.lansaza.api.model.KreatorPackageDBModel

interface KreatorPackageDao {
    suspend fun getAllPackages(): Array<KreatorPackageDBModel>

    suspend fun getPackagesByStatus(status: String): Array<KreatorPackageDBModel>

    suspend fun getByPackageId(packId: String): Array<KreatorPackageDBModel>

    suspend fun getPackagesByKey(key: String): Array<KreatorPackageDBModel>

    suspend fun insertAll(packages: List<KreatorPackageDBModel>)

    suspend fun update(packDetail: KreatorPackageDBModel)

    suspend fun insert(packDetail: KreatorPackageDBModel)

    suspend fun delete(packDetail: KreatorPackageDBModel)

    // Replaces any stored package with the same id by the given one
    suspend fun updateOrCreate(packDetail: KreatorPackageDBModel) {
        // A package without an id cannot be matched, so it is not stored at all.
        val id = packDetail.id ?: return
        val packages = getByPackageId(id)
        if (packages.isEmpty()) insert(packDetail)
        else {
            // Only the first match is removed, so any other rows with this id stay. The new row is
            // inserted after the delete.
            delete(packages.first())
            insert(packDetail)
        }
    }
}
