package app.payment.usecase

import app.result2.Result2 as Result
import errors.ErrorModel
import payment.transaction.PaymentTransactionPageModel

/**
 * Loads a server-described page for one payment transaction of the current account.
 */
interface GetPaymentTransactionPageUseCase {

    /**
     * Gets the payment transaction page.
     * @param pageId the identification of the payment transaction page
     * @param paymentId the identification of the payment
     * @param payableId the identification of the payable
     * @param invoiceId the identification of the invoice
     * @param viewReferenceId the identification of the referenced view
     * @param supportedActions the list of actions that are supported by this client
     */
    suspend operator fun invoke(
        pageId: String,
        paymentId: String,
        payableId: String,
        invoiceId: String,
        viewReferenceId: String,
        supportedActions: List<String>,
    ): Result<PaymentTransactionPageModel, ErrorModel>
}
