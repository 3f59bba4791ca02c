package transactionui

/**
 * What the payment transaction details screen asks of its view model.
 */
sealed class PaymentTransactionViewAction {

    /**
     * The screen's header was set up from its arguments: shows the title and subtitle and loads the
     * page of that payment. Only pageId is required.
     */
    class HeaderAction(
        val pageId: String,
        val paymentId: String?,
        val paymentInvoiceId: String?,
        val paymentPayableId: String?,
        val title: String?,
        val subtitle: String?
    ) : PaymentTransactionViewAction()
}
