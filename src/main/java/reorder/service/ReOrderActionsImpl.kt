/*
 * Forwards each re-order action to the preferences store unchanged, adding no logic of its own.
 */
package reorder.service

import reorder.service.preferences.ReOrderPreferences

class ReOrderActionsImpl(
  private val reorderPreferences: ReOrderPreferences
) : ReOrderActions {

  override suspend fun saveItem(itemId: String) {
    reorderPreferences.saveItem(itemId)
  }

  override suspend fun saveOrder(orderUuid: String) {
    reorderPreferences.saveOrder(orderUuid)
  }

}
