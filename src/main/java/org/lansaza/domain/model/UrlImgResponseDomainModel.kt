/*
 * Carries a single image URL, mutable and null by default.
 */
package org.lansaza.domain.model

data class UrlImgResponseDomainModel(
    var url: String? = null
)
