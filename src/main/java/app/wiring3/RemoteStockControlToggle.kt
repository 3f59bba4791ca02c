/*
 * Reports whether grocery stock control is on by reading the enabled field of
 * GroceriesStockControlEnabledFlag through getConfigOrDefault.
 */
package app.wiring3

import app.faster.FasterRemoteConfigService
import app.groceries.stock.GroceriesStockControlEnabledFlag

class RemoteStockControlToggle(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : StockControlToggle {

    override fun isEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(GroceriesStockControlEnabledFlag()).enabled
}
