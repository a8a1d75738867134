/*
 * Reads Kreator packages and assets from Room DAOs and maps them to repository models, and parses
 * a JSON asset list into rows to insert. Each list query pushes its mapped result into its own
 * MutableStateFlow and returns a read-only view of that flow. A later call to the same query
 * replaces the value that earlier collectors see.
 */
package org.lansaza.api.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.toAssetRepositoryModel
import org.lansaza.api.model.toKreatorPackagesRepositoryModel
import org.lansaza.data.api.local.RoomSourceApi
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

/**
 * [RoomSourceApi] implementation using Room Dao
 */
class RoomSourceImpl @Inject constructor(
    private val gson: Gson,
    private val kreatorPackageDao: KreatorPackageDao,
    private val assetDao: PackageAssetDao
) : RoomSourceApi {

    /**
     * Each query has its own state flow, which holds only the latest list, so results for two
     * different keys overwrite each other.
     */
    private val _packagesByKey = MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val packagesByKey = _packagesByKey.asSharedFlow()
    private val _packagesByStatus = MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val packagesByStatus = _packagesByStatus.asSharedFlow()
    private val _allPackages = MutableStateFlow<List<KreatorPackageRepositoryModel>>(emptyList())
    private val allPackages = _allPackages.asSharedFlow()

    /**
     * Only the first matching row is used, and no match gives null.
     */
    override suspend fun getKreatorPackageDetail(packId: String): KreatorPackageRepositoryModel? =
        kreatorPackageDao
            .getByPackageId(packId)
            .firstOrNull()
            ?.toKreatorPackagesRepositoryModel()
    override suspend fun storePackageAssets(assets: String) {
        with(gson) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AssetModel items instead of untyped maps.
            val type = object : TypeToken<List<AssetModel>>() {}.type
            val list: List<AssetModel> = fromJson(
                assets,
                type
            )
            assetDao.insertAll(list)
        }
    }

    override suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageRepositoryModel>> {
        // The DAO list is read once per call, so the flow changes only when this method is called
        // again.
        _packagesByKey.emit(
            kreatorPackageDao
                .getPackagesByKey(key)
                .map {
                    it.toKreatorPackagesRepositoryModel()
                }
        )
        // If a repeat call produces an equal list, collectors do not receive it again.
        return packagesByKey.distinctUntilChanged()
    }

    override suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageRepositoryModel>> {
        _packagesByStatus.emit(
            kreatorPackageDao
                .getPackagesByStatus(status)
                .map {
                    it.toKreatorPackagesRepositoryModel()
                }
        )
        return packagesByStatus.distinctUntilChanged()
    }

    /**
     * As with packages, the first row wins and an empty result gives null.
     */
    override suspend fun getAsset(assetId: String): AssetRepositoryModel? =
        assetDao.getById(assetId)
            .firstOrNull()
            ?.toAssetRepositoryModel()

    /**
     * Every row is mapped, with no filter.
     */
    override suspend fun getAllPackages(): Flow<List<KreatorPackageRepositoryModel>> {
        _allPackages.emit(
            kreatorPackageDao.getAllPackages().map { it.toKreatorPackagesRepositoryModel() }
        )
        return allPackages.distinctUntilChanged()
    }
}
