/*
 * Describes a bag's changed items with subtotal and total; amountChange may be null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BagDiffResponse(
    val items: List<Item>,
    val amountChange: AmountChangeResponse?,
    val subTotal: SubTotal,
    val total: Total
)
