/*
 * Copies the url into the domain response unchanged, including null.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.UrlImgResponseDomainModel

fun UrlImgResponseRepositoryModel.toUrlImgResponseDomainModel(): UrlImgResponseDomainModel =
    UrlImgResponseDomainModel(
        url = url
    )
