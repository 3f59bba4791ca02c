package app.payment

/**
 * Represents the possible errors that can happen during an Ifood voucher payment.
 */
sealed class PaymentError {
    /**
     * All three fields are nullable because a failure may not come with a server response.
     */
    abstract val errorType: String?
    abstract val serverCode: String?
    abstract val httpCode: String?

    /**
     * Error for an invalid payer document, optionally carrying a suggested document.
     */
    data class InvalidDocumentError(
        override val errorType: String? = null,
        override val serverCode: String? = null,
        override val httpCode: String? = null,
        val suggestedDocument: String?
    ) : PaymentError()

    /**
     * Error for a failed connection.
     */
    data class ConnectionError(
        override val errorType: String?,
        override val serverCode: String?,
        override val httpCode: String?
    ) : PaymentError()

    /**
     * Default error case, when none of the other possibilities match.
     */
    data class UnknownError(
        val message: String? = null,
        override val errorType: String?,
        override val serverCode: String?,
        override val httpCode: String?
    ) : PaymentError()
}
