/*
 * Binds trace code CLUB-CHECKOUT-LOAD to the ClubCheckoutLoadFailure error type.
 */
package app.club2

import tracing.Traceable

internal object ClubCheckoutLoadIdentifier : Traceable<ClubCheckoutLoadFailure>(code = "CLUB-CHECKOUT-LOAD")
