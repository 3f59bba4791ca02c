/*
 * Contract for logging menu search problems: invalid parameters, a user without coordinates, and
 * load errors.
 */
package app.injection.sync

import merchantmenu.SearchResult

interface FenviRixTracker {
    fun logInvalidParameters(extra: String)
    fun logUserWithoutLatLong(merchantId: String)
    fun logLoadFailure(merchantId: String, error: SearchResult)
}
