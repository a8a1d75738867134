package org.lansaza.domain.model

/**
 * Colors domain model
 *
 * [dark] The dark color
 * [light] The light color
 */
data class Colors(
    val dark: String? = null,
    val light: String? = null
)
