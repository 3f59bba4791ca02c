/*
 * Holds one previously ordered item read from JSON: id, code, needChoices and unitPrice are
 * required, the rest may be null, and the JSON key choices fills complements.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.menu.ScalePricesResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MerchantPreviousItemsOrderResponse(
    val id: String,
    val code: String,
    val description: String?,
    val logoUrl: String?,
    val details: String?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    @Json(name = "choices") val complements: List<ItemComplementResponse>?,
    val scalePrices: List<ScalePricesResponse>?
)
