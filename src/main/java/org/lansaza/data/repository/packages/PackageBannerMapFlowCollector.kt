/*
 * Converts each upstream value with toUrlImgResponseDomainModel and emits it downstream, one
 * emission per value. The upstream emit suspends until the downstream emit returns, and any
 * conversion exception is thrown from this emit.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

class PackageBannerMapFlowCollector(private val collector: FlowCollector<UrlImgResponseDomainModel>) :
    FlowCollector<UrlImgResponseRepositoryModel> {
    override suspend fun emit(value: UrlImgResponseRepositoryModel) {
        collector.emit(value.toUrlImgResponseDomainModel())
    }
}
