/*
 * One order line holding a quantity, an item name and a price as an exact decimal.
 */
package fields

import java.math.BigDecimal

data class OrderSummaryItem(val quantity: Int, val name: String, val price: BigDecimal)
