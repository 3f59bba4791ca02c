/*
 * Defines the contract for order-waiting analytics. Each method names one occurrence and the
 * values to record. The two nested data classes bundle the larger payloads for the view and
 * location events. Default values are declared here, so they apply to every implementation.
 */
package app.analytics9

interface WaitingEvents {
    fun trackOrderCompleted(orderId: String, title: String?, content: String?)
    fun trackWaitingStamp()
    fun trackWaitingState(accessPoint: String?, orderStatus: String?)
    fun trackOrderStatus(orderUuid: String, orderStatus: String)
    fun trackPrintedOrder(qrCode: String?, location: String?, printedAt: String)
    fun trackOrderUpdate(orderUuid: String, orderStatus: String)
    fun trackWaitingLocation(
        orderUuid: String,
        driverUuid: String?,
        eventTimestamp: String,
        latLongWaiting: LatLongWaiting,
        callbackId: String?
    )
    fun trackOption(option: String)
    fun trackOrderDetail(orderId: String, title: String?, content: String?)
    fun trackScore(score: Number, action: String)
    fun trackLaunch()
    fun trackDeliveryEvent(orderUuid: String?, orderSts: String?, dType: String?)
    fun trackOrderLocationUpdate(
        orderUuid: String,
        eventCode: String?,
        eventTimestamp: String?,
        latLongWaiting: LatLongWaiting,
        callbackId: String?
    )
    fun trackOrderFlag(orderUuid: String?, success: Boolean, msg: String?, orderType: String?)
    fun trackCoordinates(
        orderUuid: String?,
        deliveryType: String?,
        succeeded: String?,
        pickupTime: Number?,
        pickupVariation: Number?
    )
    fun trackOrderViewed(orderUuid: String)
    /**
     * evaluation defaults to 0, and an implementing class cannot declare a different default.
     */
    fun onOrderEvaluation(orderUUid: String, evaluation: Int = 0)
    fun trackOrderToggle(orderUuid: String, isRds: Boolean, orderStatus: String)
    fun trackOrderStep(orderUuid: String, orderStatus: String)
    fun trackWaitingView(viewWaiting: ViewWaiting)
    fun trackWaitingStart()
    fun trackOrderDismissed(orderUuid: String)
    fun trackOrderAction(orderId: String, message: String?, messageType: String?)
    fun trackSessionEnd()
    fun trackOrderNote(orderId: String, cta: String?)
    fun trackOrderAlert(orderId: String, title: String, message: String, cta: String?)
    /**
     * The four nullable fields default to null. deliveryType, deliveryMode and scheduleDelivery
     * have no default and must always be given.
     */
    fun clickOrderReceived(
        orderUuid: String,
        expTime: Number? = null,
        orderSts: String? = null,
        userMsg: String? = null,
        orderType: String? = null,
        deliveryType: String,
        deliveryMode: String,
        scheduleDelivery: Boolean
    )
    
    /**
     * Input for trackWaitingView. accessPoint and communication are objects whose label is read
     * when the event is built. communication defaults to ContactChannel.TELEPHONE, and hasBox,
     * isFallback and viewHandshake default to false.
     */
    data class ViewWaiting(
        val orderUuid: String,
        val orderType: String?,
        val accessPoint: Screen,
        val isTrackable: Boolean,
        val deliveryType: String,
        val orderStatus: String,
        val communication: ContactChannel = ContactChannel.TELEPHONE,
        val hasBox: Boolean = false,
        val deliveryMode: String,
        val isScheduled: Boolean,
        val period: String?,
        val isFallback: Boolean = false,
        val viewHandshake: Boolean = false
    )

    /**
     * Four lat/long pairs for the Mrcht, driver, user and delivery points, all Number? and null by
     * default. LatLongWaiting() with no arguments is therefore valid, and every coordinate is then
     * sent as null.
     */
    data class LatLongWaiting(
        val latMrcht: Number? = null,
        val longMrcht: Number? = null,
        val latDriver: Number? = null,
        val longDriver: Number? = null,
        val latUser: Number? = null,
        val longUser: Number? = null,
        val latDelivery: Number? = null,
        val longDelivery: Number? = null
    )
}
