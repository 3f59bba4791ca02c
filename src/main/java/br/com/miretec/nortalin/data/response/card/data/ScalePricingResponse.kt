package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.PricingType
import java.math.BigDecimal

/**
 * Price per unit of a scale-sold item (for example by weight); originalUnitPrice is the price
 * before any discount, when there is one.
 */
@JsonClass(generateAdapter = true)
data class ScalePricingResponse(
    val unitPrice: BigDecimal,
    val currency: String = "",
    val originalUnitPrice: BigDecimal?
): CardDataResponse() {

    private val type = PricingType.SCALE.name
    override val displayName: String
        get() = currency

}
