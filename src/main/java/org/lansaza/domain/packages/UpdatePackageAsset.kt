/*
 * Declares a suspending update of an asset's name and description that yields a Boolean flow.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UpdatePackageAsset {
    suspend fun execute(assetId: String, name: String, description: String): Flow<Boolean>
}
