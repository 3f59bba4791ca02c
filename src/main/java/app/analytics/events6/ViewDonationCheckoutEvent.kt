/*
 * Describes a view of the donation checkout. All five values are private and nullable, so params
 * is the only way they leave the object.
 */
package app.analytics.events6

class ViewDonationCheckoutEvent(
  private val accessPoint: String?,
  private val campaignId: String?,
  private val campaignName: String?,
  private val paymentBrand: String?,
  private val paymentMethod: String?
) : AnalyticsEvent {

  override val id = "view_donation_checkout"
  override val version = 2

  override val params
    get() = mapOf(
      "accessPoint" to this.accessPoint,
      "campaignId" to this.campaignId,
      "campaignName" to this.campaignName,
      "paymentBrand" to this.paymentBrand,
      "paymentMethod" to this.paymentMethod
    )
}
