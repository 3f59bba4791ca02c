/*
 * Exposes the order-waiting screen as LiveData fields and derives display flags by combining those
 * fields. Callers write inputs such as deliveryMode, pickupAreaId, mapUiState, alertBanner and the
 * five readiness values. The derived fields mapVisible, titleRes, mapAlert, driverAlert and
 * canProceed are rebuilt through toSource, addSourceN and map, which hand the combined values to
 * the small function objects in this package. Navigation and dialog requests travel on actions as
 * Action2 values that compare by their fields. Kotlin initializes properties in declaration order,
 * so each input must stay declared above any derived field that reads it.
 */
package app.delivery9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.functions2.TwoArgFunction
import app.livedata.DistinctLiveData
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.addSource4
import app.livedata.addSource5
import app.livedata.toSource
import app.navigation7.NavigationRoute
import app.order.display.OrderItem2
import app.order.display.OrderPosition
import app.order.display.SmallBadgeUIModel
import app.order.state.StatusBottomSheet
import app.order.state.WaitingOrderStatus
import app.order.waiting.DeliveryModeCellUIModel
import app.order.waiting.WaitingAddressUIModel
import app.resources9.TextResIds
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import handshake.navigation.HandshakeAccessPoint
import handshake.navigation.HandshakeTrigger
import handshake.ui2.HandshakeViewUiModel
import validation.ViewModelBase

class HandshakeViewModel : ViewModelBase() {

    /**
     * Carries the Action2 requests declared further down.
     */
    val actions                         = SingleLiveEvent2<Action2>()
    /**
     * Feeds five flags into canProceed. It has no initial value, so until it is set those flags
     * count as false.
     */
    val driverStatus                    = MutableLiveData<WaitingOrderStatus>()

    /**
     * Starts as DELIVERY, so isDeliveryMode and titleRes have a mode before any caller sets one.
     */
    val deliveryMode: DistinctLiveData<OrderDetailMode>
        = DistinctLiveData<OrderDetailMode>().apply { value = OrderDetailMode.DELIVERY }
    val submitting: DistinctLiveData<Boolean>       = DistinctLiveData<Boolean>().apply { value = false }

    /**
     * True only for DELIVERY, via DeliveryModeCheck; its only reader is mapVisible.
     */
    private val isDeliveryMode: LiveData<Boolean> = deliveryMode.toSource().map(DeliveryModeCheck::invoke)

    /**
     * Read only by titleRes, and only matters while the mode is TAKEOUT.
     */
    val pickupAreaId                                = MutableLiveData<String>()
    val mapUiState                                    = MutableLiveData<SmallBadgeUIModel>()

    /**
     * The map step receives the badge model first and the delivery flag second, matching
     * BannerVisibility's parameters. The map is therefore shown only when a badge model is present
     * and the mode is DELIVERY.
     */
    val mapVisible: LiveData<Boolean>
        = mapUiState.toSource().addSource2(isDeliveryMode).map(BannerVisibility::invoke)

    /**
     * Both mapAlert and driverAlert read this one banner. A single banner can turn at most one of
     * them true, because its parentPosition cannot equal MAP and DRIVER at once.
     */
    val alertBanner                                 = DistinctLiveData<OrderItem2>()
    val mapAlert: LiveData<Boolean>                 = Transformations.map(alertBanner) { isMapAlert(it) }
    val driverAlert: LiveData<Boolean>              = Transformations.map(alertBanner) { isDriverAlert(it) }

    val accessPointInfo                               = DistinctLiveData<HandshakeViewUiModel>()
    /**
     * Starts false; nothing here sets it true.
     */
    val showPinDialog: DistinctLiveData<Boolean>      = DistinctLiveData<Boolean>().apply { value = false }

    /**
     * TAKEOUT picks its title from pickupAreaId, and every other mode, including null, gives
     * deliveryTitle. Example: TAKEOUT with "PICKUP_AREA" gives pickupAreaTitle, TAKEOUT with a
     * null id gives takeoutTitle, and DELIVERY gives deliveryTitle whatever the id.
     */
    val titleRes: LiveData<Int>
        = deliveryMode.toSource().addSource2(pickupAreaId).map { mode: OrderDetailMode?, id: String? ->
            if (mode == OrderDetailMode.TAKEOUT) titleIdForPickupArea(id) else TextResIds.deliveryTitle
        }

