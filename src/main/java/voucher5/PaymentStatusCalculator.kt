package voucher5

import app.payment.model.PaymentMethodGroup
import app.paymentdiscount.PaymentDiscountTagOutcome

/**
 * Works out a payment discount tag from the user's payment methods and the accepted brands, banks
 * and methods; the accepted lists may be null.
 */
interface PaymentStatusCalculator {
    /**
     * Resolves the eligibility for payment discount based on available payment methods
     * @return PaymentDiscountTagOutcome indicating whether discount should be confirmed, dismissed, or cancelled
     */
    fun resolveStatus(
        paymentList: List<PaymentMethodGroup>,
        acceptedCardBrands: List<String>?,
        acceptedIssuingBanks: List<String>?,
        acceptedPaymentMethods: List<String>?,
    ): PaymentDiscountTagOutcome
}
