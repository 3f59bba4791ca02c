/*
 * Callback that receives a list of stock item models.
 */
package core.callback

import stock.model.StockItemModel

interface StockNavigator {
    fun onItems(items: List<StockItemModel>)
}
