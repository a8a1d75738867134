package org.lansaza.api.model

/**
 * Only id is non-nullable, defaulting to an empty string; the keystore appears as a flat id and
 * name rather than a nested model.
 */
class KreatorPackageDBModel(
    var name: String? = null,
    var id: String = "",
    var status: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var coverUrl: String? = null,
    var colors: KreatorPackageColors? = null,
    var assets: List<KreatorPackageAssetsType>? = null,
    var reviews: KreatorPackageReviews? = null,
    var appId: String? = null,
    var keystoreId: String? = null,
    var keystoreName: String? = null,
    var apk: ApkModel? = null,
)
