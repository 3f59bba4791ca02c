/*
 * Trace key named PROCESS-PAYMENT, typed to ProcessPaymentAction codes.
 */
package payment.flow2

import tracing.Traceable

object ProcessPaymentKey : Traceable<ProcessPaymentAction>("PROCESS-PAYMENT")
