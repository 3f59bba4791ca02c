/*
 * Records a click on an inbox chat as a tracking event. It has no equals or hashCode overrides, so
 * two instances compare by identity only.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickInboxChat(
  private val requestId: String,
  private val unreadMessages: Number
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "requestId" to requestId,
        "unreadMessages" to unreadMessages
    )

  public override val id: String = "click_inbox_chat"

  public override val version: Int = 0
}
