/*
 * Declares a suspending call that takes no arguments and yields a Flow of
 * KreatorPackageDomainModel lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetAllDbPackages {
    suspend fun execute(): Flow<List<KreatorPackageDomainModel>>
}
