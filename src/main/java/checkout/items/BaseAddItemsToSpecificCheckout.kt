/*
 * Adds items to a checkout of one specific type, which each subclass fixes through three abstract
 * hooks. createCart rejects an empty item list and, when the feature flag is on, a pending Pix
 * order. Otherwise it branches on whether the mediator's cart is empty. An empty cart gets a new
 * cart: session address plus fetched configuration go through the factory, then the mediator
 * refreshes, each item is tracked, effects are emitted and checkout state is fetched. A non-empty
 * cart has the items merged into it, but only after the checkout type and merchant checks pass.
 */
package checkout.items

import app.cart.CartModel
import app.cart.CheckoutConfiguration
import app.cart.CheckoutState2
import app.cart.CheckoutType
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.analytics2.CartTracker
import app.checkout.actions.CartSummaryEffect
import app.checkout.actions.CartTotalsEffect
import app.checkout.actions.CheckoutAction2
import app.checkout.mediator.CheckoutUpdateMediator
import app.events2.EventsRouterRegistry
import app.feed.action.DefaultFeedAction
import app.mapping5.ModelMapper
import app.order.extensions.allItemsFromMerchant
import app.purchase.error.PurchaseError
import app.purchase.error.RequestError
import app.result2.Result2
import app.result2.fold
import app.result2.ifSuccess
import app.factory3.toAddress
import checkout.factory.CartFactory
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.GetLastPixPendingOrderUseCase
import pix.model.PixPendingOrderDetail
import address3.SessionRepository2

