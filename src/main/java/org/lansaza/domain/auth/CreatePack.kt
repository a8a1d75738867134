/*
 * Use case that creates a package from a name, as a Flow.
 */
package org.lansaza.domain.auth

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.KreatorPackageDomainModel

interface CreatePack {
    suspend fun execute(name:String): Flow<KreatorPackageDomainModel?>
}
