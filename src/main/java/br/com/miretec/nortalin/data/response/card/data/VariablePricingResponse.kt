/*
 * Holds a variable price read from JSON; currency falls back to its declared default when absent,
 * and displayName returns it.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.PricingType
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VariablePricingResponse(
    val unitPrice: BigDecimal,
    val currency: String = "",
    val originalUnitPrice: BigDecimal?
): CardDataResponse() {

    /**
     * Not a constructor parameter, so JSON neither sets nor carries it.
     */
    private val type = PricingType.VARIABLE.name
    override val displayName: String
        get() = currency

}
