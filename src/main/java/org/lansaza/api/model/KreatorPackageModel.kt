package org.lansaza.api.model

import org.lansaza.data.model.KreatorPackageRepositoryModel

/**
 * A package as the API sends it: like [KreatorPackageDBModel], but with the keystore nested.
 */
data class KreatorPackageModel(
    val name: String? = null,
    val id: String = "",
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: KreatorPackageColors? = null,
    val assets: List<KreatorPackageAssetsType>? = null,
    val reviews: KreatorPackageReviews? = null,
    val appId: String? = null,
    val keystore: KeystoreModel? = null,
    val apk: ApkModel? = null
)

/**
 * The database keeps only the keystore's id and name.
 */
fun KreatorPackageModel.toKreatorPackageDbModel(): KreatorPackageDBModel = KreatorPackageDBModel(
    name = name,
    id = id,
    status = status,
    description = description,
    iconUrl = iconUrl,
    coverUrl = coverUrl,
    colors = colors,
    assets = assets,
    reviews = reviews,
    appId = appId,
    keystoreId = keystore?.id,
    keystoreName = keystore?.name,
    apk = apk
)

/**
 * Goes through the database model, so a package reads the same whether it came from the API or
 * from the database.
 */
fun KreatorPackageModel.toKreatorPackagesRepositoryModel(): KreatorPackageRepositoryModel =
    toKreatorPackageDbModel().toKreatorPackagesRepositoryModel()
