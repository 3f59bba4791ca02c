/*
 * Merchant details in which the name, description, logo URL and header image URL are all required,
 * non-null strings.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexMerchantResponse(
    val name: String,
    val description: String,
    val logoUrl: String,
    val headerUrl: String
)
