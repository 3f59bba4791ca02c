/*
 * Declares how order status arguments map to a status message and an icon.
 */
package app.order.detail

import app.orderdetail.OrderDetailStatusArgs
import app.orderdetail.OrderDetailStatusUiModel

interface StatusMessageMapper {
    fun mapStatus(args: OrderDetailStatusArgs): OrderDetailStatusUiModel
}
