/*
 * Sort key that puts merchants with the most orders first.
 */
package app.cart3

import br.com.miretec.userdata.datasource.model.UserOrderModel

internal object OrderCountKey : (UserOrderModel) -> Comparable<*> {
    override fun invoke(order: UserOrderModel) = - order.orderCount
}
