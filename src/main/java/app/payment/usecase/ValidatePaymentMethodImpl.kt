/*
 * Validates a payment method group. It reads the session account, looks up the voucher client
 * token stored for the account uuid, and passes the group, the account email and the token to the
 * repository's validateCard, returning its result unchanged.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import payment.failure.PaymentFailure
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import address3.SessionRepository2
import app.session7.SessionPrefs

/**
 * Implementation of the ValidatePaymentMethod interface.
 *
 * This implementation uses the provided [PaymentRepository], [SessionRepository],
 * and [SessionPrefs] to validate the payment method.
 */
class ValidatePaymentMethodImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val sessionPrefs: SessionPrefs,
) : ValidatePaymentMethod {

    override suspend fun validate(paymentMethod: PaymentMethodGroup): Result2<Unit, PaymentFailure> {
        val account = sessionRepository.getSession()
        val userId = account.uuid
        val email = account.email

        // The token is keyed by the account uuid, the same lookup that SaveCardImpl and
        // RevalidateCardImpl use for trustVendorId.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(userId)

        return paymentRepository.validateCard(paymentMethod, email, voucherClientToken)
    }
}
