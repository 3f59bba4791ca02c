/*
 * Models payment failure outcomes as a closed set: a message, a follow-up action, or neither,
 * exposed through the shared message and action fields.
 */
package payment.failure

import app.payment.action3.NextAction

sealed class PaymentFailure private constructor(
        val message: String? = null,
        val action: NextAction? = null
) {

    class MessageFailure(message: String? = null) : PaymentFailure(message, null)
    class ActionFailure(val paymentAction: NextAction) : PaymentFailure(null, paymentAction)
    class UnknownFailure(message: String?) : PaymentFailure(null, null)
    class DefaultFailure : PaymentFailure(null, null)
}
