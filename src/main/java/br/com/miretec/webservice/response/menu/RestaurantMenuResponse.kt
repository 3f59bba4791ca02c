/*
 * Top-level menu payload: the category list and the highlights, both optional.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantMenuResponse(
    val menu: List<MenuCategoryResponse>?,
    val highlights: HighLightsResponse?
)
