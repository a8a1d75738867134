/*
 * Copies the nullable image URL into the data-layer model; @file:JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("UrlImgResponseModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.UrlImgResponseRepositoryModel

fun UrlImgResponseModel.toUrlImgResponseRepositoryModel(): UrlImgResponseRepositoryModel =
        UrlImgResponseRepositoryModel(
                url
        )
