/*
 * Records which delivery mode was confirmed; a null mode still yields the deliveryMode key.
 */
package app.analytics.events6

class ClickDeliveryModeConfirmationEvent(private val deliveryMode : String?) : AnalyticsEvent {

  override val id = "click_delivery_mode_confirmation"
  override val version = 0

  override val params
    get() = mapOf(
      "deliveryMode" to deliveryMode
    )
}
