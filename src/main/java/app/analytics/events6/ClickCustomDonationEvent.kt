/*
 * Reports a custom donation click at version 0 with an optional campaign id, campaign name and
 * donationValue; donationValue keeps whatever Number type the caller supplies.
 */
package app.analytics.events6

class ClickCustomDonationEvent(

  private val campaignId: String?,
  private val campaignName: String?,
  private val donationValue: Number?

) : TrackingEvent {

  private val eventName = "click_custom_donation"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "campaignId" to campaignId,
      "campaignName" to campaignName,
      "donationValue" to donationValue,
    )
}
