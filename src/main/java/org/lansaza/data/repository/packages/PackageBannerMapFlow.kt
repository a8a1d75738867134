/*
 * Adapts a flow of UrlImgResponseRepositoryModel values into UrlImgResponseDomainModel values.
 * Each collect call collects the upstream anew, with the caller's collector wrapped in
 * PackageBannerMapFlowCollector.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

class PackageBannerMapFlow(private val flow: Flow<UrlImgResponseRepositoryModel>) :
    Flow<UrlImgResponseDomainModel> {
    override suspend fun collect(collector: FlowCollector<UrlImgResponseDomainModel>) {
        flow.collect(PackageBannerMapFlowCollector(collector))
    }
}
