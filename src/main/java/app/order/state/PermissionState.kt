/*
 * Models the permission notice as disabled or carrying a message, placed at ADDRESS with priority
 * 2, same as AddressState2.
 */
package app.order.state

import app.order.display.OrderPosition

sealed class PermissionState : PrioritizedState {
  object Disabled : PermissionState()

  data class Enabled(val message: String) : PermissionState()

  override val parentPosition: OrderPosition = OrderPosition.ADDRESS

  override val priority: Int
    get() = stateCode

  companion object {
    private const val stateCode = 2
  }
}
