/*
 * Sealed set of map-screen states. Apart from the Idle object, every subtype is a plain class, not
 * a data class, so two instances with equal fields are not equal.
 */
package checkout.map

import app.delivery3.DeliveryMode2
import app.geometry.DropPointAddressModel
import app.geometry.DropPointUiModel

sealed class MapState {

    object Idle : MapState()

    class BackPressed(
        val isBackPressed: Boolean = false

    ) : MapState()

    class DropPointSelected(
        val dropPoint: DropPointUiModel,
        val addressModel: DropPointAddressModel,
        val accessibilityModeOff: Boolean
    ) : MapState()

    class PositionChanged(
        val position: Int
    ) : MapState()

    class MarkersUpdated(
        val markerIds: Map<String, String>
    ) : MapState()

    class DeliveryMethodChanged(
        val addressModel: DropPointAddressModel,
        val deliveryMethodMode: DeliveryMode2,
        val onlinePayment: Boolean
    ) : MapState()

}
