/*
 * Holds one offer variant decoded from JSON by Moshi, with its price, duration, accepted issuers,
 * layout and display texts.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter rejects JSON missing any non-null field, such as marketingCopy, but leaves
 * source null when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class GarroRexOfferVariantsResponse(
    val id: String,
    val groupId: String?,
    val name: String,
    val priceInCents: BigDecimal,
    val durationInDays: Int,
    val isRecurrent: Boolean?,
    val source: String? = null,
    val exclusiveAcceptedIssuers: List<GarroRexIssuerResponse>?,
    val layout: GarroRexLayoutResponse?,
    val marketingCopy: GarroRexMarketingCopyResponse,
    val highlight: GarroRexHighlightResponse
)
