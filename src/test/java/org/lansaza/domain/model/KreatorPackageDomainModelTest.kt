/*
 * Checks the star counts, review average and per-type asset counts that KreatorPackageDomainModel
 * works out from its reviews and asset list.
 */
package org.lansaza.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** What the pack page reads of a pack: its reviews and asset counts. */
class KreatorPackageDomainModelTest {
    @Test fun theReviewAverageWeighsEachVoteByItsStars() {
        val pack = KreatorPackageDomainModel(reviews = Reviews(totalVotes = 4, votes = listOf(
            Votes("five", 2), Votes("four", 1), Votes("three", 0), Votes("two", 0), Votes("one", 1))))

        // (2×5 + 1×4 + 1×1) / 4 votes = 15 / 4 = 3.75.
        assertEquals(3.75, pack.reviewAverage, 0.0)
    }

    @Test fun missingStarLevelsAndAssetTypesCountAsNone() {
        val pack = KreatorPackageDomainModel(
            reviews = Reviews(totalVotes = 1, votes = listOf(Votes("five", 1))),
            assets = listOf(AssetsType(type = "kwgt", count = 2)),
        )

        assertEquals(listOf(1, 0, 0), listOf(pack.fiveStars, pack.fourStars, pack.oneStar))
        // One five-star vote out of a total of one gives 5 × 1 / 1 = 5.0.
        assertEquals(5.0, pack.reviewAverage, 0.0)
        // kwgt comes from its entry (2); klwp has no entry and counts as 0.
        assertEquals(listOf(2, 0), listOf(pack.kwgtNum, pack.klwpNum))
    }
}
