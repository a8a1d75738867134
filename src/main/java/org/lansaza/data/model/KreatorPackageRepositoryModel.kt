/*
 * Holds a package record where every field is optional and defaults to null; nested colors,
 * assets, reviews, keystore and apk keep their own models.
 */
package org.lansaza.data.model

data class KreatorPackageRepositoryModel(
    val name: String? = null,
    val id: String? = null,
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: KreatorPackRepoColors? = null,
    val assets: List<KreatorPackRepoAssetsType>? = null,
    val reviews: KreatorPackRepoReviews? = null,
    val appId: String? = null,
    val keystore : KeystoreRepositoryModel? = null,
    val apk : ApkRepositoryModel? = null
)
