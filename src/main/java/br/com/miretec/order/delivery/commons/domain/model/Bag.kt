/*
 * Read-only snapshot of an order's items, benefits and money totals; deliveryFee may be null and
 * replacementOption defaults to null.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class Bag(
    val deliveryFee: DeliveryFee?,
    val benefits: List<Benefit>,
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val totalWithDiscount: BigDecimal,
    val items: List<OrderItem>,
    val updated: Boolean,
    val replacementOption: ReplacementOption? = null
)
