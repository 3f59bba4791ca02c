/*
 * Fetches a payment transaction page by passing the caller's identifiers to the payment
 * repository, with the current user's stored voucher client token as the device payment secret.
 * The repository result is returned unchanged.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.session7.SessionPrefs
import app.result2.Result2 as Result
import errors.ErrorModel
import payment.transaction.PaymentTransactionPageModel
import address3.SessionRepository2

internal class GetPaymentTransactionPageUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionPrefs: SessionPrefs,
    private val sessionRepository: SessionRepository2,
) : GetPaymentTransactionPageUseCase {

    override suspend fun invoke(
        pageId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        viewReferenceId: String,
        supportedActions: List<String>,
    ): Result<PaymentTransactionPageModel, ErrorModel> {
        val session = sessionRepository.getSession()
        // The token is looked up by the session uuid, so the session has to be loaded first.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(session.uuid)
        return paymentRepository.getPaymentSectionDetails(
            pageId = pageId,
            paymentId = paymentId,
            payableId = payableId,
            invoiceId = invoiceId,
            viewReferenceId = viewReferenceId,
            supportedActions = supportedActions,
            devicePaymentSecret = voucherClientToken,
        )
    }
}
