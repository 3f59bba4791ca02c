package payment.flow2

import tracing.TraceErrorCode

/**
 * [TokenizeAction] has the actions is used on [TokenizeFlowKey]
 */
sealed class TokenizeAction(value: String) : TraceErrorCode(value) {
    /**
     * Each string is the action code traced under the TOKENIZE_FLOW key.
     */
    object TokenizeCardAction : TokenizeAction("TokenizeCard")
    object ActivateTokenizedCardAction : TokenizeAction("ActivateTokenizedCard")
}
