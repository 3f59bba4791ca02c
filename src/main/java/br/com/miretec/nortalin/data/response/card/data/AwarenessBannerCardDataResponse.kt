/*
 * Banner card data whose generated Moshi adapter requires id, imageUrl and action but allows a
 * null contentDescription.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwarenessBannerCardDataResponse(
    val id: String,
    val imageUrl: String,
    val contentDescription: String?,
    val action: String
)
