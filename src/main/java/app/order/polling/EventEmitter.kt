package app.order.polling

import app.cart.Cart
import app.cart.PurchasedOrderModel
import app.checkout.actions.AnalyticsIdEffect
import app.checkout.actions.CartIdEffect
import app.checkout.actions.CheckoutAction2
import app.checkout.actions.OrderSubmitAction
import app.checkout.actions.PaymentModeAction
import app.checkout.actions.PriceUpdateAction
import app.checkout.actions.PurchaseAnalyticsEvent
import app.checkout.mediator.CheckoutUpdateMediator
import app.events2.EventsRouterRegistry
import checkout.state.CheckoutResult
import kotlinx.coroutines.launch

/**
 * Emits checkout events from the view model's scope.
 *
 * Each emitter launches a coroutine in `viewModelScope` and hands the matching
 * action to [checkoutEventSink], together with the cart it refers to.
 */

interface EventEmitter: CheckoutViewModelContract {

    /**
     * Only emitEvent and checkoutEventSink are used by these emitters; this member is not read in
     * this interface.
     */
    val eventSource: CheckoutUpdateMediator

    /**
     * The sink that receives the emitted checkout events.
     */
    val checkoutEventSink: EventsRouterRegistry

    /**
     * Emits the purchase event. The cart of [purchasedOrderModel] takes precedence over [cart].
     */
    fun emitPurchaseAppEvent(
        cart: Cart? = null,
        purchasedOrderModel: PurchasedOrderModel? = null,
        checkoutError: CheckoutResult? = null
    ) = viewModelScope.launch {
        // The local cart shadows the parameter, so the model's cart wins whenever it is non-null;
        // the passed cart is used only as a fallback, and both may be null.
        val cart = purchasedOrderModel?.cart ?: cart
        emitEvent(
            cart = cart,
            action = OrderSubmitAction(checkoutError, purchasedOrderModel),
        )
    }

    /**
     * Emits an event when user clicks an option in the previous order duplication dialog.
     */
    fun emitClickOnPreviousOrderDuplicationDialogOptionEvent(
        belroDexId: String
    ) {
        // Launched in viewModelScope and not awaited, so the caller returns before the event is
        // delivered, and the event is dropped if the scope is cancelled first.
        viewModelScope.launch {
            emitEvent(
                cart = null, action = CartIdEffect(cartId = belroDexId)
            )
        }
    }

    /**
     * Emits a checkout purchase result event for callback purposes.
     * The cart of [purchasedOrderModel] takes precedence over [cart].
     */
    fun emitCallbackCheckoutPurchaseEvent(
        cart: Cart? = null,
        purchasedOrderModel: PurchasedOrderModel? = null,
        checkoutError: CheckoutResult? = null
    ) = viewModelScope.launch {
        val cart = purchasedOrderModel?.cart ?: cart
        emitEvent(
            cart = cart,
            action = PurchaseAnalyticsEvent(checkoutError, purchasedOrderModel),
        )
    }

    /**
     * Emits the groceries replacement option event.
     * The cart of [purchasedOrderModel] takes precedence over [cart].
     */
    fun emitCallbackGroceriesReplacementOptionEvent(
        cart: Cart? = null,
        purchasedOrderModel: PurchasedOrderModel? = null,
        checkoutError: CheckoutResult? = null
    ) = viewModelScope.launch {
        // Same precedence rule as the purchase event: a non-null model cart replaces the cart
        // argument.
        val cart = purchasedOrderModel?.cart ?: cart
        emitEvent(
            cart = cart,
            action = PaymentModeAction(checkoutError, purchasedOrderModel)
        )
    }

    /**
     * No cart is sent here even when purchasedOrderModel carries one; a null model is still passed
     * through to the action.
     */
    fun emitCashbackSentEvent(purchasedOrderModel: PurchasedOrderModel?) = viewModelScope.launch {
        emitEvent(
            cart = null,
            action = PriceUpdateAction(purchasedOrderModel),
        )
    }

    /**
     * Emits an event when user clicks an option in the new order duplication dialog.
     */
    fun emitClickOnNewOrderDuplicationDialogOptionEvent(
        belroDexId: String
    ) {
        viewModelScope.launch {
            emitEvent(
                cart = null,
                action = AnalyticsIdEffect(belroDexId = belroDexId)
            )
        }
    }

    /**
     * All emitters funnel here; the action decides how it reaches checkoutEventSink, and cart may
     * be null when the action carries its own identifier.
     */
    private suspend fun emitEvent(
        cart: Cart?,
        action: CheckoutAction2
    ) = action.execute(checkoutEventSink, cart)
}
