/*
 * Pairs a first-order flag with the fetch state behind it; the defaults mean not first and an
 * ErrorOnFetch state.
 */
package app.acquisition

import app.analytics.events11.FetchState

data class AuditableFirstOrder(
    val isFirstOrder: Boolean = false,
    val frequencyAuditableReason: FetchState = FetchState.ErrorOnFetch(0)
)
