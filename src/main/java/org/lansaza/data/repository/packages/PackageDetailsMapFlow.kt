/*
 * Adapts a flow of KreatorPackageRepositoryModel values into KreatorPackageDomainModel values. No
 * upstream work happens until collect; each collect call wraps the caller's collector in
 * PackageDetailsMapFlowCollector.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.KreatorPackageDomainModel

class PackageDetailsMapFlow(private val flow: Flow<KreatorPackageRepositoryModel>) :
    Flow<KreatorPackageDomainModel> {
    override suspend fun collect(collector: FlowCollector<KreatorPackageDomainModel>) {
        flow.collect(PackageDetailsMapFlowCollector(collector))
    }
}
