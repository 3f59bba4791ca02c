/*
 * Builds a PrintAlcoholicItems event from a cart item count and an item id string, passing nulls
 * through unchanged, and sends it to both the AMPLITUDE and FASTER providers.
 */
package app.auth.factory

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.PrintAlcoholicItems

class CartQuantityAnalytics(private val analytics: AnalyticsTracker) : CartQuantityTracker {

    override fun trackQuantityItems(quantityItems: Int?, itemsIds: String?) {
        val analytic = PrintAlcoholicItems(
            quantityItems = quantityItems,
            itemsIds = itemsIds
        )
        analytics.sendEvent(
            analytic, listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }
}
