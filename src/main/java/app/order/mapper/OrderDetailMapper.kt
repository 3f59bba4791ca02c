/*
 * Maps an order detail to a pending Pix order summary. It copies the creation time, payment code,
 * id and group id, and sums the item quantities.
 */
package app.order.mapper

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import util.numeric.toLongOrZero
import pix.model.PixPendingOrderDetail

class OrderDetailMapper : Mapper<OrderDetail, PixPendingOrderDetail> {

    /**
     * Two bag lines with quantities 2 and 3 give 5, and an empty bag gives 0.
     */
    private fun countItems(from: OrderDetail) =
        from.bag.items.sumOf { it.quantity }

    private fun toPendingOrderDetail(from: OrderDetail) =
        PixPendingOrderDetail(
            createdDateInMillis = from.createdDate.time.toLongOrZero(),
            pixPaymentCode = from.pixPaymentCode.orEmpty(),
            orderUuid = from.id,
            groupId = from.group?.id,
            itemsQuantity = countItems(from)
        )

    override fun mapFrom(from: OrderDetail) = toPendingOrderDetail(from)
}