    /**
     * Has no initial value, so its collapsed flag counts as false in canProceed until it is set.
     */
    val orderDetails                                  = DistinctLiveData<StatusBottomSheet>()
    /**
     * orderReady, accessible and refreshing all start false, which makes their canProceed flags
     * false from the start.
     */
    val orderReady                                    = DistinctLiveData<Boolean>().apply { value = false }

    val accessible: DistinctLiveData<Boolean>         = DistinctLiveData<Boolean>().apply { value = false }
    val refreshing                                    = MutableLiveData<Boolean>(false)

    /**
     * The five sources are chained in AllConditionsMet's parameter order: sheet, driver status,
     * accessible, orderReady, refreshing. Reordering the addSource calls would shift the values
     * into the wrong parameters.
     */
    val canProceed: LiveData<Boolean>
        = orderDetails.toSource().addSource2(driverStatus).addSource3(accessible).addSource4(orderReady).addSource5(refreshing).map(AllConditionsMet::invoke)

    val deliveryModeDialog                 = DistinctLiveData<WaitingAddressUIModel>()

    /**
     * Stops the driver makes before this delivery, from the latest collected event; null before collection.
     */
    val counter                            = MutableLiveData<Int?>()
    /**
     * handshakeExpanded and mapLoaded both start false.
     */
    val handshakeExpanded: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }
    val mapLoaded: DistinctLiveData<Boolean>         = DistinctLiveData<Boolean>().apply { value = false }

    /**
     * Only the exact id "PICKUP_AREA" selects pickupAreaTitle; null or any other id falls back to
     * takeoutTitle.
     */
    private fun titleIdForPickupArea(pickupAreaId: String?): Int {
        return if (pickupAreaId != null && pickupAreaId == "PICKUP_AREA") TextResIds.pickupAreaTitle else TextResIds.takeoutTitle
    }

    /**
     * Each subclass overrides equals and hashCode over its fields, so two requests built from
     * equal fields compare equal.
     */
    sealed class Action2 {

        /**
         * Equal when the routes are equal; the hash is the route's hash.
         */
        class NavigateToRoute(val route: NavigationRoute) : app.delivery9.HandshakeViewModel.Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is NavigateToRoute) return false
                if (route != o.route) return false

                return true
            }

            override fun hashCode(): Int {
                return route.hashCode()
            }

            override fun toString(): String {
                return "NavigateToRoute(route=" + route + ")"
            }

        }

        /**
         * Equal when the uiModel values are equal; the hash is the uiModel's hash.
         */
        class ShowDeliveryModeDialog(val uiModel: DeliveryModeCellUIModel) : Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is ShowDeliveryModeDialog) return false
                if (uiModel != o.uiModel) return false

                return true
            }

            override fun hashCode(): Int {
                return uiModel.hashCode()
            }

            override fun toString(): String {
                return "ShowDeliveryModeDialog(uiModel=" + uiModel + ")"
            }

        }

        /**
         * All five fields are nullable. equals compares each one with !=, so two nulls count as a
         * match.
         */
        class ShowDriverPinDialog(val imageUrl: String?, val actionUrl: String?, val title: String?, val content: String?, val buttonTitle: String?) : app.delivery9.HandshakeViewModel.Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is ShowDriverPinDialog) return false
                if (imageUrl != o.imageUrl) return false
                if (actionUrl != o.actionUrl) return false
                if (title != o.title) return false
                if (content != o.content) return false
                if (buttonTitle != o.buttonTitle) return false

                return true
            }

            override fun hashCode(): Int {
                // A null field adds 0, and each step multiplies the running value by 31 before
                // adding the next field's hash, so field order changes the result. Example: with
                // every field null the hash is 0.
                var result = imageUrl?.hashCode() ?: 0
                result = 31 * result+(actionUrl?.hashCode() ?: 0)
                result = 31 * result+(title?.hashCode() ?: 0)
                result = 31 * result+(content?.hashCode() ?: 0)
                result = 31 * result+(buttonTitle?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ShowDriverPinDialog(imageUrl=" + imageUrl + ", actionUrl=" + actionUrl + ", title=" + title + ", content=" + content + ", buttonTitle=" + buttonTitle + ")"
            }

        }

        /**
         * Equal when the url strings are equal; the hash is the url's hash.
         */
        class OpenLandingPageNeutralCo2(val url: String) : Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is OpenLandingPageNeutralCo2) return false
                if (url != o.url) return false

                return true
            }

            override fun hashCode(): Int {
                return url.hashCode()
            }

            override fun toString(): String {
                return "OpenLandingPageNeutralCo2(url=" + url + ")"
            }

        }

        /**
         * The three strings are compared by value, but accessPoint is compared by reference.
         */
        class ShowContactlessHandshakeDialog(val handshakeCode: String, val driverName: String, val orderUuid: String, val accessPoint: HandshakeTrigger) : Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is ShowContactlessHandshakeDialog) return false
                if (handshakeCode != o.handshakeCode) return false
                if (driverName != o.driverName) return false
                if (orderUuid != o.orderUuid) return false
                // !== checks identity, so two distinct HandshakeTrigger instances make the
                // requests unequal even if their equals would match.
                if (accessPoint !== o.accessPoint) return false

                return true
            }

            override fun hashCode(): Int {
                var result = handshakeCode.hashCode()
                result = 31 * result+ driverName.hashCode()
                result = 31 * result+ orderUuid.hashCode()
                result = 31 * result+ accessPoint.hashCode()
                return result
            }

            override fun toString(): String {
                return "ShowContactlessHandshakeDialog(handshakeCode=" + handshakeCode + ", driverName=" + driverName + ", orderUuid=" + orderUuid + ", accessPoint=" + accessPoint + ")"
            }

        }

        /**
         * Only driverUuid may be null. The strings and isDelivery are compared by value, while
         * sourceOfCode and accessPoint are compared by reference.
         */
        class ShowHandshakeDialog(val orderUuid: String, val driverUuid: String?, val handshakeCode: String, val sourceOfCode: HandshakeSourceOfCode, val accessPoint: HandshakeAccessPoint, val isDelivery: Boolean) : Action2() {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is ShowHandshakeDialog) return false
                if (orderUuid != o.orderUuid) return false
                if (driverUuid != o.driverUuid) return false
                if (handshakeCode != o.handshakeCode) return false
                if (sourceOfCode !== o.sourceOfCode) return false
                if (accessPoint !== o.accessPoint) return false
                if (isDelivery != o.isDelivery) return false

                return true
            }

            override fun hashCode(): Int {
                var result = orderUuid.hashCode()
                result = 31 * result+(driverUuid?.hashCode() ?: 0)
                result = 31 * result+ handshakeCode.hashCode()
                result = 31 * result+ sourceOfCode.hashCode()
                result = 31 * result+ accessPoint.hashCode()
                // isDelivery adds 1 when true and 0 when false on top of 31 times the running
                // value.
                result = 31 * result+ if (isDelivery) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ShowHandshakeDialog(orderUuid=" + orderUuid + ", driverUuid=" + driverUuid + ", handshakeCode=" + handshakeCode + ", sourceOfCode=" + sourceOfCode + ", accessPoint=" + accessPoint + ", isDelivery=" + isDelivery + ")"
            }

        }

    }

    /**
     * Shared by mapAlert and driverAlert. A banner counts as an alert for a position only when its
     * parentPosition matches and it is not an OrderItem2.EmptyOrder, so an EmptyOrder at MAP or
     * DRIVER gives false.
     */
    companion object {

        private fun isDriverAlert(item: OrderItem2): Boolean {
            return item.parentPosition == OrderPosition.DRIVER && item !is OrderItem2.EmptyOrder
        }

        private fun isMapAlert(item: OrderItem2): Boolean {
            return item.parentPosition == OrderPosition.MAP && item !is OrderItem2.EmptyOrder
        }

    }

}
