package quavonor.usecase

import app.payment.PaymentError
import app.payment.VoucherCheckoutInvoiceModel
import app.payment.VoucherPaymentResumeModel
import app.result2.Result2

interface PaymentVoucherCheckout {
    /**
     * Runs one voucher payment. Document and network failures come back as PaymentError.
     */
    suspend operator fun invoke(paymentResume: VoucherPaymentResumeModel): Result2<VoucherCheckoutInvoiceModel, PaymentError>
}
