/*
 * Processes a payment by merging 3DS additional data with the caller's data and sending it, along
 * with the session's voucher client token, to the payment repository. On success it saves the
 * first payment method as the last one used. The repository result is returned unchanged in every
 * case.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.session7.SessionPrefs
import app.result2.Result2 as Result
import checkout.threeds.ThreeDsAdditionalDataProvider
import payment.failure.PaymentIssue
import payment.selector2.PaymentPersister
import address3.SessionRepository2 as SessionRepository

internal class ProcessPaymentUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionPrefs: SessionPrefs,
    private val sessionRepository: SessionRepository,
    private val threeDsService: ThreeDsAdditionalDataProvider,
    private val saveLastUsedPaymentMethod: PaymentPersister,
) : ProcessPaymentUseCase {

    override suspend fun invoke(
        processPaymentPaymentMethods: List<ProcessPaymentPaymentMethod>,
        paymentProcessOptions: ProcessPaymentOptions,
        additionalData: Map<String, String>,
        contextInfo: Map<String, String>,
    ): Result<Unit, PaymentIssue> {
        val session = sessionRepository.getSession()
        val voucherClientToken = sessionPrefs.getVoucherClientToken(session.uuid)

        val threeDsData = threeDsService.getThreeDsAdditionalData()
        // The caller's entries come second, so under Map plus they override any 3DS entries with
        // the same key.
        val allAdditionalData = threeDsData + additionalData

        val result = paymentRepository.processPayment(
            paymentMethodModel = processPaymentPaymentMethods,
            options = paymentProcessOptions,
            paymentSecret = voucherClientToken,
            additionalData = allAdditionalData,
            contextInfo = contextInfo,
        )

        // The method is saved only on success. An empty method list saves nothing because of
        // firstOrNull.
        if (result is Result.Success) {
            processPaymentPaymentMethods.firstOrNull()?.apply {
                saveLastUsedPaymentMethod.persist(payment = this.paymentMethodModel)
            }
        }
        return result
    }
}
