/*
 * Models an order's alert entries as a sealed hierarchy, so a `when` over OrderItem2 can cover
 * every variant without an else branch. Each data subclass picks its alert type through a default
 * parameter that matches its kind, though a caller can still pass another value. EmptyOrder is one
 * shared object with blank text, a zero image and type NONE.
 */
package app.order.display

import androidx.annotation.DrawableRes

sealed class OrderItem2() {
    abstract val text: String
    @get:DrawableRes abstract val imageRes: Int
    abstract val type: OrderAlertType
    /**
     * Nullable so that EmptyOrder and DelayedExpressOrder can leave the position out; every other
     * data variant requires a non-null OrderPosition.
     */
    abstract val parentPosition: OrderPosition?

    data class MultiDropOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.MULTI_DROP_ALERT,
        override val parentPosition: OrderPosition
    ) : OrderItem2()

    data class DelayedExpressOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.EXPRESS_DELAYED_ALERT,
        override val parentPosition: OrderPosition?,
    ) : OrderItem2()

    data class DelayedOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.DELAYED_ORDER_ALERT,
        override val parentPosition: OrderPosition
    ) : OrderItem2()

    data class UpdatedDeliveryTimeOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.CHANGE_PREPARATION_TIME_ALERT,
        override val parentPosition: OrderPosition
    ) : OrderItem2()

    data class FullServiceOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.FULL_SERVICE_ALERT,
        override val parentPosition: OrderPosition
    ) : OrderItem2()

    data class MarketplaceOrder(
        override val text: String,
        @DrawableRes override val imageRes: Int,
        override val type: OrderAlertType = OrderAlertType.MARKETPLACE_ORDER_ALERT,
        override val parentPosition: OrderPosition
    ) : OrderItem2()

    object EmptyOrder : OrderItem2() {
        override val text: String = ""
        // Zero is never a valid Android resource ID, so it marks the absence of an image.
        override val imageRes: Int = 0
        override val type: OrderAlertType = OrderAlertType.NONE
        override val parentPosition: OrderPosition? = null
    }
}
