/*
 * Models a payment issue as either a message or a next action, with each subclass setting only one
 * shared field.
 */
package payment.failure

import app.payment.action3.NextAction

sealed class PaymentIssue private constructor(
        val message: String? = null,
        val action: NextAction? = null
) {

    class MessageIssue(message: String? = null) : PaymentIssue(message, null)
    class ActionIssue(val paymentAction: NextAction) : PaymentIssue(null, paymentAction)
}
