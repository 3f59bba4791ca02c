/*
 * An order header holding the merchant name, the creation date and the order's summary item lines.
 */
package fields

import java.util.Date

data class OrderSummary(val merchantName: String, val dateCreated: Date, val items: List<OrderSummaryItem>)