abstract class BaseAddItemsToSpecificCheckout(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val sessionRepository: SessionRepository2,
    private val itemsEventsRouter: CartTracker,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val addressToAddressModelMapper: ModelMapper,
    private val cartFactory: CartFactory,
    private val isNewQualaRioEnabled: DefaultFeatureFlagCheckContract,
    private val getLastPixPendingOrder: GetLastPixPendingOrderUseCase
) : CartInitializer {

    override suspend fun createCart(initialValues: InitialCheckoutValuesModel): Result2<CheckoutState2, PurchaseError> {
        // An empty item list fails with Generic before the Pix lookup or any cart access runs.
        if (initialValues.items.isEmpty()) return Result2.Failure(PurchaseError.Generic())

        // This check runs before the empty-cart branch, so a pending Pix order blocks both new and
        // existing carts; with the flag off it yields null and is skipped.
        getPendingPixOrder()?.let { return Result2.Failure(PurchaseError.PendingPixPayment(it)) }
        return if (checkoutMediator.isCartEmpty()) {
            createCart2(initialValues)
        } else {
            verifyCurrentCheckoutId(initialValues.items)
        }
    }

    abstract suspend fun fetchCart(): CheckoutConfiguration

    /**
     * Returns the checkout type this subclass accepts; verifyCurrentCheckoutId compares it with
     * the mediator's current checkout id.
     */
    abstract fun getCurrentCheckoutId(): CheckoutType

    /**
     * Called with the analyticsId of the refreshed cart only after a successful refresh.
     */
    abstract suspend fun fetchCheckout(belroDexId: String): CheckoutState2

    private suspend fun createCart2(
        initialValues: InitialCheckoutValuesModel,
    ): Result2<CheckoutState2, PurchaseError> {
        // A missing session address fails with UnknownError before fetchCart is called.
        val userAddress =
            sessionRepository.getAddress()?.toAddress() ?: return Result2.Failure(PurchaseError.UnknownError)
        val checkoutConfiguration = fetchCart()

        // The first let ignores its receiver; checkoutConfiguration is captured directly and
        // passed to the factory with the mapped address.
        val cartResult =
            checkoutConfiguration
                .let { addressToAddressModelMapper.mapFrom(userAddress) }
                .let { cartFactory.createCart(checkoutConfiguration, initialValues, it) }
                .let { checkoutMediator.refreshCart(it) }

        // Tracking happens only on success: one ADD event per requested item, carrying its code
        // and quantity plus the cart's analyticsId.
        cartResult.ifSuccess { cart ->
            initialValues.items.forEach {
                trackItemAdded(
                    analyticsId = it.code,
                    belroDexId = cart.analyticsId,
                    cartQuantity = it.quantity,
                )
            }
        }

        return processCreateCart(cartResult)
    }

    private suspend fun verifyCurrentCheckoutId(items: List<ItemsModel.ItemModel>): Result2<CheckoutState2.Success, PurchaseError> {
        val currentCheckoutId = checkoutMediator.getCurrentCheckoutId()
        val expectedCheckoutType: CheckoutType = getCurrentCheckoutId()

        // Items can only be added to a current checkout of the expected type
        val result =
            currentCheckoutId?.let {
                if (it != expectedCheckoutType) {
                    Result2.Failure(PurchaseError.TimeoutError)
                } else {
                    addItemsToCurrentCheckout(items)
                }
            }
        // A null current checkout id means no type is recorded, so items are added without the
        // type check; only a recorded, different type fails.
        return result ?: addItemsToCurrentCheckout(items)
    }

    private suspend fun addItemsToCurrentCheckout(items: List<ItemsModel.ItemModel>): Result2<CheckoutState2.Success, PurchaseError> {
        // If any item is not from the current cart's merchant, the call fails with TimeoutError
        // and the cart is left unchanged.
        if (!checkoutMediator
                .getCurrentCart()
                .allItemsFromMerchant(items)
        ) {
            return Result2.Failure(PurchaseError.TimeoutError)
        }
        // Only onlineCart.items is replaced, by the merge result; a null updated model gives an
        // empty cartId.
        return checkoutMediator
            .updateCurrentCart { model ->
                model.copy(
                    onlineCart =
                    model.onlineCart.copy(
                        items = model.onlineCart.items.mergeItems(items),
                    ),
                )
            }.mapSuccess { CheckoutState2.Success(cartId = it?.analyticsId.orEmpty()) }
    }

    private suspend fun emitEvent(event: CheckoutAction2) {
        // The cart is read at emission time, so effects emitted after a refresh see the refreshed
        // cart.
        val cart = checkoutMediator.getCurrentCart()
        event.execute(eventEmittersHolder, cart)
    }

    private suspend fun getPendingPixOrder(): PixPendingOrderDetail? =
        if (isNewQualaRioEnabled()) getLastPixPendingOrder() else null

    /**
     * On success, summary and then totals effects are emitted before the checkout is fetched; on
     * failure, ServerError keeps its message and TitledError becomes BenefitsError.
     */
    private suspend fun processCreateCart(result: Result2<CartModel, RequestError>): Result2<CheckoutState2, PurchaseError> =
        result.fold(
            success = { model ->
                emitEvent(CartSummaryEffect())
                emitEvent(CartTotalsEffect())

                Result2.Success(fetchCheckout(model.analyticsId))
            },
            failure = { error ->
                Result2.Failure(
                    when (error) {
                        is RequestError.SimpleError -> PurchaseError.Generic()
                        is RequestError.ServerError -> PurchaseError.Generic(error.message)
                        is RequestError.PaymentActionError<*> -> PurchaseError.PaymentActionError(error.errorData)
                        is RequestError.TitledError -> PurchaseError.BenefitsError(
                            title = error.title,
                            message = error.message,
                            requestStatus = error.requestStatus,
                        )
                    },
                )
            },
        )

    private fun trackItemAdded(
        analyticsId: String,
        belroDexId: String,
        cartQuantity: Int,
    ) {
        // The cart id goes first and the item code second, the reverse of this method's parameter
        // order.
        itemsEventsRouter.trackItemChange(
            belroDexId,
            analyticsId,
            CartTracker.CartAction.ADD,
            cartQuantity,
            DefaultFeedAction,
        )
    }
}
