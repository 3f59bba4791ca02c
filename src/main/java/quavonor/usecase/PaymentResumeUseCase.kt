/*
 * Contract for building a BR Code payment summary, given whether the screen reader is on.
 */
package quavonor.usecase

import app.payment.CheckoutError
import app.payment.QuavoNorPaymentResumeModel
import app.result2.Result2
import payment.brcode.BrCodeResumeModel

internal interface PaymentResumeUseCase {
    suspend operator fun invoke(brCodeResumeModel: BrCodeResumeModel, isAccessibilityEnabled: Boolean) : Result2<QuavoNorPaymentResumeModel, CheckoutError>
}
