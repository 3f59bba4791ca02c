/*
 * Binds trace code CLUB-CHECKOUT-PURCHASE to the ClubCheckoutPurchaseFailure error type.
 */
package app.club2

import tracing.Traceable

internal object ClubCheckoutPurchaseIdentifier : Traceable<ClubCheckoutPurchaseFailure>(code = "CLUB-CHECKOUT-PURCHASE")
