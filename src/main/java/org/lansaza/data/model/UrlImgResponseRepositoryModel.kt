/*
 * Holds one optional url, null by default; not a data class.
 */
package org.lansaza.data.model

class UrlImgResponseRepositoryModel(
    val url: String? = null
)
