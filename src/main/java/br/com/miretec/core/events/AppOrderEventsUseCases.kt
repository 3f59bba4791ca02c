/*
 * Turns order-related screen actions (call intentions, evaluations, order details and lists,
 * reorders) into named analytics events with labelled attributes. Each public method builds an
 * EventParams, using the private helpers to turn enum inputs into fixed label strings. It then
 * sends the result to one or both sinks: the injected FasterAnalyticsProvider directly, and the
 * Analytics router, which takes an explicit provider list. The same event can carry different
 * attribute keys or value forms on each sink. Apart from the two injected senders there is no
 * shared state, so the methods can be called in any order.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.model.OrderModel
import br.com.miretec.me.view.PreviousOrdersListFragment
import br.com.miretec.order.data.Option
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.order.view.OrderEvaluateFragment
import javax.inject.Inject

/**
 * Implements OrderEventsUseCases. It holds only the two senders, and every method returns nothing,
 * so callers learn nothing about delivery.
 */
class AppOrderEventsUseCases @Inject constructor(
    private val localyticsUseCases: FasterAnalyticsProvider,
    private val analytics: Analytics
) : OrderEventsUseCases {
    /**
     * This overload goes only to the direct provider and builds its attributes from a map. A null
     * rating becomes an empty string, so the Rating key is always present; for example, 4.5 is
     * sent as "4.5".
     */
    override fun callbackEvaluateOrder(result: EvaluateOrderResult, rating: Double?) {
        localyticsUseCases.sendEvent(EVENT_CALLBACK_EVALUATE_ORDER,
                EventParams().put(hashMapOf(
                        ATTRIBUTE_DID_SUCCEED to when (result) {
                            EvaluateOrderResult.SUCCESS -> VALUE_SUCCESS
                            EvaluateOrderResult.MISSING_FIELDS -> VALUE_MISSING_FIELDS
                            EvaluateOrderResult.SERVER_ERROR -> VALUE_SERVER_ERROR
                        },
                        ATTRIBUTE_RATING to (rating?.toString() ?: "")
                )))
    }

    /**
     * The one params instance goes to both sinks, with the order id turned into a string.
     */
    override fun clickOrderCallIntention(orderId: Long) {
        val params = EventParams().put(ATTRIBUTE_ORDER_ID, orderId.toString())
        localyticsUseCases.sendEvent(EVENT_VIEW_CALL_INTENTION, params)
        analytics.sendEvent(EVENT_VIEW_CALL_INTENTION, params, listOf(AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Status, restaurant uuid, restaurant name and the reason's title make up the shared base
     * attributes.
     */
    override fun clickCallIntention(order: OrderModel, reason: Option) {
        val params = EventParams()
                .put(ATTRIBUTE_ORDER_STATUS, order.lastOrderStatusCode())
                .put(ATTRIBUTE_FRN_ID, order.restaurantEntity.uuid)
                .put(ATTRIBUTE_RESTAURANT_NAME, order.restaurantEntity.name)
                .put(ATTRIBUTE_CALL_REASON, reason.title)

        localyticsUseCases.sendEvent(EVENT_CLICK_CALL_INTENTION, params)
        // The order number is added inside the router call's argument, which runs after the direct
        // provider has already been sent params. So the Order ID attribute is built only for this
        // second send.
        analytics.sendEvent(EVENT_CLICK_CALL_INTENTION,
                params.put(ATTRIBUTE_ORDER_ID, order.orderEntity.o_number.toString()),
                listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    override fun viewOrderEvaluation(
            accessPoint: OrderEvaluateFragment.AccessPoint,
            orderNumber: Long,
            evaluating: Boolean,
            city: String?) {
        // Is Evaluated is the inverse of evaluating: an evaluating screen reports false. City is
        // passed through even when null.
        val params = EventParams(false, false, 1)
                .put(ATTRIBUTE_ACCESS_POINT, getOrderEvaluateAccessPointValue(accessPoint))
                .put(ATTRIBUTE_ORDER_ID, orderNumber.toString())
                .put(ATTRIBUTE_IS_EVALUATED, !evaluating)
                .put(ATTRIBUTE_CITY, city)
        localyticsUseCases.sendEvent(EVENT_VIEW_ORDER_EVALUATION, params)
        analytics.sendEvent(EVENT_VIEW_ORDER_EVALUATION, params, listOf(AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Both sinks get the same three derived values, but the direct provider keys the access point
     * as Origin and the router keys it as Access Point. Example: a CONCLUDED order with no
     * evaluation, opened from HOME, gives Home, Reorder and Pending.
     */
    override fun viewOrderDetails(orderModel: OrderModel, accessPoint: OrderDetailsFragment.AccessPoint) {
        localyticsUseCases.sendEvent(EVENT_VIEW_ORDER_DETAILS,
                EventParams()
                        .put(ATTRIBUTE_ORIGIN, getOrderDetailsAccessPointValue(accessPoint))
                        .put(ATTRIBUTE_ACTION_BUTTON, getOrderStatusValue(orderModel.lastKnownStatus()))
                        .put(ATTRIBUTE_EVALUATION_STATUS, getEvaluationStatusValue(orderModel)))
        analytics.sendEvent(EVENT_VIEW_ORDER_DETAILS,
                EventParams()
                        .put(ATTRIBUTE_ACCESS_POINT, getOrderDetailsAccessPointValue(accessPoint))
                        .put(ATTRIBUTE_ACTION_BUTTON, getOrderStatusValue(orderModel.lastKnownStatus()))
                        .put(ATTRIBUTE_EVALUATION_STATUS, getEvaluationStatusValue(orderModel)),
                listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Only the direct provider gets the four counts, each as a string. The router receives just
     * the access point, and a null origin gives a null value.
     */
    override fun viewOrders(size: Int, evaluatedQuantity: Int, pendingQuantity: Int, canceledQuantity: Int, origin: PreviousOrdersListFragment.AccessPoint?) {
        localyticsUseCases.sendEvent(EVENT_VIEW_ORDERS,
                EventParams()
                        .put(ATTRIBUTE_ORDER_LIST_SIZE, size.toString())
                        .put(ATTRIBUTE_EVALUATED, evaluatedQuantity.toString())
                        .put(ATTRIBUTE_PENDING_EVALUATION, pendingQuantity.toString())
                        .put(ATTRIBUTE_CANCELED, canceledQuantity.toString())
                        .put(ATTRIBUTE_ORIGIN, getPreviousOrderAccessPointValue(origin))
        )
        analytics.sendEvent(EVENT_VIEW_ORDERS,
                EventParams()
                        .put(ATTRIBUTE_ACCESS_POINT, getPreviousOrderAccessPointValue(origin)),
                listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * This overload sends only to the AMPLITUDE provider through the router, with the access point
     * as the one attribute.
     */
    override fun viewOrders(accessPoint: PreviousOrdersListFragment.AccessPoint?) {
        analytics.sendEvent(EVENT_VIEW_ORDERS,
                EventParams()
                        .put(ATTRIBUTE_ACCESS_POINT, getPreviousOrderAccessPointValue(accessPoint)),
                listOf(AppAnalytics.Providers.AMPLITUDE))
    }

    /**
     * Sent to the direct provider only. Numeric ids are turned into strings, and city may be null.
     */
    override fun attemptEvaluateOrder(orderId: Long, restaurantId: Long, restaurantName: String,
                                      formVersion: String, city: String?) {
        localyticsUseCases.sendEvent(EVENT_ATTEMPT_EVALUATE_ORDER,
                EventParams()
                        .put(ATTRIBUTE_ORDER_ID, orderId.toString())
                        .put(ATTRIBUTE_FRN_ID, restaurantId.toString())
                        .put(ATTRIBUTE_RESTAURANT_NAME, restaurantName)
                        .put(ATTRIBUTE_FORM_VERSION, formVersion)
                        .put(ATTRIBUTE_CITY, city)
        )
    }

    /**
     * The two sinks get different forms of the same result. The direct provider receives the fixed
     * "Server Error" label and the rating as a string, or "" when null. The router receives the
     * raw nullable rating and, for SERVER_ERROR, the message embedded in the label.
     */
    override fun callbackEvaluateOrder(result: EvaluateOrderResult, rating: Double?, errorMessage: String?) {
        localyticsUseCases.sendEvent(EVENT_CALLBACK_EVALUATE_ORDER,
                EventParams()
                        .put(ATTRIBUTE_DID_SUCCEED, when (result) {
                            EvaluateOrderResult.SUCCESS -> VALUE_SUCCESS
                            EvaluateOrderResult.MISSING_FIELDS -> VALUE_MISSING_FIELDS
                            EvaluateOrderResult.SERVER_ERROR -> VALUE_SERVER_ERROR
                        })
                        .put(ATTRIBUTE_RATING, rating?.toString() ?: "")
        )
        analytics.sendEvent(EVENT_CALLBACK_EVALUATE_ORDER,
                EventParams(false, false, 1)
                        .put(ATTRIBUTE_DID_SUCCEED, when (result) {
                            EvaluateOrderResult.SUCCESS -> VALUE_SUCCESS
                            EvaluateOrderResult.MISSING_FIELDS -> VALUE_MISSING_FIELDS
                            // Kotlin string templates print null as "null", so a missing message
                            // yields "Error: null".
                            EvaluateOrderResult.SERVER_ERROR -> "Error: $errorMessage"
                        })
                        .put(ATTRIBUTE_RATING, rating),
                listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE,
                        AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * Router only, to four providers including BRAZE. The rating is put as a nullable Double, not
     * a string.
     */
    override fun evaluatedOrder(rating: Double?, orderId: Long, restaurantId: Long,
                                restaurantName: String, deliveredOnTime: Boolean?) {
        analytics.sendEvent(EVENT_EVALUATED_ORDER,
                EventParams()
                        .put(ATTRIBUTE_FRN_ID, restaurantId.toString())
                        .put(ATTRIBUTE_ORDER_ID, orderId.toString())
                        .put(ATTRIBUTE_RESTAURANT_NAME, restaurantName)
                        .put(ATTRIBUTE_AVERAGE_EVALUATION, rating)
                        .apply {
                            // Delivered On Time is added only when known, so a null leaves the key
                            // out instead of sending a null value.
                            deliveredOnTime?.let {
                                this.put(ATTRIBUTE_DELIVERED_ON_TIME, it)
                            }
                        },
                listOf(AppAnalytics.Providers.BRAZE,
                        AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE,
                        AppAnalytics.Providers.AMPLITUDE)
        )
    }

    override fun callbackReorder(callback: CallbackReorder, accessPoint: OrderDetailsFragment.AccessPoint) {
        // The params are built once, and apply then hands that same instance to both sinks.
        EventParams(false, false, 1)
                .put(ATTRIBUTE_DID_SUCCEED, callback.value)
                .put(ATTRIBUTE_ACCESS_POINT, getOrderDetailsAccessPointValue(accessPoint))
                .apply {
            localyticsUseCases.sendEvent(EVENT_CALLBACK_REORDER, this)
            analytics.sendEvent(EVENT_CALLBACK_REORDER, this, listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
        }
    }

    /**
     * Only the card position is sent as an attribute.
     */
    override fun clickReorderCard(accessPoint: OrderDetailsFragment.AccessPoint, position: Int) {
        analytics.sendEvent(
            EVENT_CLICK_REORDER_CARD,
            EventParams().put(ATTRIBUTE_POSITION, position),
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Each when here is exhaustive over its enum. Adding a constant to the enum stops compilation
     * until the new constant gets a label.
     */
    private fun getOrderDetailsAccessPointValue(accessPoint: OrderDetailsFragment.AccessPoint): String =
            when (accessPoint) {
                OrderDetailsFragment.AccessPoint.WAITING -> VALUE_WAITING
                OrderDetailsFragment.AccessPoint.USER_AREA -> VALUE_USER_AREA
                OrderDetailsFragment.AccessPoint.HOME -> VALUE_HOME
                OrderDetailsFragment.AccessPoint.MENU -> VALUE_MENU
            }

    /**
     * WAITING shares its label with the order-details WAITING, so the two screens report the same
     * text for that origin.
     */
    private fun getOrderEvaluateAccessPointValue(origin: OrderEvaluateFragment.AccessPoint): String =
            when (origin) {
                OrderEvaluateFragment.AccessPoint.RESTAURANT -> VALUE_ORIGIN_RESTAURANT_ORIGIN
                OrderEvaluateFragment.AccessPoint.WAITING -> VALUE_WAITING
                OrderEvaluateFragment.AccessPoint.ORDER_DETAILS -> VALUE_ORIGIN_ORDER_DETAILS
                OrderEvaluateFragment.AccessPoint.DEEP_LINK -> VALUE_ORIGIN_DEEP_LINK
            }

    /**
     * A null access point maps to null rather than a label, so callers send the attribute with a
     * null value. ME is reported as "User Area".
     */
    private fun getPreviousOrderAccessPointValue(accessPoint: PreviousOrdersListFragment.AccessPoint?): String? =
            when (accessPoint) {
                PreviousOrdersListFragment.AccessPoint.HOME -> VALUE_HOME
                PreviousOrdersListFragment.AccessPoint.ME -> VALUE_USER_AREA
                null -> null
            }

    /**
     * Maps the order's state to the action button label shown for it: ongoing orders offer Call
     * Intention, concluded ones Reorder.
     */
    private fun getOrderStatusValue(lastKnownStatus: OrderModel.LastKnownStatus): String =
            when (lastKnownStatus) {
                OrderModel.LastKnownStatus.ON_GOING -> VALUE_CALL_INTENTION
                OrderModel.LastKnownStatus.CONCLUDED -> VALUE_REORDER
                OrderModel.LastKnownStatus.CANCELED -> VALUE_CANCELED
            }

    /**
     * Branches are checked in order, so cancellation wins over evaluation. A canceled order that
     * still has an evaluation reports "Canceled", not "Evaluated".
     */
    private fun getEvaluationStatusValue(orderModel: OrderModel): String =
            when {
                orderModel.lastKnownStatus() == OrderModel.LastKnownStatus.CANCELED -> VALUE_CANCELED
                orderModel.evaluation == null -> VALUE_PENDING
                else -> VALUE_EVALUATED
            }

    /**
     * Event names, attribute keys and value labels sent to the sinks. EVENT_EVALUATED_ORDER is the
     * only non-private entry, so code outside this class can refer to it.
     */
    companion object {
        private const val EVENT_VIEW_CALL_INTENTION = "View Call Intention"
        private const val EVENT_CLICK_CALL_INTENTION = "Click Call Intention"
        private const val EVENT_VIEW_ORDER_EVALUATION = "View Order Evaluation"
        private const val EVENT_VIEW_ORDER_DETAILS = "View Order Details"
        private const val EVENT_VIEW_ORDERS = "View Orders"
        private const val EVENT_ATTEMPT_EVALUATE_ORDER = "Attempt Evaluate Order"
        private const val EVENT_CLICK_REORDER_CARD = "Click Reorder Card"

        private const val EVENT_CALLBACK_REORDER = "Callback Reorder"
        /**
         * The value stored under this key is a label string such as "Success" or callback.value,
         * not a boolean.
         */
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val EVENT_CALLBACK_EVALUATE_ORDER = "Callback Evaluate Order"
        const val EVENT_EVALUATED_ORDER = "Event Evaluated Order"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_ACTION_BUTTON = "Action Button"
        private const val ATTRIBUTE_EVALUATION_STATUS = "Evaluation Status"
        private const val ATTRIBUTE_EVALUATED = "Evaluated"
        private const val ATTRIBUTE_PENDING_EVALUATION = "Pending Evaluation"
        private const val ATTRIBUTE_CANCELED = "Canceled"
        private const val ATTRIBUTE_ORDER_LIST_SIZE = "Order List Size"
        private const val ATTRIBUTE_ORDER_ID = "Order ID"
        private const val ATTRIBUTE_ORDER_STATUS = "Order Status"
        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_POSITION = "Position"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"
        private const val ATTRIBUTE_CALL_REASON = "Call Reason"
        private const val ATTRIBUTE_FORM_VERSION = "Form Version"
        private const val ATTRIBUTE_RATING = "Rating"
        private const val ATTRIBUTE_IS_EVALUATED = "Is Evaluated"
        private const val ATTRIBUTE_AVERAGE_EVALUATION = "Average Evaluation"
        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_DELIVERED_ON_TIME = "Delivered On Time"
        private const val VALUE_WAITING = "Waiting"
        private const val VALUE_USER_AREA = "User Area"
        private const val VALUE_HOME = "Home"
        private const val VALUE_MENU = "Menu"
        private const val VALUE_NONE = "None"
        private const val VALUE_SUCCESS = "Success"
        private const val VALUE_MISSING_FIELDS = "Missing Fields"
        private const val VALUE_SERVER_ERROR = "Server Error"
        private const val VALUE_CALL_INTENTION = "Call Intention"
        private const val VALUE_EVALUATED = "Evaluated"
        private const val VALUE_PENDING = "Pending"
        private const val VALUE_REORDER = "Reorder"
        private const val VALUE_CANCELED = "Canceled"
        private const val VALUE_ORIGIN_DEEP_LINK = "Deep Link"
        private const val VALUE_ORIGIN_ORDER_DETAILS = "Order Detail"
        private const val VALUE_ORIGIN_RESTAURANT_ORIGIN = "Restaurant"
    }
}
