/*
 * Holds one item parsed from JSON. Moshi's generated adapter requires code, needChoices and
 * unitPrice, and the other fields may be null.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BridaNixItemResponse(
    val id: String?,
    val code: String,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val taxonomyName: String?,
    val needChoices: Boolean,
    @Json(name = "choices") val complements: List<BridaNixItemComplementResponse>?,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val unitOriginalPrice: BigDecimal?,
    val order: Int?,
    val availability: String?,
    val posCode: String?,
    val openingHours: List<OpeningHourRawResponse>?,
    val discoveryTags: List<String>?,
    val tags: List<String>?,
    val operationModes: List<String>?,
    val productTags: List<ProductTagsResponse>?,
    val productInfo: ProductInfoResponse?,
    val enabled: Boolean?
)
