/*
 * Address state, either Empty or Enabled with a message, typed as ADDRESS with priority 2.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class AddressState :
    PrioritizedState {
        open val type: OrderPosition = OrderPosition.ADDRESS
        override val priority: Int = 2

        object Empty : AddressState()
        data class Enabled(val message: String) : AddressState()
}
