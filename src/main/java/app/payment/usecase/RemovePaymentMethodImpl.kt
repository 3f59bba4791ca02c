package app.payment.usecase

import app.mellara.di.PaymentRepository
import payment.failure.PaymentFailure
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import address3.SessionRepository2
import app.session7.SessionPrefs

/**
 * Removes the payment method through the [PaymentRepository], for the account's e-mail and with its voucher client
 * token as the device payment secret, as [ValidatePaymentMethodImpl] validates one.
 */
class RemovePaymentMethodImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val sessionPrefs: SessionPrefs,
) : RemovePaymentMethod {

    override suspend fun remove(paymentMethod: PaymentMethodGroup): Result2<Unit, PaymentFailure> {
        val account = sessionRepository.getSession()
        return paymentRepository.removePaymentMethod(paymentMethod, account.email, sessionPrefs.getVoucherClientToken(account.uuid))
    }
}
