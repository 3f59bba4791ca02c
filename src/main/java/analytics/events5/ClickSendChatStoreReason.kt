/*
 * Carries a required contact reason and order id as a tracking event that differs from
 * ClickNextChatStoreReason only in its id and type. params rebuilds the map on every read.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickSendChatStoreReason(
  private val contactReason: String,
  private val orderId: String
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "contactReason" to contactReason,
        "orderId" to orderId
    )

  public override val id: String = "click_send_chat_store_reason"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This type check keeps the event unequal to a ClickNextChatStoreReason that holds the same
    // two strings.
    if (other !is ClickSendChatStoreReason) return false
    if (contactReason != other.contactReason) return false
    if (orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = contactReason.hashCode()
    result = 31 * result + orderId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ClickSendChatStoreReason(contactReason=$contactReason, orderId=$orderId)"
}
