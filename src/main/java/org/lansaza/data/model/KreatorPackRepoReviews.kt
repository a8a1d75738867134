/*
 * Holds vote total, rating and votes; list entries themselves may be null.
 */
package org.lansaza.data.model

data class KreatorPackRepoReviews(
    val totalVotes: Int? = 0,
    val votes: List<KreatorPackRepoVotes?> = emptyList(),
    val rating: Int? = 0,
)
