/*
 * Defines the closed set of user actions the order details screen can emit; some carry an order
 * id, a hash code, a driver access point or a delivery mode cell model, while the numbered action
 * types carry no data.
 */
package app.handshake2

import app.driver2.DriverInfoData
import app.order.waiting.DeliveryModeCellUIModel

sealed class OrderDetailsAction {
    /**
     * Carries both the order id and a hash code, whereas Init carries only the hash code.
     */
    data class OrderDetailsClick(val orderId: String, val hashCode: String) : OrderDetailsAction()
    data class Init(val hashCode: String) : OrderDetailsAction()
    data class OnDriverClicked(val accessPoint: DriverInfoData.AccessPoint2) : OrderDetailsAction()
    object ActionTypeOneClicked : OrderDetailsAction()
    object ActionTypeTwoClicked : OrderDetailsAction()
    object ActionTypeThreeClicked : OrderDetailsAction()
    object ActionTypeFourClicked : OrderDetailsAction()
    object ActionTypeFiveClicked : OrderDetailsAction()
    data class OnDeliveryModeClicked(val uiModel: DeliveryModeCellUIModel) : OrderDetailsAction()
}
