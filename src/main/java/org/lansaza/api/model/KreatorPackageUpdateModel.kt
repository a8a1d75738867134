/*
 * Carries the fields for updating a package; id is non-null and defaults to an empty string, while
 * every other field defaults to null.
 */
package org.lansaza.api.model

data class KreatorPackageUpdateModel(
        var name: String? = null,
        var id: String = "",
        var status: String? = null,
        var description: String? = null,
        var iconUrl: String? = null,
        var coverUrl: String? = null,
        var colors: KreatorPackageColors? = null,
        var appId: String? = null,
        var keystoreId: String? = null
)
