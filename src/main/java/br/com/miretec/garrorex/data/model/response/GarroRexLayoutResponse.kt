/*
 * Layout payload pairing a required header object with an optional purchase button title.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexLayoutResponse(
    val header: GarroRexLayoutHeaderResponse,
    val purchaseButtonTitle: String?
)
