/*
 * Event for skipping an anticipation replacement item in a cart. params exposes the four fields
 * under their own names, and only aisleType may be null.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

public data class SkipAnticipationReplacementItemV2(
  public val cartId: String,
  public val itemId: String,
  public val accessPoint: String,
  public val aisleType: String?
) : TrackingEvent {

  override val id: String = "skip_anticipation_replacement_item_v2"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      return mapOf(
        "cartId" to cartId,
        "itemId" to itemId,
        "accessPoint" to accessPoint,
        "aisleType" to aisleType
      )
    }
}
