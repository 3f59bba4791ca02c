/*
 * Compact counterpart of AddressState: Empty or Enabled with a message, priority 1 instead of 2.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class CompactAddressState :
    PrioritizedState {
    open val type: OrderPosition = OrderPosition.ADDRESS
    override val priority: Int = 1

    object Empty : CompactAddressState()
    data class Enabled(val message: String) : CompactAddressState()
}
