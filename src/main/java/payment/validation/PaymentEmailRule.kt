package payment.validation

/**
 * Decides whether checkout must ask the user for a payment email.
 */
interface PaymentEmailRule {

    /**
     * @return true is payment email is required, false otherwise
     */
    suspend fun isPaymentEmailRequired(): Boolean
}
