/*
 * Immutable order complement with quantity, name and tags, its unit and total prices with and
 * without discount, and preformatted strings.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class OrderComplement(
    val id: String,
    val quantity: Int,
    val quantityString: String,
    val name: String,
    val unitPrice: BigDecimal,
    val unitPriceWithDiscount: BigDecimal,
    val totalPrice: BigDecimal,
    val totalPriceString: String,
    val totalPriceWithDiscount: BigDecimal,
    val hasPrice: Boolean,
    val tags: List<String>
)
