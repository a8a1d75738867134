/*
 * Holds one image URL, which defaults to null when not set.
 */
package org.lansaza.api.model

data class UrlImgResponseModel(var url:String? = null)
