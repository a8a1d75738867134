/*
 * Reads and writes rows of the kreator_packages table through Room-generated suspend calls, so
 * each must run inside a coroutine. Lookups return arrays, which are empty when nothing matches.
 * insertAll overwrites rows with a clashing key, while insert keeps Room's default abort strategy
 * and fails on a clash, so updateOrCreate deletes the old row before inserting.
 */
package org.lansaza.api.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.lansaza.api.model.KreatorPackageDBModel

@Dao
interface KreatorPackageDao {
    @Query("SELECT * FROM kreator_packages")
    suspend fun getAllPackages(): Array<KreatorPackageDBModel>

    @Query("SELECT * FROM kreator_packages WHERE status = :status")
    suspend fun getPackagesByStatus(status: String): Array<KreatorPackageDBModel>

    @Query("SELECT * FROM kreator_packages WHERE id = :packId")
    suspend fun getByPackageId(packId: String): Array<KreatorPackageDBModel>

    /**
     * Matches the key anywhere in the name, so "neo" finds "Neon Pack"; a % or _ inside the key
     * also acts as a wildcard.
     */
    @Query("SELECT * FROM kreator_packages WHERE name LIKE '%' || :key || '%'")
    suspend fun getPackagesByKey(key: String): Array<KreatorPackageDBModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(packages: List<KreatorPackageDBModel>)

    @Update
    suspend fun update(packDetail: KreatorPackageDBModel)

    @Insert
    suspend fun insert(packDetail: KreatorPackageDBModel)

    @Delete
    suspend fun delete(packDetail: KreatorPackageDBModel)

    // Replaces any stored package with the same id by the given one, in one transaction, so two
    // stores of the same package at once don't both insert it
    @Transaction
    suspend fun updateOrCreate(packDetail: KreatorPackageDBModel) {
        // A package without an id is skipped and nothing is written.
        val id = packDetail.id ?: return
        val packages = getByPackageId(id)
        if (packages.isEmpty()) insert(packDetail)
        else {
            delete(packages.first())
            insert(packDetail)
        }
    }
}
