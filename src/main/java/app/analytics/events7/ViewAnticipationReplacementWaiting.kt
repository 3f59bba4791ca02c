/*
 * Event for the anticipation replacement waiting view, carrying only the order id.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

public data class ViewAnticipationReplacementWaiting(
  public val orderId: String
) : TrackingEvent {

  override val id: String = "view_anticipation_replacement_waiting"

  /**
   * Version is 1 here, while the other events use 0.
   */
  override val version: Int = 1

  override val params: Map<String, Any?>
    get() {
      return mapOf("orderId" to orderId)
    }
}
