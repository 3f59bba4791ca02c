/*
 * Holds a banner's image, title, action and priority; none has a default.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexBannerResponse(
    val image: String,
    val title: String,
    val action: String,
    val priority: String
)
