/*
 * Wraps deleting the asset with the stored id as a suspend function of an access token.
 */
package org.lansaza.api.data.packages

import kotlin.Unit
import retrofit2.Response

private class DeleteAssetCall(
    private val impl: KreatorPackagesSourceImpl,
    private val assetId: String
) : suspend (String) -> Response<Unit> {
    override suspend fun invoke(accessToken: String): Response<Unit> =
        impl.apiService.deleteAsset(accessToken, assetId)
}
