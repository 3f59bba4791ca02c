/*
 * Declares the analytics calls for drop-point choices and the delivery-mode view, so callers can
 * report these events without knowing which tracker sends them.
 */
package app.delivery.analytics

import app.delivery3.DeliveryMode2

interface DeliveryAnalytics {
  fun trackSelection(dropPointId: String?, dropPointName: String?, origin: String)

  fun trackEvent(dropPointId: String?, dropPointName: String?, dropPointCategory: String?, dropPointType: String?, origin: String)

  fun trackDeliveryMode(
    deliveryMode: DeliveryMode2?,
    isOnlinePayment: Boolean,
    latitude: Double?,
    longitude: Double?,
    dropPointQuantity: Int,
    dropPointSelected: String?,
  )
}
