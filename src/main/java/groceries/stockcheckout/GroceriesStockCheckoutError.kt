/*
 * Stock checkout error as a tracking event with a fixed id and version. Its params map is built
 * again on each read from two optional strings. A value left out stays null and is still sent
 * under its key.
 */
package groceries.stockcheckout

import app.analytics.events6.TrackingEvent

data class GroceriesStockCheckoutError(
    private val stockListDiff: String? = null,
    private val frnUuid: String? = null
) : TrackingEvent {

    override val id: String
        get() {
            return EVENT_ID
        }

    override val version: Int
        get() {
            return EVENT_VERSION
        }

    /**
     * Both keys are always present, so a consumer sees stockListDiff and frnUuid even when their
     * values are null.
     */
    override val params: Map<String, Any?>
        get() {
            return mapOf(
                PARAM_STOCK_LIST_DIFF to stockListDiff,
                PARAM_FRN_UUID to frnUuid
            )
        }

    companion object {
        const val EVENT_ID = "groceries_stock_checkout_error"
        /**
         * Version 1 goes out with every instance, independent of which fields are set.
         */
        const val EVENT_VERSION = 1
        const val PARAM_STOCK_LIST_DIFF = "stockListDiff"
        const val PARAM_FRN_UUID = "frnUuid"
    }
}
