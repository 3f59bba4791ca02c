/*
 * Holds the price details of a list item. Type, unit price and currency are required, and the
 * other fields may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BelmeVoListItemPrice(
    val type: String,
    val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal?,
    val discountPercentage: String?,
    val currency: String,
)
