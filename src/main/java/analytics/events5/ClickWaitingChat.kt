/*
 * Records a click on a waiting chat as a version 2 tracking event, with all four fields optional
 * and defaulting to null. params keeps null entries. equals and hashCode cover every field, so
 * ClickWaitingChat() equals any other all-null instance.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickWaitingChat(
  private val orderUuid: String? = null,
  private val agent: String? = null,
  private val unreadMessages: Number? = null,
  private val buttonStatus: Boolean? = null
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "orderUuid" to orderUuid,
        "agent" to agent,
        "unreadMessages" to unreadMessages,
        "buttonStatus" to buttonStatus
    )

  public override val id: String = "click_waiting_chat"

  public override val version: Int = 2

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickWaitingChat) return false
    if (orderUuid != other.orderUuid) return false
    if (agent != other.agent) return false
    // Boxed Number equality means an unreadMessages of Int 2 and one of Long 2 compare unequal.
    if (unreadMessages != other.unreadMessages) return false
    if (buttonStatus != other.buttonStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    // With every field null the hash is 0, which matches the all-null equality case.
    var result = orderUuid?.hashCode() ?: 0
    result = 31 * result + (agent?.hashCode() ?: 0)
    result = 31 * result + (unreadMessages?.hashCode() ?: 0)
    result = 31 * result + (buttonStatus?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ClickWaitingChat(orderUuid=$orderUuid, agent=$agent, unreadMessages=$unreadMessages, buttonStatus=$buttonStatus)"
}
