/*
 * Declares event calls for the order flow: call intentions, order list and detail views,
 * evaluation attempts, results and callbacks, and reorder actions. Several names are overloaded
 * with different parameters, so callers choose between them by the arguments they have.
 */
package br.com.miretec.core.events

import br.com.miretec.database.model.OrderModel
import br.com.miretec.me.view.PreviousOrdersListFragment
import br.com.miretec.order.data.Option
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.order.view.OrderEvaluateFragment

interface OrderEventsUseCases {
    fun clickCallIntention(
            order: OrderModel,
            reason: Option
    )

    /**
     * Overload that identifies the order only by ID, with no OrderModel or reason Option.
     */
    fun clickOrderCallIntention(orderId: Long)

    /**
     * Overloaded with the single-argument viewOrders below; this version also takes per-status
     * counts. Origin may be null in both.
     */
    fun viewOrders(size: Int, evaluatedQuantity: Int, pendingQuantity: Int, canceledQuantity: Int, origin: PreviousOrdersListFragment.AccessPoint?)

    fun viewOrderDetails(orderModel: OrderModel, accessPoint: OrderDetailsFragment.AccessPoint)

    fun viewOrderEvaluation(
            accessPoint: OrderEvaluateFragment.AccessPoint,
            orderNumber: Long,
            evaluating: Boolean,
            city: String?)

    /**
     * Takes only the access point, for callers with no counts at hand.
     */
    fun viewOrders(accessPoint: PreviousOrdersListFragment.AccessPoint?)

    fun evaluatedOrder(
            rating: Double?,
            orderId: Long,
            restaurantId: Long,
            restaurantName: String,
            deliveredOnTime: Boolean?
    )

    fun attemptEvaluateOrder(
            orderId: Long,
            restaurantId: Long,
            restaurantName: String,
            formVersion: String,
            city: String?
    )

    /**
     * Overload that adds a nullable error message; the two-argument version below omits it.
     */
    fun callbackEvaluateOrder(result: EvaluateOrderResult, rating: Double?, errorMessage: String?)

    fun callbackEvaluateOrder(result: EvaluateOrderResult, rating: Double?)

    fun callbackReorder(callback: CallbackReorder, accessPoint: OrderDetailsFragment.AccessPoint)

    /**
     * position is the index of the reorder card that was clicked.
     */
    fun clickReorderCard(accessPoint: OrderDetailsFragment.AccessPoint, position: Int)
}
