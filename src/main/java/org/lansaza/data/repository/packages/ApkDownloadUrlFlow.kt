/*
 * Exposes an upstream flow of repository download URL models as domain models, converting each
 * item only while a caller is collecting.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel

/**
 * Maps a [Flow] of [KeystoreDownloadUrlRepositoryModel] into a [Flow] of
 * [KeystoreDownloadUrlDomainModel]
 */
class ApkDownloadUrlFlow(
    private val upstream: Flow<KeystoreDownloadUrlRepositoryModel>
) : Flow<KeystoreDownloadUrlDomainModel> {
    /**
     * Each call collects the upstream again, and any upstream exception propagates out of this
     * call.
     */
    override suspend fun collect(collector: FlowCollector<KeystoreDownloadUrlDomainModel>) {
        upstream.collect(ApkDownloadUrlFlowCollector(collector))
    }
}
