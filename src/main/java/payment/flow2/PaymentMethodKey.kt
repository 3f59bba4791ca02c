/*
 * Trace key named PAYMENT-METHOD, typed to PaymentMethodAction codes.
 */
package payment.flow2

import tracing.Traceable

object PaymentMethodKey : Traceable<PaymentMethodAction>("PAYMENT-METHOD")
