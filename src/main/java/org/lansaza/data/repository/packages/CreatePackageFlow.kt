/*
 * Exposes an upstream flow of repository package models as domain packages, and no work happens
 * until a caller collects.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Maps a [Flow] of [KreatorPackageRepositoryModel] into a [Flow] of
 * [KreatorPackageDomainModel]
 */
class CreatePackageFlow(
    private val upstream: Flow<KreatorPackageRepositoryModel>
) : Flow<KreatorPackageDomainModel> {
    override suspend fun collect(collector: FlowCollector<KreatorPackageDomainModel>) {
        // A new collector wraps each downstream, so concurrent collections share no state.
        upstream.collect(CreatePackageFlowCollector(collector))
    }
}
