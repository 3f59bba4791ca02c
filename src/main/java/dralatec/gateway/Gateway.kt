package dralatec.gateway

/**
 * Analytics events of the card value screen: payment start and result, and the value the user
 * chose. Amounts are in cents.
 */
interface Gateway {
    fun trackPaymentEvent(value: Int?, label: String, paymentMethodCode: String?)

    fun trackPaymentResult(label: String, value: Int?, paymentMethodCode: String?, errorMessage: String?)

    fun trackCustomValueEvent(cardId: String, value: String, autoRedeem: Boolean, originalAmount: Long?)
}
