/*
 * Second form of the anticipation replacement screen event, keyed by user, cart and item rather
 * than by order, with every field but aisleType required.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

public data class ViewAnticipationReplacementScreenV2(
  public val userId: String,
  public val totalItems: Number,
  public val cartId: String,
  public val accessPoint: String,
  public val itemId: String,
  public val aisleType: String?
) : TrackingEvent {

  override val id: String = "view_anticipation_replacement_screen_v2"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      // A new map is built on every read of params.
      return mapOf(
        "userId" to userId,
        "totalItems" to totalItems,
        "cartId" to cartId,
        "accessPoint" to accessPoint,
        "itemId" to itemId,
        "aisleType" to aisleType
      )
    }
}
