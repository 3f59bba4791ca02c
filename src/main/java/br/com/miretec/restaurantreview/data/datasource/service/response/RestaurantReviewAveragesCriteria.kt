/*
 * Names an evaluation criterion by its type plus a required boolean restaurant flag.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantReviewAveragesCriteria(
    val type: String,
    val restaurant: Boolean
)
