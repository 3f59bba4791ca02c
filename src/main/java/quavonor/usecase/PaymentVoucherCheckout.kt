/*
 * Declares checking out a voucher payment summary to get an invoice or a payment error.
 */
package quavonor.usecase

import app.payment.PaymentError
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorPaymentResumeModel
import app.result2.Result2

interface PaymentVoucherCheckout {
    suspend operator fun invoke(paymentResume: QuavoNorPaymentResumeModel): Result2<QuavoNorCheckoutInvoiceModel, PaymentError>
}
