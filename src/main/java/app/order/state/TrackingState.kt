/*
 * Idle, or Enabled with map, address and driver messages, both at priority 1; only Enabled may set
 * parentPosition.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class TrackingState : PrioritizedState {
    override val priority = 1

    object Idle : TrackingState()
    data class Enabled(
        val mapMessage: String,
        val addressMessage: String,
        val driverMessage: String,
        override val parentPosition: OrderPosition? = null
    ) : TrackingState()
}
