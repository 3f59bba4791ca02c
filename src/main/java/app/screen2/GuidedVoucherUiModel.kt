/*
 * Progress for the guided voucher view: two integer progress values and the order value still
 * missing. Flags derived from them are computed on each read.
 */
package app.screen2

import java.math.BigDecimal

class GuidedVoucherUiModel(val paymentProgress: Int = 0,
                           val orderAmountProgress: Int = 0,
                           val remainingOrderValue: BigDecimal = BigDecimal.ZERO) {

    /**
     * Only exactly 100 counts as full, so a value of 99 or 101 reads false.
     */
    val isOrderAmountFull: Boolean
        get() = orderAmountProgress == 100

    val isPaymentComplete: Boolean
        get() = paymentProgress == 100

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidedVoucherUiModel) return false

        if (paymentProgress != other.paymentProgress) return false
        if (orderAmountProgress != other.orderAmountProgress) return false
        // BigDecimal equals also compares scale, so remaining values of 10.0 and 10.00 make two
        // models unequal even though the amounts match.
        if (remainingOrderValue != other.remainingOrderValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentProgress
        result = 31 * result + orderAmountProgress
        result = 31 * result + remainingOrderValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuidedVoucherUiModel(paymentProgress=$paymentProgress, orderAmountProgress=$orderAmountProgress, remainingOrderValue=$remainingOrderValue)"
    }


}
