package br.com.miretec.restaurantreview.data.model

import com.squareup.moshi.JsonClass

/**
 * The user, merchant and order of a review upvote, as kept in the local cache.
 */
@JsonClass(generateAdapter = true)
data class UpvotingCacheData(
    val userId: String,
    val merchantId: String,
    val orderNumber: String
)
