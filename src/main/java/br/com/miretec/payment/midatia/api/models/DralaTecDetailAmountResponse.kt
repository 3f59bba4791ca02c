/*
 * Moshi model of an amount: currency, exact BigDecimal value and ready-to-display text.
 */
package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DralaTecDetailAmountResponse(
    val currency: String,
    val value: BigDecimal,
    val formattedValue: String
)
