/*
 * Models delivery display as disabled or enabled with a next-delivery flag; Enabled supplies its
 * own position, and priority is 0.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class DeliveryState : PrioritizedState {
  object Disabled : DeliveryState()

  data class Enabled(
    val isNextDelivery: Boolean,
    override val parentPosition: OrderPosition
  ) : DeliveryState()

  override val priority: Int
    get() = stateCode

  companion object {
    private const val stateCode = 0
  }
}
