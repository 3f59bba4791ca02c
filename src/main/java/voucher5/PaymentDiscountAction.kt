package voucher5

import app.navigation.AccessPoint2
import app.payment.model.PaymentMethodGroup
import app.paymentdiscount.PaymentDiscountTagEvent

/**
 * Picks the discount tag event for a payment screen.
 */
interface PaymentDiscountAction {

    /**
     * Resolves which payment discount action to show for the given access point.
     */
    suspend fun getPaymentDiscountAction(
        accessPoint: AccessPoint2,
        paymentList: List<PaymentMethodGroup>,
    ): PaymentDiscountTagEvent

}
