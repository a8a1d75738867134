/*
 * Pairs a dark and a light color string and maps them to the repository colors type.
 */
package org.lansaza.api.model

import org.lansaza.data.model.KreatorPackRepoColors

data class KreatorPackageColors(
    val dark: String? = null,
    val light: String? = null
)

/**
 * Values are copied as they are, and nulls stay null.
 */
fun KreatorPackageColors.toKreatorPackRepoColors(): KreatorPackRepoColors = KreatorPackRepoColors(
    dark = dark,
    light = light
)
