/*
 * Extension functions that forward to OrderMap's own methods. Only showRouteFor adds a check
 * before forwarding.
 */
package app.waiting.map

import android.graphics.Bitmap
import app.map.LatLng2
import app.order.display.OrderItem2
import br.com.miretec.waiting.presentation.view.custom.OrderMap

fun OrderMap.updateDriverMarker(latLng: LatLng2?, driverBitmap: Bitmap?, isExpressOrder: Boolean?) {
    this.showDriverMarker(latLng, driverBitmap, express = isExpressOrder)
}

fun OrderMap.showRouteFor(latLng: LatLng2?, deliveryType: OrderMap.DeliveryType?) {
    // A null deliveryType, or one without a valid address location, skips the call entirely;
    // nothing already shown is removed.
    if (deliveryType?.hasValidAddressLocation() == true) {
        this.showDeliveryAddress(latLng, deliveryType = deliveryType)
    }
}

fun OrderMap.setAlertBanner(alertBanner: OrderItem2?) {
    this.setAlertBannerUIModel(alertBanner)
}

fun OrderMap.setAlertBannerVisible(visible: Boolean) {
    this.setShowAlertBanner(visible)
}

fun OrderMap.centerOnLocation(latLng: LatLng2?) {
    this.showOrderMarker(latLng)
}
