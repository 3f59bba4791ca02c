/*
 * Reports a subscription checkout click as a version 2 event whose params hold the plan's name,
 * price and id plus an optional groupId.
 */
package app.analytics.events6

data class ClickClubSubscriptionCheckout(

  private val planName: String,
  private val planPrice: String,
  private val planId: String,
  private val groupId: String?

) : TrackingEvent {

  private val eventName = "click_club_subscription_checkout"

  override val version: Int = 2

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "planName" to planName,
      "planPrice" to planPrice,
      "planId" to planId,
      "groupId" to groupId,
    )
}
