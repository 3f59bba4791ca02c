/*
 * Customer data that holds only a name, which may be missing or null.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantReviewCustomerResponse(
    val name: String?
)
