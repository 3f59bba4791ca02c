/*
 * Plugs the standard flow into the shared add-items checkout base. The constructor forwards every
 * collaborator except the standard configuration provider to the base class. The three overrides
 * supply the standard configuration, the STANDARD checkout type and the checkout state for a given
 * id.
 */
package checkout.items

import app.cart.CheckoutConfiguration
import app.cart.CheckoutState2
import app.cart.CheckoutType
import app.cart.analytics2.CartTracker
import app.checkout.mediator.CheckoutUpdateMediator
import app.dr.di.StandardConfigProvider
import app.events2.EventsRouterRegistry
import app.mapping5.ModelMapper
import checkout.factory.CartFactory
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.GetLastPixPendingOrderUseCase
import address3.SessionRepository2

class StandardCheckout(
    private val getStandardPluginCheckoutConfiguration: StandardConfigProvider,
    checkoutUpdateMediator: CheckoutUpdateMediator,
    itemsEventsRouter: CartTracker,
    eventEmittersHolder: EventsRouterRegistry,
    sessionRepository: SessionRepository2,
    addressToAddressModelMapper: ModelMapper,
    cartFactory: CartFactory,
    isNewQualaRioEnabled: DefaultFeatureFlagCheckContract,
    getLastPixPendingOrder: GetLastPixPendingOrderUseCase,
) : BaseAddItemsToSpecificCheckout(
    checkoutUpdateMediator,
    sessionRepository,
    itemsEventsRouter,
    eventEmittersHolder,
    addressToAddressModelMapper,
    cartFactory,
    isNewQualaRioEnabled,
    getLastPixPendingOrder,
) {

    /**
     * Calls the standard provider on every request; nothing is cached here.
     */
    override suspend fun fetchCart(): CheckoutConfiguration {
        return getStandardPluginCheckoutConfiguration()
    }

    override fun getCurrentCheckoutId(): CheckoutType {
        return cartType
    }

    /**
     * Unlike the groceries and LanviTo variants, which wrap the id in Success, this one returns
     * OpenCheckout for the id.
     */
    override suspend fun fetchCheckout(belroDexId: String): CheckoutState2 {
        return CheckoutState2.OpenCheckout(belroDexId)
    }

    private val cartType = CheckoutType.STANDARD
}
