/*
 * Declares a suspending call that yields a single KreatorPackageDomainModel, as a Flow, for a pack
 * id.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetPackageDetails {
    suspend fun execute(packId: String): Flow<KreatorPackageDomainModel>
}
