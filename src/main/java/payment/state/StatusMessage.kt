/*
 * Status text, which may be null, either plain or paired with a payment NextAction.
 */
package payment.state

import app.payment.action3.NextAction

sealed class StatusMessage(val message: String?) {
    class PlainMessage(message: String? = null) : StatusMessage(message)
    class ActionStatus(val paymentAction: NextAction, message: String?) : StatusMessage(message)
}
