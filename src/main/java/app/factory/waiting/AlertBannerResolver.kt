/*
 * Contract for picking the single alert banner state for an order, given its event list.
 */
package app.factory.waiting

import app.order.state.ToggleState
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface AlertBannerResolver {

    fun resolveAlertBanner(
        order: OrderDetail,
        events: List<OrderEvent>
    ): ToggleState
}
