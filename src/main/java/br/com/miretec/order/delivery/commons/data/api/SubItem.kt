/*
 * Holds one order sub-item as Moshi parses it, with prices as Long values. toComplement maps it to
 * the domain OrderComplement, running each price through longCentsToDecimal and formatting the
 * total for display in the bag currency.
 */
package br.com.miretec.order.delivery.commons.data.api

import app.ui.longCentsToDecimal
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.OrderComplement
import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class SubItem(
    val externalId: String,
    val quantity: Int,
    val categoryId: String?,
    val name: String,
    val unitPrice: Long,
    val unitPriceWithDiscount: Long?,
    val totalPrice: Long,
    val totalPriceWithDiscount: Long?,
    val tags: List<String>
){
    /**
     * quantityString is just the digits, so 3 becomes "3", and hasPrice is false for a total of
     * zero or below. The cast to Long? makes the total resolve the same extension as the nullable
     * price fields before Prices.format gets it.
     */
    fun toComplement(bagCurrency: java.util.Currency, ignoreCurrencyDecimals: Boolean): OrderComplement =
        OrderComplement(
            id = externalId,
            quantity = quantity,
            quantityString = "$quantity",
            name = name,
            unitPrice = unitPrice.longCentsToDecimal(),
            unitPriceWithDiscount = unitPriceWithDiscount.longCentsToDecimal(),
            totalPrice = totalPrice.longCentsToDecimal(),
            totalPriceString = Prices.format((totalPrice as Long?).longCentsToDecimal(), bagCurrency, ignoreFractionDigits = ignoreCurrencyDecimals),
            totalPriceWithDiscount = totalPriceWithDiscount.longCentsToDecimal(),
            hasPrice = totalPrice > 0,
            tags = tags
        )

}
