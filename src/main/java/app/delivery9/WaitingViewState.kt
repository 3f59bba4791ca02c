package app.delivery9

import android.graphics.Bitmap
import pix.model.PixPendingOrderDetail
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import app.driver2.DriverInfoData
import app.livedata.DistinctLiveData
import app.map.LatLng2
import app.order.state.StatusBottomSheet
import app.order.state.WaitingData
import app.order.state.WaitingOrderStatus
import app.order.waiting.WaitingFinalStateUIModel
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import br.com.miretec.repository.tip.model.Tip as TipData
import br.com.miretec.waiting.presentation.view.custom.OrderMap

/**
 * State of the order tracking screen: the map markers, the loading and empty states, the order
 * data handed on to the screen's components and the one-shot events.
 */
class WaitingViewState {

    val loadingVisible = DistinctLiveData(false)
    val emptyStateVisible = DistinctLiveData(false)

    val logoBitmap = DistinctLiveData<Bitmap>()
    val driverMarkerVisible = DistinctLiveData(false)
    val driverPosition = DistinctLiveData<LatLng2>()
    val markerPosition = DistinctLiveData<LatLng2>()
    val destination = DistinctLiveData<LatLng2>()
    val deliveryType = MutableLiveData<OrderMap.DeliveryType>()
    val mapState = DistinctLiveData<OrderMap.MapState>()

    /**
     * The map background shows while the order is loaded and the screen is not in its empty state.
     */
    val backgroundVisible: LiveData<Boolean> = emptyStateVisible.map { !it }

    val headerImageUrl = DistinctLiveData<String?>()
    val orderDetailMode = DistinctLiveData(OrderDetailMode.UNKNOWN)
    val isOrderFinished = DistinctLiveData(false)
    val bottomSheetStatus = DistinctLiveData(StatusBottomSheet.hidden)
    val orderStatus = DistinctLiveData<WaitingOrderStatus>()
    val finalState = DistinctLiveData<WaitingFinalStateUIModel>()

    /**
     * The latest status of the timeline, for the status text of the status card.
     */
    val statusEvent = DistinctLiveData<StatusEvent>()

    /**
     * Every successful load; waitingCreated is posted once, with the first load.
     */
    val waitingData = MutableLiveData<WaitingData>()
    val waitingCreated = MutableLiveData<WaitingData>()

    val events = SingleLiveEvent2<Event>()

    sealed class Event {
        sealed class Dialog : Event() {
            object NotificationPermission : Dialog()
            data class Loyalty(val programId: String) : Dialog()
            data class ParkNumber(val parkNumber: String) : Dialog()
            data class Tip(val tip: TipData) : Dialog()
            data class PixCode(val paymentData: PixPendingOrderDetail) : Dialog()
            data class ConfirmOrderReceived(
                val orderUuid: String?,
                val isTakeout: Boolean,
                val isScheduled: Boolean,
                val deliveryMode: DeliveryMode,
                val restaurantName: String,
                val restaurantUuid: String,
                val accountUuid: String,
                val isOnlinePayment: Boolean
            ) : Dialog()
            object Info : Dialog()
            data class Replacement(val orderDetail: OrderDetail) : Dialog()
        }

        sealed class Navigation : Event() {
            data class OrderDetails(val orderUuid: String) : Navigation()
            data class Help(val orderUuid: String) : Navigation()
            object Checkout : Navigation()
            data class Profile(val deepLink: String) : Navigation()
            data class Evaluation(val orderUuid: String, val isCurrent: Boolean) : Navigation()
            data class Feature(val featureId: String) : Navigation()
            object Scanner : Navigation()
            object BoxFaq : Navigation()
            object DroneFaq : Navigation()
            data class DriverInfo(val driverInfoData: DriverInfoData) : Navigation()
        }

        data class DriverPicture(
            val pictureUrl: String?,
            val driverName: String,
            val driverUuid: String,
            val driverType: String,
            val vehicleType: String
        ) : Event()

        data class OpenProfileTab(val tabIndex: Int) : Event()

        data class DeliveryDescription(
            val isWaiting: Boolean,
            val isPreparing: Boolean,
            val isGoing: Boolean,
            val isArrived: Boolean,
            val driverName: String?
        ) : Event()
    }
}
