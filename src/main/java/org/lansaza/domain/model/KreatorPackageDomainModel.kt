/*
 * Holds a package's nullable fields and derives display numbers from them: star and asset counts
 * are looked up by type string, falling back to 0, and reviewAverage combines the star counts.
 */
package org.lansaza.domain.model

data class KreatorPackageDomainModel(
    val name: String? = null,
    val id: String? = null,
    val status: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val colors: Colors? = null,
    val assets: List<AssetsType>? = null,
    val reviews: Reviews? = null,
    val appId: String? = null,
    val keystore: KeystoreDomainModel? = null,
    val apk: ApkDomainModel? = null
) {
    val fiveStars: Int
        get() = votesByStars("five")
    val fourStars: Int
        get() = votesByStars("four")
    val threeStars: Int
        get() = votesByStars("three")
    val twoStars: Int
        get() = votesByStars("two")
    val oneStar: Int
        get() = votesByStars("one")

    /**
     * Only the first asset entry with type "klwp" counts, and later entries of that type are
     * ignored; a missing list or entry gives 0. The four getters below work the same way.
     */
    val klwpNum: Int
        get() =  assets?.firstOrNull { it.type == "klwp" }?.count ?: 0
    val kwgtNum: Int
        get() =  assets?.firstOrNull { it.type == "kwgt" }?.count ?: 0
    val klckNum: Int
        get() =  assets?.firstOrNull { it.type == "klck" }?.count ?: 0
    val kompNum: Int
        get() =  assets?.firstOrNull { it.type == "komp" }?.count ?: 0
    val wallpapersNum: Int
        get() =  assets?.firstOrNull { it.type == "wallpapers" }?.count ?: 0

    val reviewAverage: Double
        get() {
            val totalVotes = reviews?.totalVotes ?:0
            // Divides by reviews.totalVotes, not by the sum of the star counts. For example,
            // five=2, three=1 and totalVotes=3 give (10+3)/3 ≈ 4.33. A zero or missing total gives
            // 0.0.
            return  if (totalVotes > 0)
                (5 * fiveStars + 4 * fourStars + 3 * threeStars + 2 * twoStars + oneStar).toDouble() / totalVotes
            else 0.0

        }


    /**
     * 0 when votes has no entry of this type; null entries in the list are skipped by the safe
     * call.
     */
    private fun votesByStars(starsName: String): Int =  reviews?.votes?.firstOrNull { it?.type == starsName }?.count ?: 0

    val totalReviews: Int
        get() =  reviews?.totalVotes ?: 0

    val totalRating: Int
        get() =  reviews?.rating ?: 0
}
