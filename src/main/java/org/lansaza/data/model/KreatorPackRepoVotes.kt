/*
 * Holds one vote type and its count; count defaults to zero.
 */
package org.lansaza.data.model

data class KreatorPackRepoVotes(
    val type: String? = null,
    val count: Int? = 0,
)
