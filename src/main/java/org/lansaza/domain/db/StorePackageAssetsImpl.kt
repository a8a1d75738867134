/*
 * Forwards the assets string unchanged to RoomRepositoryApi.storePackageAssets; any exception
 * thrown there propagates to the caller.
 */
package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi

class StorePackageAssetsImpl @Inject constructor(private val roomRepositoryApi: RoomRepositoryApi) :
    StorePackageAssets {
    override suspend fun execute(assets: String) {
        roomRepositoryApi.storePackageAssets(assets)
    }
}
