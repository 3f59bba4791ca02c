/*
 * Maps an order item from the JSON API into the domain OrderItem. Moshi fills Item from the
 * response, and toOrderItem then converts each Long price through longCentsToDecimal. It formats
 * only the discounted total as text, in the bag currency, and converts sub-items and weight with
 * their own mappers.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.DeltaType
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import com.squareup.moshi.JsonClass
import java.util.Currency
import app.ui.longCentsToDecimal

/**
 * The generated Moshi adapter rejects JSON that omits a non-null field without a default, while
 * ean and logoUrl default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val externalId: String,
    val uniqueId: String?,
    val quantity: Int,
    val name: String,
    val notes: String?,
    val unitPrice: Long,
    val unitPriceWithDiscount: Long?,
    val totalPrice: Long,
    val totalPriceWithDiscount: Long?,
    val tags: List<String>,
    val subItems: List<SubItem>,
    val weight: WeightResponse?,
    val deltaType: String?,
    val description: String?,
    val ean: String? = null,
    val logoUrl: String? = null
) {
    /**
     * ignoreCurrencyDecimals reaches both the formatted discounted total and every sub-item. The
     * deltaType lookup compares enum constant names exactly, so a match is case-sensitive.
     */
    fun toOrderItem(
        ignoreCurrencyDecimals: Boolean,
        bagCurrency: Currency,
        isFreeDeliveryFee: Boolean
    ) = OrderItem(
        id = externalId,
        uniqueId = uniqueId,
        quantity = quantity,
        quantityString = quantity.toString(),
        name = name,
        notes = notes,
        unitPrice = unitPrice.longCentsToDecimal(),
        unitPriceWithDiscount = unitPriceWithDiscount.longCentsToDecimal(),
        totalPrice = totalPrice.longCentsToDecimal(),
        totalPriceWithDiscountString = Prices.format(
            totalPriceWithDiscount.longCentsToDecimal(),
            bagCurrency,
            ignoreFractionDigits = ignoreCurrencyDecimals
        ),
        totalPriceWithDiscount = totalPriceWithDiscount.longCentsToDecimal(),
        tags = tags,
        subItems = subItems.map { it.toComplement(bagCurrency, ignoreCurrencyDecimals) },
        isFreeDeliveryFee = isFreeDeliveryFee,
        weight = weight?.toWeight(),
        // Unrecognized or missing delta types fall back to UNKNOWN
        deltaType = DeltaType.values().firstOrNull { type -> type.name == deltaType }
            ?: DeltaType.UNKNOWN,
        description = description,
        ean = ean,
        logoUrl = logoUrl
    )
}
