/*
 * Review totals plus per-type vote entries, which may themselves be null.
 */
package org.lansaza.domain.model

data class Reviews(
    val totalVotes: Int? = 0,
    val votes: List<Votes?> = emptyList(),
    val rating: Int? = 0
)
