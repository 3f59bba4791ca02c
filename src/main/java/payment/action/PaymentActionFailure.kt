package payment.action

/**
 * Why a payment action was cancelled without opening a screen: the method does not fit the action,
 * or the action itself is switched off.
 */
enum class PaymentActionFailure {
    INVALID_PAYMENT_TYPE,
    INVALID_ACTION
}
