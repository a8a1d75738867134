/*
 * Converts a stored package row into the repository model, copying plain fields and passing each
 * nested object through its own converter. Null colors, reviews, assets and apk stay null, and a
 * present assets list is mapped element by element in the same order.
 */
@file:JvmName("KreatorPackageDBModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.ApkRepositoryModel
import org.lansaza.data.model.KeystoreRepositoryModel
import org.lansaza.data.model.KreatorPackRepoColors
import org.lansaza.data.model.KreatorPackRepoReviews
import org.lansaza.data.model.KreatorPackageRepositoryModel

fun KreatorPackageDBModel.toKreatorPackagesRepositoryModel(): KreatorPackageRepositoryModel {
    // The keystore is never null. With no stored keystoreId or keystoreName, the result still
    // holds a keystore whose id and name are empty strings.
    return KreatorPackageRepositoryModel(
        name = name,
        id = id,
        status = status,
        description = description,
        iconUrl = iconUrl,
        coverUrl = coverUrl,
        colors = colors?.toKreatorPackRepoColors(),
        assets = assets?.map { it.toKreatorPackRepoAssetsType() },
        reviews = reviews?.toKreatorPackRepoReviews(),
        appId = appId,
        // Only the keystore's id and name are kept on the package; the rest stays empty
        keystore = KeystoreRepositoryModel(
            id = keystoreId ?: "",
            name = keystoreName ?: "",
            password = "",
            aliasPassword = "",
            url = "",
            isUsed = false
        ),
        apk = apk?.toApkRepositoryModel()
    )
}
