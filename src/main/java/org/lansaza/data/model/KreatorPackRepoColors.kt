/*
 * Holds optional dark and light color strings, each defaulting to null.
 */
package org.lansaza.data.model

data class KreatorPackRepoColors(
    val dark: String? = null,
    val light: String? = null,
)
