/*
 * Converts the data-layer package model and its nested parts into domain models, copying values
 * unchanged; the top-level mapper calls each nested mapper, skipping any part that is null.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.Colors
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.domain.model.AssetsType
import org.lansaza.domain.model.Reviews
import org.lansaza.domain.model.Votes

fun KreatorPackRepoColors.toColors(): Colors = Colors(
    dark = dark,
    light = light
)

fun KreatorPackRepoAssetsType.toAssetsType(): AssetsType = AssetsType(
    type = type,
    count = count
)

fun KreatorPackRepoReviews.toReviews(): Reviews = Reviews(
    totalVotes = totalVotes,
    votes = votes.map {
        // Null entries stay null, so the domain list keeps the same length and order.
        it?.toVotes()
    },
    rating = rating
)

fun KreatorPackRepoVotes.toVotes(): Votes = Votes(
    type = type,
    count = count
)

fun KreatorPackageRepositoryModel.toKreatorPackagesDomainModel():
        KreatorPackageDomainModel = KreatorPackageDomainModel(
    name = name,
    id = id,
    status = status,
    description = description,
    iconUrl = iconUrl,
    coverUrl = coverUrl,
    colors = colors?.toColors(),
    assets = assets?.map {
        // A null asset list maps to null, not to an empty list.
        it.toAssetsType()
    },
    reviews = reviews?.toReviews(),
    appId = appId,
    keystore = keystore?.toKeystoreDomainModel(),
    apk = apk?.toApkDomainModel()
)
