/*
 * Builds order statistics from a raw attribute map: the grocery order total, the overall order
 * total and the last order date.
 */
package userdata

import app.core.mapping.Mapper
import app.date.parseDateFlexible
import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel

internal class UserOrderAttributesMapper : Mapper<Map<String, Any>?, UserOrderAttributesModel> {

    override fun mapFrom(from: Map<String, Any>?): UserOrderAttributesModel {
        return if (from == null) {
            // A null map gives zero for both totals and no last order date.
            UserOrderAttributesModel(0, 0, null)
        } else {
            // Counts go through toCount, so 12.0 becomes 12. The date value is interpolated into a
            // string first, so a missing key reaches parseDateFlexible as the text "null".
            UserOrderAttributesModel(
                totalOrderGroceries = from[MapKeys.TOTAL_ORDERS_GROCERIES].toCount(),
                totalOrders = from[MapKeys.TOTAL_ORDERS].toCount(),
                lastOrderDate = "${from[MapKeys.LAST_ORDER_DATE]}"
                    .parseDateFlexible()
            )
        }
    }

    // Counts arrive as Double; anything else counts as zero
    private fun Any?.toCount() = (this as? Double)?.toInt() ?: 0

    private object MapKeys {
        const val TOTAL_ORDERS_GROCERIES = "total_orders_groceries"
        const val TOTAL_ORDERS = "total_orders"
        const val LAST_ORDER_DATE = "last_order_date"
    }
}
