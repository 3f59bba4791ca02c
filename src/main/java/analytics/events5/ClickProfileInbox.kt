/*
 * Records a click on the profile inbox entry as a tracking event with an optional badge number and
 * button state, both defaulting to null. Equality and hashing cover both fields.
 */
package analytics.events5

import app.analytics.events6.TrackingEvent

public class ClickProfileInbox(
  private val badgeNumber: Number? = null,
  private val buttonStatus: Boolean? = null
) : TrackingEvent {
  public override val params: Map<String, Any?>
    get() = mapOf(
        "badgeNumber" to badgeNumber,
        "buttonStatus" to buttonStatus
    )

  public override val id: String = "click_profile_inbox"

  public override val version: Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickProfileInbox) return false
    if (badgeNumber != other.badgeNumber) return false
    if (buttonStatus != other.buttonStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    // Example: badgeNumber Int 3 and buttonStatus null give 3 * 31 + 0 = 93, and with both fields
    // null the hash is 0.
    var result = badgeNumber?.hashCode() ?: 0
    result = 31 * result + (buttonStatus?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ClickProfileInbox(badgeNumber=$badgeNumber, buttonStatus=$buttonStatus)"
}
