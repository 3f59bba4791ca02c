/*
 * Describes one decoded offer: its identity, display text, prices and discount in cents as
 * BigDecimal, marketing copy, and optional merchant, issuers, layout and variants.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GarroRexResponse(
    val id: String,
    val name: String,
    val description: String,
    val source: String? = null,
    val type: String,
    val target: String,
    val priceInCents: BigDecimal,
    val originalPriceInCents: BigDecimal,
    val discountValue: BigDecimal,
    val marketingCopy: GarroRexMarketingCopyResponse,
    val merchant: GarroRexMerchantResponse?,
    val exclusiveAcceptedIssuers: List<GarroRexIssuerResponse>?,
    val durationInDays: Int,
    val uses: Int,
    val groupId: String?,
    val layout: GarroRexLayoutResponse?,
    val isRecurrent: Boolean?,
    val offerVariants: List<GarroRexOfferVariantsResponse>?
)
