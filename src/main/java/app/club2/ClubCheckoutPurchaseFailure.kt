/*
 * Purchase trace error codes, one singleton per case, each giving TraceErrorCode a fixed string;
 * PurchaseConnectionFailure uses ConnectionFailed, the same value as the load connection failure.
 */
package app.club2

import tracing.TraceErrorCode

sealed class ClubCheckoutPurchaseFailure(value: String) : TraceErrorCode(value) {
    object PurchaseFailure : ClubCheckoutPurchaseFailure(value = "ClubSubscriptionCheckoutFailedPurchase")
    object PurchaseConnectionFailure : ClubCheckoutPurchaseFailure(value = "ConnectionFailed")
    object VoucherNotGeneratedFailure : ClubCheckoutPurchaseFailure(value = "VoucherNotGenerated")
    object PaymentActionHandled : ClubCheckoutPurchaseFailure(value = "HandledPaymentAction")
}
