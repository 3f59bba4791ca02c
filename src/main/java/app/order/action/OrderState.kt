/*
 * Models the states and one-off actions an order screen can emit as one sealed hierarchy, grouped
 * into nested sealed families such as parking confirmation, help access, tracking and driver.
 * Every family is sealed, so a when expression over OrderState or over one family must handle
 * every case, and adding a case breaks such whens until they cover it. Objects act as signals that
 * carry no data, while classes carry the values a handler needs.
 */
package app.order.action

import android.graphics.Bitmap
import app.analytics9.Screen
import app.driver2.DriverInfoData
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress as WaitingAddressModel
import support.help.HelpCallback

sealed class OrderState {
    sealed class ParkingConfirmation : OrderState() {
        class Title(val title: Int) : ParkingConfirmation()
        /**
         * The parking spot number defaults to null, so this state can be built without one.
         */
        class IndoorParking(val parkingSpotNumber: String? = null) : ParkingConfirmation()
        class DroneParking(val isDrone: Boolean) : ParkingConfirmation()
        /**
         * Combines the text, an Int image value and a flag that controls whether the confirmation
         * button is shown.
         */
        class Message(
            val showConfirmationButton: Boolean,
            val message: String,
            val image: Int
        ) : ParkingConfirmation()
        object Parking : ParkingConfirmation()
        object Confirmed : ParkingConfirmation()
    }

    sealed class HelpAccess : OrderState() {
        class OrderScreen(val isHelpType: Boolean, val helpAccessPoint: HelpCallback) : HelpAccess()
        class ChatScreen(val isEnabled: Boolean) : HelpAccess()
        class Toggle(val isEnabled: Boolean) : HelpAccess()
        object Hidden : HelpAccess()
    }

    sealed class OpenScreenAction : OrderState() {
        class OpenOrder(val orderUuid: String) : OpenScreenAction()
        class OpenAccessPoint(val accessPoint: Screen): OpenScreenAction()
        object Back : OpenScreenAction()
    }

    sealed class Help : OrderState() {
        object Approved : Help()
        object Rejected : Help()
    }

    sealed class OrderTracking : OrderState() {
        /**
         * The DeliveryMode object and the deliveryType and deliveryMode strings are three separate
         * constructor values, and nothing here derives one from another.
         */
        class TrackingMap(
            val orderUuid: String,
            val isBoxable: Boolean,
            val isTakeaway: Boolean,
            val delivery: DeliveryMode,
            val orderStatus: String,
            val deliveryType: String,
            val deliveryMode: String,
            val isScheduled: Boolean
        ) : OrderTracking()
        /**
         * isCurrentOrder defaults to false, so a caller that passes only the uuid gets a
         * non-current order.
         */
        class CurrentOrder(
            val orderUuid: String,
            val isCurrentOrder: Boolean = false
        ) : OrderTracking()
        /**
         * The model type is imported under the alias WaitingAddressModel because this case is also
         * named WaitingAddress.
         */
        class WaitingAddress(val address: WaitingAddressModel) : OrderTracking()
        object RoutingReady : OrderTracking()
        object Bottomsheet : OrderTracking()
    }

    sealed class Driver : OrderState() {
        object DriverLoading : Driver()
        object DriverUnavailable : Driver()
        class DriverData(val driverInfoData: DriverInfoData) : Driver()
        /**
         * The bitmap here and the url in DriverPhotoUrl are nullable, so handlers must cope with a
         * missing photo.
         */
        class DriverPhoto(val driverBitmap: Bitmap?) : Driver()
        class DriverPhotoUrl(val url: String?) : Driver()
        class DriverPhotoResult(val isSuccess: Boolean) : Driver()
        class InfoLoaded(val driverInfo: DriverInfo) : Driver()
        object Call : Driver()
        object Chat : Driver()
    }

    sealed class Order : OrderState() {
        class OpenDetails(val orderUuid: String) : Order()
        object ConfirmationSucceeded : Order()
    }

    sealed class Status : OrderState() {
        class ParkNumber(val parkNumber: String) : Status()
        class LogisticCounter(val counter: Int) : Status()
    }

    sealed class Tipping : OrderState() {
        object Open : Tipping()
        object Completed : Tipping()
    }

    sealed class Notification : OrderState() {
        object OpenSettings : Notification()
    }

    sealed class Interaction : OrderState() {
        class OpenHelp(val isFromDialog: Boolean, val origin: HelpCallback.AccessPoint2) : Interaction()
        object ChatCounterUpdated : Interaction()
    }

    sealed class Dialog : OrderState() {
        object Dismiss : Dialog()
    }

    /**
     * Both flags default to false, so Collapsible() means neither collapsed nor collapsible; it is
     * separate from the Collapsed object.
     */
    class Collapsible(
        val isCollapsed: Boolean = false,
        val isCollapsible: Boolean = false
    ) : OrderState()
    class Result(val didSucceed: Boolean) : OrderState()
    object Collapsed : OrderState()
    object Refresh : OrderState()
    object Retry : OrderState()
    object OrderDetails : OrderState()
    object MapClick : OrderState()
    object HideTimeline : OrderState()

    /**
     * This is the only data class in the hierarchy, so two instances with the same flag are equal,
     * while the other classes compare by identity.
     */
    data class ShowContactInfo(val isFromDialog: Boolean) : OrderState()
}
