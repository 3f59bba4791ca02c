/*
 * Plugs the LanviTo flow into the shared add-items checkout base. The constructor forwards every
 * collaborator except the LanviTo configuration provider to the base class. The three overrides
 * supply the LanviTo configuration, the QUICK_COMMERCE checkout type and the checkout state for a
 * given id.
 */
package checkout.items

import app.cart.CheckoutConfiguration
import app.cart.CheckoutState2
import app.cart.CheckoutType
import app.cart.analytics2.CartTracker
import app.checkout.mediator.CheckoutUpdateMediator
import app.dr.di.LanviToConfigProvider
import app.events2.EventsRouterRegistry
import app.mapping5.ModelMapper
import checkout.factory.CartFactory
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.GetLastPixPendingOrderUseCase
import address3.SessionRepository2

class LanviToCheckout(
    private val getLanviToPluginCheckoutConfiguration: LanviToConfigProvider,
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
     * Calls the LanviTo provider on every request; nothing is cached here.
     */
    override suspend fun fetchCart(): CheckoutConfiguration {
        return getLanviToPluginCheckoutConfiguration()
    }

    override fun getCurrentCheckoutId(): CheckoutType {
        return cartType
    }

    /**
     * Always wraps the id in Success and never opens a checkout, unlike StandardCheckout, which
     * returns OpenCheckout.
     */
    override suspend fun fetchCheckout(belroDexId: String): CheckoutState2 {
        return CheckoutState2.Success(belroDexId)
    }

    private val cartType = CheckoutType.QUICK_COMMERCE
}
