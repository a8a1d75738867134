/*
 * Converts each upstream value with toUrlImgResponseDomainModel, the same conversion
 * PackageBannerMapFlowCollector uses, and emits it downstream. The upstream emit suspends until
 * the downstream emit returns.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

class PackageIconMapFlowCollector(private val collector: FlowCollector<UrlImgResponseDomainModel>) :
    FlowCollector<UrlImgResponseRepositoryModel> {
    override suspend fun emit(value: UrlImgResponseRepositoryModel) {
        collector.emit(value.toUrlImgResponseDomainModel())
    }
}
