/*
 * Declares a suspending query that takes a status string and yields a Flow of package lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetDBPackagesByStatus {
    suspend fun execute(status: String): Flow<List<KreatorPackageDomainModel>>
}
