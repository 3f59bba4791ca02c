/*
 * Carries subtotal, totals, items, an optional amount change and patch request ids;
 * diffBetweenBags defaults to zero when not given.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class BagDiff(
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val totalWithDiscount: BigDecimal,
    val diffBetweenBags: BigDecimal = BigDecimal.ZERO,
    val items: List<OrderItem>,
    val amountVariation: AmountChange?,
    val patchRequestIds: List<String>
)
