package payment.flow2

import tracing.TraceErrorCode

/**
 * [CardFlowAction] has the actions is used on [CardFlowKey]
 */
sealed class CardFlowAction(value: String) : TraceErrorCode(value) {
    /**
     * Each string is the action code traced under the CARD key.
     */
    object GetCardTokenAction : CardFlowAction("GetCardToken")
    object CardNotFoundAction : CardFlowAction("CardNotFound")
    object VerifyCardErrorAction : CardFlowAction("VerifyCardError")
}
