/*
 * Restaurant reference in an evaluation, with a required id and uuid and a generated Moshi
 * adapter.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RestaurantReviewEvaluationRestaurantResponse(
    public val id: Long,
    public val uuid: String,
)
