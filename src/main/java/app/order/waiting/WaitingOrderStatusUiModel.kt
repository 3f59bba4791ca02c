/*
 * Order status card state: texts, progress bar state and value, delivery flags and timeline
 * events. By default the bar value is 0, the timeline is empty, the card is clickable, and
 * animation and express-on-time are off.
 */
package app.order.waiting

import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar

data class WaitingOrderStatusUiModel(
    val isOrderStatusVisible: Boolean,
    val title: String,
    val expectedDeliveryTime: String?,
    val deliveryInfo: String?,
    val lastStatus: String,
    val barState: OrderProgressBar.OrderState,
    val barProgressValue: Int = 0,
    val isTraveling: Boolean,
    val isFullService: Boolean,
    val isDelivery: Boolean,
    val timelineEvents: List<StatusEvent> = emptyList(),
    val isOrderStatusClickable: Boolean = true,
    val shouldShowAnimation: Boolean = false,
    val isExpressOnTime: Boolean = false
)
