/*
 * Records a click on the inbox button as a tracking event whose four fields may all be null.
 * params keeps null values as entries, and instances compare by identity.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickInboxFab(
  private val origin: String?,
  private val orderUuid: String?,
  private val unreadCount: Number?,
  private val chatIds: String?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "origin" to origin,
        "orderUuid" to orderUuid,
        "unreadCount" to unreadCount,
        "chatIds" to chatIds
    )

  public override val id: String = "click_inbox_fab"

  public override val version: Int = 0
}
