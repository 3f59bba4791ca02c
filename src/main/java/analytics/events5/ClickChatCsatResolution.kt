/*
 * Records the answer to a chat resolution question as a tracking event. The choice is held as an
 * enum and sent under "clickType" as its raw string, and params rebuilds the map on each read.
 * equals and hashCode cover all four fields.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickChatCsatResolution(
  private val feature: String,
  private val clickType: ClickType,
  private val chatId: String,
  private val orderId: String?
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "feature" to feature,
        "clickType" to clickType.rawValue,
        "chatId" to chatId,
        "orderId" to orderId
    )

  public override val id: String = "click_chat_csat_resolution"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickChatCsatResolution) return false
    if (feature != other.feature) return false
    if (clickType != other.clickType) return false
    if (chatId != other.chatId) return false
    if (orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = feature.hashCode()
    result = 31 * result + clickType.hashCode()
    result = 31 * result + chatId.hashCode()
    result = 31 * result + (orderId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ClickChatCsatResolution(feature=$feature, clickType=$clickType, chatId=$chatId, orderId=$orderId)"

  /**
   * Each constant carries the lowercase string that params sends. Renaming a constant leaves the
   * reported value unchanged, while editing rawValue changes it.
   */
  public enum class ClickType(
    public val rawValue: String,
  ) {
    NO("no"),
    YES("yes"),
    DISMISS("dismiss");
  }
}
