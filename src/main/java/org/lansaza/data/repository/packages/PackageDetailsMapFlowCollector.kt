/*
 * Converts each upstream package model with toKreatorPackagesDomainModel and emits the result
 * downstream, one emission per value. The upstream waits on each downstream emit, and conversion
 * exceptions are thrown from this emit.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

class PackageDetailsMapFlowCollector(private val collector: FlowCollector<KreatorPackageDomainModel>) :
    FlowCollector<KreatorPackageRepositoryModel> {
    override suspend fun emit(value: KreatorPackageRepositoryModel) {
        collector.emit(value.toKreatorPackagesDomainModel())
    }
}
