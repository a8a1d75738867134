/*
 * Declares a suspending call that lists a package's assets, by package id, as a Flow.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel

interface GetPackageAssets {
    suspend fun execute(packageId: String): Flow<List<AssetDomainModel>>
}
