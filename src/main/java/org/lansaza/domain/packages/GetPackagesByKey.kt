/*
 * Declares a suspending query that takes a key string and yields a Flow of package lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetPackagesByKey {
    suspend fun execute(key: String): Flow<List<KreatorPackageDomainModel>>
}
