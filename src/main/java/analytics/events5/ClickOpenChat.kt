package analytics.events5

import app.analytics.events6.TrackingEvent

/**
 * Records a click that opens a chat. Every field defaults to null, so ClickOpenChat() is valid and
 * sends three null entries; instances compare by identity.
 */
public class ClickOpenChat(
  private val orderUuid: String? = null,
  private val agent: String? = null,
  private val origin: String? = null
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "orderUuid" to orderUuid,
        "agent" to agent,
        "origin" to origin
    )

  public override val id: String = "click_open_chat"

  public override val version: Int = 0
}
