/*
 * Pairs a fee type and amount with an optional title and description.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class OrderFee(
    val type: FeeType,
    val amount: FeeAmount,
    val title : String? = null,
    val description: String? = null
)
