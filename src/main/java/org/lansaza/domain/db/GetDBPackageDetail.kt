/*
 * Use case that reads one package from the local database by id.
 */
package org.lansaza.domain.db

import org.lansaza.domain.model.KreatorPackageDomainModel

interface GetDBPackageDetail {
    suspend fun execute(packId:String):KreatorPackageDomainModel?
}
