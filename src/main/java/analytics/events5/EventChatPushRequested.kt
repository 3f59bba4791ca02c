/*
 * Records a chat push request as a version 1 tracking event with a nullable chat id and a required
 * answered flag. Instances compare by identity.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class EventChatPushRequested(
  private val chatId: String?,
  private val hasAnswered: Boolean
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "chatId" to chatId,
        "hasAnswered" to hasAnswered
    )

  public override val id: String = "event_chat_push_requested"

  public override val version: Int = 1
}
