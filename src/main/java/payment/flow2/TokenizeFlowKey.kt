/*
 * Trace key named TOKENIZE_FLOW, typed to TokenizeAction codes.
 */
package payment.flow2

import tracing.Traceable

object TokenizeFlowKey : Traceable<TokenizeAction>("TOKENIZE_FLOW")
