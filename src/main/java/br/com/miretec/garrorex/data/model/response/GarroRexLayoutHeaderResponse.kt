/*
 * Holds the parsed page header: a required logo URL plus an optional price title and its
 * description.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexLayoutHeaderResponse(
    val logoUrl: String,
    val priceTitle: String?,
    val priceTitleDescription: String?
)
