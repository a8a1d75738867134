/*
 * Pairs a vote type, null by default, with a nullable count that defaults to 0.
 */
package org.lansaza.domain.model

data class Votes(
    val type: String? = null,
    val count: Int? = 0
)
