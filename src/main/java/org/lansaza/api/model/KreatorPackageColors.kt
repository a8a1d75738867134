package org.lansaza.api.model

/**
 * Both colour strings are optional and default to null when missing.
 */
data class KreatorPackageColors(
    val dark: String? = null,
    val light: String? = null
)
