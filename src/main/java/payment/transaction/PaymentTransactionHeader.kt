package payment.transaction

/**
 * Header of the payment transaction page; only the title is carried over from the response.
 */
data class PaymentTransactionHeader(
    val title: String
)
