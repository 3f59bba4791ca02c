/*
 * Sealed set of checkout load trace error codes, each object handing TraceErrorCode one fixed
 * string value.
 */
package app.club2

import tracing.TraceErrorCode

sealed class ClubCheckoutLoadFailure(value: String) : TraceErrorCode(value) {
    object PlanOfferLoadFailure : ClubCheckoutLoadFailure(value = "ClubSubscriptionCheckoutFailedToLoadPlanOffer")
    object ConnectionFailure : ClubCheckoutLoadFailure(value = "ConnectionFailed")
}
