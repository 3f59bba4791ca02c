/*
 * Evaluates every injected AlertBannerSource and sorts the states by ascending priority. The first
 * state that is one of the listed Enabled types is wrapped in ToggleState.Enabled. If none
 * matches, the result is ToggleState.Disabled.
 */
package app.factory.waiting

import app.order.state.AddressState
import app.order.state.AddressState2
import app.order.state.CompactAddressState
import app.order.state.DeliveryState
import app.order.state.PermissionState
import app.order.state.PrioritizedState
import app.order.state.ToggleState
import app.order.state.TrackingState
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

class OrderAlertBannerResolver(
    private val getAlertBannersUseCase: Set<AlertBannerSource<*>>
) : AlertBannerResolver {

    override fun resolveAlertBanner(
        order: OrderDetail,
        events: List<OrderEvent>
    ): ToggleState {
        return getAlertBannersUseCase
            .map { source -> source.evaluate(order, events) }
            .sortedWith(AlertPriorityComparator())
            .firstOrNull {
                // Only these six Enabled subtypes qualify; any other state, such as
                // CompactAddressState.Empty, is skipped.
                it is DeliveryState.Enabled ||
                it is TrackingState.Enabled ||
                it is CompactAddressState.Enabled ||
                it is AddressState2.Enabled ||
                it is AddressState.Enabled ||
                it is PermissionState.Enabled
            }
            ?.let {
                ToggleState.Enabled(it)
            } ?: ToggleState.Disabled

    }

    class AlertPriorityComparator : Comparator<PrioritizedState> {
        override fun compare(o1: PrioritizedState, o2: PrioritizedState): Int {
            // Lower values sort first, so a priority of 1 wins over 5.
            return compareValues(o1.priority,o2.priority)
        }
    }
}
