/*
 * Maps a single order status to a progress bar state; the result is never null.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar

interface OrderStatusProgressMapper {
    fun toProgressBarState(from: OrderStatus): OrderProgressBar.OrderState
}
