/*
 * Regular price as a unit price plus a currency; the currency gets its default when absent and
 * also serves as the display name.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.PricingType
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
internal data class RegularPricingResponse(
    val unitPrice: BigDecimal,
    val currency: String = ""
) : CardDataResponse() {
    override val displayName: String
        get() = currency

    private val type: String = PricingType.REGULAR.name
}
