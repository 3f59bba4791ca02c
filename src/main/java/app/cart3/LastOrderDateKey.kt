/*
 * Sort key that puts the most recent last order first.
 */
package app.cart3

import br.com.miretec.userdata.datasource.model.UserOrderModel

internal object LastOrderDateKey : (UserOrderModel) -> Comparable<*> {
    override fun invoke(order: UserOrderModel) = - order.lastOrderDate.time
}
