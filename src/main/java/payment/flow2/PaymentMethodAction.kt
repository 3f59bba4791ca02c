/*
 * Error codes for the payment-method trace key. Each object passes its fixed string to
 * TraceErrorCode.
 */
package payment.flow2

import tracing.TraceErrorCode

/**
 * [PaymentMethodAction] has the actions is used on [PaymentMethodKey]
 */
sealed class PaymentMethodAction(value: String) : TraceErrorCode(value) {
    object GetPaymentMethodsAction : PaymentMethodAction("GetPaymentMethods")
    /**
     * Codes for an invalid merchant UUID and for Google Pay token or option problems.
     */
    object InvalidMerchantUuidAction : PaymentMethodAction("InvalidMerchantUuid")
    object InvalidGooglePayTokenAction : PaymentMethodAction("InvalidGooglePayToken")
    object UnavailableGooglePayOptionAction : PaymentMethodAction("UnavailableGooglePayOption")
}
