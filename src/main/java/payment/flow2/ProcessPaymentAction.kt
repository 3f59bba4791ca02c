package payment.flow2

import tracing.TraceErrorCode

/**
 * [ProcessPaymentAction] has the actions is used on [ProcessPaymentKey]
 */
sealed class ProcessPaymentAction(value: String) : TraceErrorCode(value) {
    /**
     * The code is "SendProcessPaymentError", not the object name.
     */
    object SendProcessPaymentAction : ProcessPaymentAction("SendProcessPaymentError")

    /**
     * A class, not an object, because the code embeds the expected action, e.g. "Request action:
     * X".
     */
    class UnexpectedActionError(expectedAction: String) : ProcessPaymentAction("Request action: $expectedAction")
}
