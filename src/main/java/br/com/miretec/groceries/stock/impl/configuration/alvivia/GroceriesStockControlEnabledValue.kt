/*
 * Config value holding a stock-control flag that defaults to false.
 */
package br.com.miretec.groceries.stock.impl.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesStockControlEnabledValue(val enabled: Boolean = false)
