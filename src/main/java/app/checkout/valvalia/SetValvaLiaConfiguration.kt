/*
 * Replaces pluginConfig in the offline cart's valvaLia state with the supplied
 * ValvaLiaPluginConfiguration, passing a copy-based transform to updateCheckout.
 */
package app.checkout.valvalia

import app.cart.ValvaLiaPluginConfiguration
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetValvaLiaConfiguration(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), ValvaLiaConfigurationSetter {

    /**
     * Return the injected dependencies so BaseCheckoutUseCase can reach them.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        valvaLiaConfiguration: ValvaLiaPluginConfiguration
    ) = updateCheckout(
        updateCheckoutHandler
    ) {
        // Each level is copied, so only pluginConfig differs. The new configuration is stored as
        // given, not merged with the previous one.
        copy(
            offlineCart = offlineCart.copy(
                valvaLia = offlineCart.valvaLia.copy(
                    pluginConfig = valvaLiaConfiguration
                )
            )
        )
    }
}
