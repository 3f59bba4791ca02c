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
import app.payment2.ImageUrlType.BrandIconUrl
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
import br.com.miretec.waiting.impl.R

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
     * The card's box panel: shown while the delivery was placed in a box, with the box's location,
     * its code, its QR code and its background colour (count).
     */
    val statusEnabled = DistinctLiveData(false)
    val statusTitle = DistinctLiveData<String>()
    val statusSubtitle = DistinctLiveData<String>()
    val statusImage = DistinctLiveData<Bitmap>()
    val count = DistinctLiveData<Int>()
    val statusCollapsed: LiveData<Boolean> = bottomSheetStatus.map { it.collapsed }

    /** The driver card: the driver's name and its title, badge and expanded/open states. */
    val driverName = DistinctLiveData<String>()
    val title = DistinctLiveData<String>()
    val badgeCount = DistinctLiveData<Int>()
    val isExpanded = DistinctLiveData(false)
    val isOpen = DistinctLiveData(false)

    /** The order detail card's caption (its colour) and hint, their visibility, and its action's label. */
    val captionVisible = DistinctLiveData(false)
    val captionColor = DistinctLiveData<Int>()
    val titleVisible = DistinctLiveData(false)
    val hint = DistinctLiveData<String>()
    val hintVisible = DistinctLiveData(false)
    val actionLabel = DistinctLiveData<String>()

    /** The concluded card's driver-tip chip card. */
    val caption = DistinctLiveData<String>()
    val label = DistinctLiveData<String>()
    val description = DistinctLiveData<String>()
    val message = DistinctLiveData<String>()
    val chipCount = DistinctLiveData<Int>()
    val isVisible = DistinctLiveData(false)
    val isActionVisible = DistinctLiveData(false)
    val isBadgeVisible = DistinctLiveData(false)
    val isSelected = DistinctLiveData(false)
    val isActive = DistinctLiveData(false)
    val isHighlighted = DistinctLiveData(false)

    /**
     * The card's QR payment row: shown (cancelledLoading) while an order paid by QR code is open,
     * with the payment's description as its title and its pay action.
     */
    val cancelledLoading = DistinctLiveData(false)
    val cancelledTitle = DistinctLiveData<String>()
    val cancelledProgress = DistinctLiveData<Int>()
    val cancelledActionEnabled = DistinctLiveData(false)

    /**
     * The card's notification footer shows while the app's notifications are off.
     */
    val footerVisible = DistinctLiveData(false)

    /**
     * The card's takeaway status: shown while the order waits to be picked up, with its status text
     * and the links to the order's items (deliveryTextVisible) and details (counterVisible, shown
     * with the card).
     */
    val shareVisible: LiveData<Boolean> = orderStatus.map { it.shouldShowTakeoutView }
    val statusTextRes: LiveData<Int> = orderStatus.map {
        if (it.isParkSlotNumberConfirmed) R.string.take_away_at_park_address_title else R.string.status_takeaway
    }
    val deliveryTextVisible = DistinctLiveData(false)
    val counterVisible: LiveData<Boolean> get() = shareVisible

    /**
     * The order's expected final time (HH:mm), for the takeaway-at-park resume.
     */
    val deliveryTime = DistinctLiveData<String>()

    /**
     * The cancelled order's detail row: the order's short id (subtitleText), its items
     * (descriptionText), the time it was placed (timeText, timeVisible) and its total (priceText,
     * priceVisible; priceRes stands in when there is no total text).
     */
    val subtitleText = DistinctLiveData<String>()
    val descriptionText = DistinctLiveData<String>()
    val timeText = DistinctLiveData<String>()
    val timeVisible = DistinctLiveData(false)
    val priceText = DistinctLiveData<String>()
    val priceRes = DistinctLiveData<Int>()
    val priceVisible = DistinctLiveData(false)

    /**
     * The order's payment row: the method, the brand's icon (paymentIconRes stands in until it
     * loads), the amount paid and the payment type. The method and the amount show with the row.
     */
    val paymentVisible = DistinctLiveData(false)
    val paymentTitle = DistinctLiveData<String>()
    val paymentTitleVisible: LiveData<Boolean> get() = paymentVisible
    val paymentIconRes = DistinctLiveData<Int>()
    val paymentBrandIcon = DistinctLiveData<BrandIconUrl>()
    val paymentValue = DistinctLiveData<String>()
    val paymentValueVisible: LiveData<Boolean> get() = paymentVisible
    val paymentAction = DistinctLiveData<String>()
    val paymentActionVisible = DistinctLiveData(false)

    /**
     * The park slot the customer confirmed for a takeaway at the park.
     */
    val subtitle = DistinctLiveData<String>()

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
