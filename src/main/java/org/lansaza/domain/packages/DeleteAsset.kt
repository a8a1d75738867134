/*
 * Declares a suspending delete by asset id that yields a Flow of Boolean.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface DeleteAsset {
    suspend fun execute(assetId: String): Flow<Boolean>
}
