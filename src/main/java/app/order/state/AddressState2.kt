/*
 * Models the address notice as either disabled or carrying a message, always at ADDRESS with fixed
 * priority 2.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class AddressState2 : PrioritizedState {
  object Disabled : AddressState2()

  data class Enabled(val message: String) : AddressState2()

  override val parentPosition: OrderPosition = OrderPosition.ADDRESS

  override val priority: Int
    get() = stateCode

  companion object {
    private const val stateCode = 2
  }
}
