/*
 * Reports a groceries stock checkout error each time the result listener fires. It wraps the stock
 * list string and the frn uuid and sends the event to both FASTER and Amplitude.
 */
package app.analytics.stocklist

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.callback5.ResultListener
import groceries.stockcheckout.GroceriesStockCheckoutError

class StockListAnalyticsTracker(private val analytics: AnalyticsTracker) : ResultListener {

    override fun onResult(stockListAsString: String, frnUuid: String) {
        analytics.sendEvent(
            event = GroceriesStockCheckoutError(
                stockListAsString,
                frnUuid
            ), providers = listOf(ProviderType.FASTER , ProviderType.AMPLITUDE)
        )
    }
}
