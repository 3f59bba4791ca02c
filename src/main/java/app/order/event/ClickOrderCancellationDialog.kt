/*
 * Analytics event for a button tap in the order cancellation dialog; params pair the nullable
 * order UUID with the button type.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickOrderCancellationDialog(
  private val orderUuid: String?,
  private val buttonType: String
) : AnalyticsEvent {
  override val id: String = "click_order_cancellation_dialog"
  override val version: Int = 0
  override val params: Map<String, Any?>
    get() = mapOf(
        "orderUuid" to orderUuid,
        "buttonType" to buttonType
    )
}
