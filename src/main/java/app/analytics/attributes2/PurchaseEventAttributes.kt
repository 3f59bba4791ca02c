/*
 * Describes a completed purchase for analytics: merchant, customer, order identity, total,
 * currency and the list of PurchasedItem lines, plus optional merchant type, tags and main dish
 * code. Comparison goes deep through purchasedItems, so two events are equal only when their items
 * match one by one in the same order under PurchasedItem.equals. hashCode mixes the same ten
 * fields in declaration order, so equal events hash equal.
 */
package app.analytics.attributes2

import java.math.BigDecimal
import java.util.Currency

class PurchaseEventAttributes(
    val merchantUuid: String,
    val totalOrder: BigDecimal,
    val orderId: String,
    val orderNumber: Long,
    val currency: Currency,
    val purchasedItems: List<PurchasedItem>,
    val merchantType: String?,
    val tags: List<String>?,
    val mainDishTypeCode: String?,
    val customerUuid: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseEventAttributes) return false
        if (merchantUuid != other.merchantUuid) return false
        // totalOrder compares with BigDecimal.equals, which counts scale: 25.0 and 25.00 differ.
        if (totalOrder != other.totalOrder) return false
        if (orderId != other.orderId) return false
        if (orderNumber != other.orderNumber) return false
        if (currency != other.currency) return false
        if (purchasedItems != other.purchasedItems) return false
        if (merchantType != other.merchantType) return false
        if (tags != other.tags) return false
        if (mainDishTypeCode != other.mainDishTypeCode) return false
        if (customerUuid != other.customerUuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantUuid.hashCode()
        result = 31 * result + totalOrder.hashCode()
        result = 31 * result + orderId.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor, so an order number of 5
        // contributes 5.
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + currency.hashCode()
        // The list hash depends on each PurchasedItem.hashCode and on item order, so reordering
        // the same items changes the result.
        result = 31 * result + purchasedItems.hashCode()
        result = 31 * result + (merchantType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (mainDishTypeCode?.hashCode() ?: 0)
        result = 31 * result + customerUuid.hashCode()
        return result
    }

    override fun toString(): String =
        "PurchaseEventAttributes(merchantUuid=$merchantUuid, totalOrder=$totalOrder, " +
            "orderId=$orderId, orderNumber=$orderNumber, currency=$currency, " +
            "purchasedItems=$purchasedItems, merchantType=$merchantType, " +
            "tags=$tags, mainDishTypeCode=$mainDishTypeCode, customerUuid=$customerUuid)"
}
