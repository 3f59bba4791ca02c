/*
 * Records a click on an unsent message as a tracking event keyed by a required chat id and an
 * optional order id. equals and hashCode cover both fields.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickUnsentMessage(
  private val chatId: String,
  private val orderId: String?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "chatId" to chatId,
        "orderId" to orderId
    )

  public override val id: String = "click_unsent_message"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickUnsentMessage) return false
    if (chatId != other.chatId) return false
    if (orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = chatId.hashCode()
    // A null orderId contributes 0, so in that case the hash is chatId.hashCode() * 31.
    result = 31 * result + (orderId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ClickUnsentMessage(chatId=$chatId, orderId=$orderId)"
}
