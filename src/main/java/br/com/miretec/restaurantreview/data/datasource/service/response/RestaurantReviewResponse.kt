/*
 * Top-level review payload; only evaluationsAverages must be present, and both lists may hold null
 * elements.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RestaurantReviewResponse(
    public val quantity: Long?,
    public val recentReviewsQuantity: Long?,
    public val evaluations: List<RestaurantReviewEvaluationResponse?>?,
    public val evaluationsAverages: List<RestaurantReviewAverages?>,
    public val size: Int?,
)
