/*
 * Trace key named CARD, typed to CardFlowAction codes.
 */
package payment.flow2

import tracing.Traceable

object CardFlowKey : Traceable<CardFlowAction>("CARD")
