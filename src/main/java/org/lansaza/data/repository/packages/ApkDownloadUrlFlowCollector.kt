package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

/**
 * Maps each emitted [KeystoreDownloadUrlRepositoryModel] into a [KeystoreDownloadUrlDomainModel]
 * and forwards it to the downstream collector
 */
class ApkDownloadUrlFlowCollector(
    private val collector: FlowCollector<KeystoreDownloadUrlDomainModel>
) : FlowCollector<KeystoreDownloadUrlRepositoryModel> {
    /**
     * Each emitted value is converted once and forwarded immediately; a failure in the conversion
     * stops the flow rather than dropping the value.
     */
    override suspend fun emit(value: KeystoreDownloadUrlRepositoryModel) {
        collector.emit(value.toKeystoreDownloadUrlDomainModel())
    }
}
