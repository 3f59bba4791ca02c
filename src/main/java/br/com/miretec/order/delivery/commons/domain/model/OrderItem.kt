/*
 * Immutable value for one ordered product line, holding prices both as BigDecimal and as
 * preformatted strings, with nested complements and an optional change marker.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class OrderItem(
    val id: String,
    val uniqueId: String?,
    val quantity: Int,
    val quantityString: String,
    val name: String,
    val notes: String?,
    val unitPrice: BigDecimal,
    val unitPriceWithDiscount: BigDecimal,
    val totalPrice: BigDecimal,
    val totalPriceWithDiscountString: String,
    val totalPriceWithDiscount: BigDecimal,
    val tags: List<String>,
    val subItems: List<OrderComplement>,
    val isFreeDeliveryFee: Boolean,
    val weight: Weight?,
    val deltaType: DeltaType?,
    val description: String?,
    val ean: String? = null,
    val logoUrl: String?
) {

    /**
     * True only when deltaType is REMOVED; a null deltaType counts as not removed.
     */
    val isRemovedFromOrder: Boolean
        get() = deltaType == DeltaType.REMOVED
}
