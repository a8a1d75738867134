/*
 * Passes the name straight to KreatorPackagesRepositoryApi.createPackage; the repository's Flow of
 * non-null models is returned as the interface's Flow of nullable models.
 */
package org.lansaza.domain.auth

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class CreatePackImpl @Inject constructor(private val creatorRepository: KreatorPackagesRepositoryApi) : CreatePack {
    override suspend fun execute(name: String): Flow<KreatorPackageDomainModel?> {
        return creatorRepository.createPackage(name)
    }
}
