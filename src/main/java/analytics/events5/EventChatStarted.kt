/*
 * Records the start of a chat as a version 3 tracking event carrying nine nullable fields, each
 * sent under its own name in params with nulls included. The class leaves equals and hashCode to
 * Any, so two events with identical values are still unequal.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class EventChatStarted(
  private val orderUuid: String?,
  private val msg: String?,
  private val reason: String?,
  private val agent: String?,
  private val deliveryTime: Number?,
  private val requestId: String?,
  private val success: Boolean?,
  private val orderStatus: String?,
  private val timeSinceOrder: Number?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "orderUuid" to orderUuid,
        "msg" to msg,
        "reason" to reason,
        "agent" to agent,
        "deliveryTime" to deliveryTime,
        "requestId" to requestId,
        "success" to success,
        "orderStatus" to orderStatus,
        "timeSinceOrder" to timeSinceOrder
    )

  public override val id: String = "event_chat_started"

  public override val version: Int = 3
}
