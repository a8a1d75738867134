/*
 * Declares a suspending operation that turns a file, its file name and a pack id into a Flow of
 * AssetDomainModel.
 */
package org.lansaza.domain.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel

interface CreateAsset {
    suspend fun execute(file: File, fileName: String, packId: String): Flow<AssetDomainModel>
}
