/*
 * Event for viewing the anticipation replacement screen of an order. Only orderId is required, and
 * a null totalItems, itemsId or origin still appears in params.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

public data class ViewAnticipationReplacementScreen(
  public val orderId: String,
  public val totalItems: Number?,
  public val itemsId: String?,
  public val origin: String?
) : TrackingEvent {

  override val id: String = "view_anticipation_replacement_screen"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      return mapOf(
        "orderId" to orderId,
        "totalItems" to totalItems,
        "itemsId" to itemsId,
        "origin" to origin
      )
    }
}
