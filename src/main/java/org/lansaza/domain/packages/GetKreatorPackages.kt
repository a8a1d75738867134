/*
 * Declares a parameterless suspending call that yields a Flow of KreatorPackageDomainModel lists.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetKreatorPackages {
    suspend fun execute(): Flow<List<KreatorPackageDomainModel>>
}
