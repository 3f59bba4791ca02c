/*
 * Bundles the grocery quantity-button updater and the large-button text formatter.
 */
package app.order.summary

import app.merchantitem.format.MerchantItemButtonTextFormatter
import merchantitem.MerchantItemAddButtonUpdater

class GroceriesButtonItems(
    val updateGroceriesQuantityButtonItem: MerchantItemAddButtonUpdater,
    val getGroceriesLargeButtonText: MerchantItemButtonTextFormatter,
)
