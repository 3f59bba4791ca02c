/*
 * Records a dismiss click as a tracking event. params sends the access point as its raw string
 * next to ticketNumber, orderUuid and channelId, and rebuilds the map on every read. equals and
 * hashCode cover all four fields, and a null ticket or order hashes as 0.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickGarreRaDismiss(
  private val accessPoint: AccessPoint2,
  private val ticketNumber: String?,
  private val orderUuid: String?,
  private val channelId: String
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "accessPoint" to accessPoint.rawValue,
        "ticketNumber" to ticketNumber,
        "orderUuid" to orderUuid,
        "channelId" to channelId
    )

  public override val id: String = "click_chat_review_dismiss"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickGarreRaDismiss) return false
    if (accessPoint != other.accessPoint) return false
    if (ticketNumber != other.ticketNumber) return false
    if (orderUuid != other.orderUuid) return false
    if (channelId != other.channelId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Enum hashCode is identity-based on the JVM, so the hash of equal events need not match
    // across separate runs of the program.
    var result = accessPoint.hashCode()
    result = 31 * result + (ticketNumber?.hashCode() ?: 0)
    result = 31 * result + (orderUuid?.hashCode() ?: 0)
    result = 31 * result + channelId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ClickGarreRaDismiss(accessPoint=$accessPoint, ticketNumber=$ticketNumber, orderUuid=$orderUuid, channelId=$channelId)"

  public enum class AccessPoint2(
    public val rawValue: String,
  ) {
    RESOLUTION_ANSWER("resolution_answer"),
    STARTING_DIALOG("starting_dialog"),
    AGENT_ANSWER("agent_answer");
  }
}
