/*
 * Adapts a flow of UrlImgResponseRepositoryModel values into UrlImgResponseDomainModel values,
 * with the same shape as PackageBannerMapFlow. Each collect call collects the upstream anew
 * through PackageIconMapFlowCollector.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

class PackageIconMapFlow(private val flow: Flow<UrlImgResponseRepositoryModel>) :
    Flow<UrlImgResponseDomainModel> {
    override suspend fun collect(collector: FlowCollector<UrlImgResponseDomainModel>) {
        flow.collect(PackageIconMapFlowCollector(collector))
    }
}
