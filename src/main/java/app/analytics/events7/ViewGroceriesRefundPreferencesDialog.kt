/*
 * Event for showing the groceries refund preferences dialog. params holds the two required
 * identifiers, orderId and userId, and neither can be null.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

public data class ViewGroceriesRefundPreferencesDialog(
  public val orderId: String,
  public val userId: String
) : TrackingEvent {

  override val id: String = "view_groceries_refund_preferences_dialog"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      return mapOf(
        "orderId" to orderId,
        "userId" to userId
      )
    }
}
