/*
 * Money amount for a DralaTec purchase: a decimal value plus a currency string.
 */
package br.com.miretec.purchaseifoodcard.api.models.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DralaTecAmountRequest(
    val value: BigDecimal,
    val currency: String
)
