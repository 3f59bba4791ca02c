/*
 * Describes a promotional price pair, the current and original unit price, with an optional
 * discount text and a currency that also serves as displayName.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.PricingType
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PromotionalPricingResponse(
    val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal,
    val discountPercentage: String? = null,
    val currency: String = ""
) : CardDataResponse() {
    override val displayName: String
        get() = currency


    // Always PROMOTIONAL for this response; kept out of equality and serialization.
    private val pricingType: String = PricingType.PROMOTIONAL.name
}
