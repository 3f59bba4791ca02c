/*
 * Compares an order's bag and payments before and after a change, deriving the money difference
 * and whether the customer is charged, refunded or left unchanged. Every derived property is
 * recomputed on each read from the four constructor values.
 */
package app.cart.model

import app.pricing.Money

class OrderSummaryModel(
    val fromBag: BagSummaryModel,
    private val fromPayments: PaymentsMethodsModel?,
    val toBag: BagSummaryModel,
    private val toPayments: PaymentsMethodsModel?
) {
    /**
     * The sign follows from-minus-to order, the reverse of the comparison that balanceChange
     * makes.
     */
    val difference: Money get() = fromBag.total.subtract(toBag.total)
    /**
     * Null when toPayments is null, when its methods are null, or when the list is empty.
     */
    val firstToPayment: PaymentMethodTypeModel? get() = toPayments?.methods?.firstOrNull()
    /**
     * Uses Money's comparison operators: a larger new total gives CHARGE, a smaller one REFUND,
     * and equal totals UNCHANGED.
     */
    val balanceChange: PaymentChangeType
        get() = when {
            toBag.total > fromBag.total -> PaymentChangeType.CHARGE
            toBag.total < fromBag.total -> PaymentChangeType.REFUND
            else -> PaymentChangeType.UNCHANGED
        }
    val isRefund: Boolean get() = balanceChange == PaymentChangeType.REFUND

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummaryModel) return false
        if (fromBag != other.fromBag) return false
        if (fromPayments != other.fromPayments) return false
        if (toBag != other.toBag) return false
        if (toPayments != other.toPayments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromBag.hashCode()
        // A null payments model adds 0, so two null values hash alike, as equals treats them.
        result = 31 * result + (fromPayments?.hashCode() ?: 0)
        result = 31 * result + toBag.hashCode()
        result = 31 * result + (toPayments?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderSummaryModel(fromBag=$fromBag, fromPayments=$fromPayments, toBag=$toBag, toPayments=$toPayments)"
    }
}
