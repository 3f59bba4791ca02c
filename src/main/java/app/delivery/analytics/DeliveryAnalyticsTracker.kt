/*
 * Implements the delivery analytics calls by wrapping each one in a checkout event object. It
 * passes that event to the shared analytics tracker along with a fixed list of providers.
 */
package app.delivery.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import checkout.droppoint.ConfirmDropPointEvent
import checkout.droppoint.DeclineDropPointEvent
import checkout.droppoint.ViewDropPoint
import app.delivery3.DeliveryMode2

class DeliveryAnalyticsTracker(private val analytics: AnalyticsTracker) : DeliveryAnalytics {
  /**
   * Sends a DeclineDropPointEvent built from the given values to three providers.
   */
  override fun trackSelection(dropPointId: String?, dropPointName: String?, origin: String) {
    analytics.sendEvent(
      event = DeclineDropPointEvent(dropPointId, dropPointName, origin),
      providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE),
    )
  }

  /**
   * Sends the confirm event, which also carries category and type, to the same three providers as
   * trackSelection.
   */
  override fun trackEvent(dropPointId: String?, dropPointName: String?, dropPointCategory: String?, dropPointType: String?, origin: String) {
    analytics.sendEvent(
      event = ConfirmDropPointEvent(dropPointId, dropPointName, dropPointCategory, dropPointType, origin),
      providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE),
    )
  }

  override fun trackDeliveryMode(
    deliveryMode: DeliveryMode2?,
    isOnlinePayment: Boolean,
    latitude: Double?,
    longitude: Double?,
    dropPointQuantity: Int,
    dropPointSelected: String?,
  ) {
    // Coordinates go through toString, so a null latitude is sent as the text "null". A null
    // selection is sent as an empty string, and only FASTER receives this event.
    val typePayment = if (isOnlinePayment) "online" else "offline"
    analytics.sendEvent(
      event = ViewDropPoint(
        deliveryMode = deliveryMode?.eventName,
        paymentType = typePayment,
        latitude = latitude.toString(),
        longitude = longitude.toString(),
        dropPointQuantity = dropPointQuantity,
        dropPointSelected = dropPointSelected ?: "",
      ),
      providers = listOf(ProviderType.FASTER),
    )
  }

}
