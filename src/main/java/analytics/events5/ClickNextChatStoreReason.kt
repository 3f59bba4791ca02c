/*
 * Packs a contact reason and an order id into a tracking event. params rebuilds the two-entry map
 * on each read, and equals and hashCode compare both strings.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickNextChatStoreReason(
  private val contactReason: String,
  private val orderId: String
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "contactReason" to contactReason,
        "orderId" to orderId
    )

  public override val id: String = "click_next_chat_store_reason"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickNextChatStoreReason) return false
    if (contactReason != other.contactReason) return false
    if (orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Example: contactReason "a" (hash 97) and orderId "b" (hash 98) give 97 * 31 + 98 = 3105.
    // Larger values wrap around Int silently.
    var result = contactReason.hashCode()
    result = 31 * result + orderId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ClickNextChatStoreReason(contactReason=$contactReason, orderId=$orderId)"
}
