/*
 * Records that an unsent message was shown, as a tracking event holding a required chat id and an
 * optional order id. params rebuilds the map on each read.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ViewUnsentMessage(
  private val chatId: String,
  private val orderId: String?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "chatId" to chatId,
        "orderId" to orderId
    )

  public override val id: String = "view_unsent_message"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This type check keeps the event unequal to a ClickUnsentMessage that has the same chat and
    // order ids.
    if (other !is ViewUnsentMessage) return false
    if (chatId != other.chatId) return false
    if (orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = chatId.hashCode()
    result = 31 * result + (orderId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ViewUnsentMessage(chatId=$chatId, orderId=$orderId)"
}
