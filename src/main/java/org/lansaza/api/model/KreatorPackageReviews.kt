/*
 * Maps API review data to repository review types.
 */
package org.lansaza.api.model

import org.lansaza.data.model.KreatorPackRepoReviews
import org.lansaza.data.model.KreatorPackRepoVotes

/**
 * Counts and rating default to zero; each vote counts one star type.
 */
data class KreatorPackageReviews(
    val totalVotes: Int? = 0,
    val votes: List<KreatorPackageVotes?> = emptyList(),
    val rating: Int? = 0
)

/**
 * Null entries in votes stay null in the result because the safe call skips the conversion; list
 * order and length are kept.
 */
fun KreatorPackageReviews.toKreatorPackRepoReviews(): KreatorPackRepoReviews = KreatorPackRepoReviews(
    totalVotes = totalVotes,
    votes = votes.map { it?.toKreatorPackRepoVotes() },
    rating = rating
)

fun KreatorPackageVotes.toKreatorPackRepoVotes(): KreatorPackRepoVotes = KreatorPackRepoVotes(
    type = type,
    count = count
)
