/*
 * Builds the order status banner, a message string plus a drawable, from the order's last status.
 * mapStatus sends concluded, cancelled and declined orders to their own builders. Every other
 * status goes to the pending builder, which then splits on whether the order is delayed.
 */
package app.order.detail

import app.orderdetail.OrderDetailStatusArgs
import app.orderdetail.OrderDetailStatusUiModel
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import orderresources.R

class StatusMessageMapperImpl(
    private val stringResourceProvider: StringResolver
) : StatusMessageMapper {

    override fun mapStatus(args: OrderDetailStatusArgs): OrderDetailStatusUiModel = when (args.lastStatus) {
        OrderStatus.CONCLUDED -> concludedStatus(args.concludedTime, args.isBagUpdated())
        OrderStatus.CANCELLED -> cancelledStatus(args)
        OrderStatus.DECLINED -> declinedStatus(args)
        else -> pendingStatus(args)
    }

    private fun cancelledStatus(order: OrderDetailStatusArgs): OrderDetailStatusUiModel {
        // A cancellation reason, when present, replaces the generic cancelled text.
        val content = order.getCancellation()?.reason ?: stringResourceProvider.getString(R.string.status_cancelled)
        return OrderDetailStatusUiModel(content, R.drawable.status_negative)
    }

    private fun concludedStatus(concludedTime: String?, isBagUpdated: Boolean): OrderDetailStatusUiModel {
        val messageId = if (isBagUpdated) R.string.status_concluded_bag_updated else R.string.status_concluded

        // A null concludedTime is formatted as an empty string into either message.
        return OrderDetailStatusUiModel(stringResourceProvider.formatString(messageId, concludedTime.orEmpty()), R.drawable.status_concluded)
    }

    private fun declinedStatus(order: OrderDetailStatusArgs): OrderDetailStatusUiModel {
        // Two flags pick one of four messages: discount or not, combined with pix or not. All four
        // use the negative icon.
        val messageId = if (order.hasDiscount()) {
            if (!order.isPixPayment) R.string.status_declined_with_discount else R.string.status_declined_with_discount_pix
        } else {
            if (!order.isPixPayment) R.string.status_declined else R.string.status_declined_pix
        }
        return OrderDetailStatusUiModel(stringResourceProvider.getString(messageId), R.drawable.status_negative)
    }

    private fun pendingStatus(order: OrderDetailStatusArgs): OrderDetailStatusUiModel {
        // A delayed order shows the delayed message and icon. Otherwise it gets the in-progress
        // pair.
        val content = if (order.isDelayed()) {
            fallbackStatus()
        } else {
            OrderDetailStatusUiModel(stringResourceProvider.getString(R.string.status_in_progress), R.drawable.status_in_progress)
        }
        return content
    }

    private fun fallbackStatus() = OrderDetailStatusUiModel(stringResourceProvider.getString(R.string.status_delayed), R.drawable.status_delayed)
}
