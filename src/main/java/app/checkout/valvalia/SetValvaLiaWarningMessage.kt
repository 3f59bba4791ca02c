/*
 * Reads the payment-not-allowed warning text from CheckoutConfig and stores it as warningMessage
 * in the offline cart's valvaLia state via updateCheckout.
 */
package app.checkout.valvalia

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.data.source.CheckoutConfig
import app.events2.EventsRouterRegistry

class SetValvaLiaWarningMessage(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val checkoutRemoteConfigService: CheckoutConfig,
) : BaseCheckoutUseCase(), ValvaLiaWarningSetter {

    /**
     * Supply BaseCheckoutUseCase with the injected mediator and registry.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun invoke(updateCheckoutHandler: UpdateCheckoutHandler) {
        // The text is read once before updateCheckout runs, so the transform captures a fixed
        // value. Each invoke reads the config again, so a changed config shows up on the next
        // call.
        val warningMessage = checkoutRemoteConfigService.valvaLiaPluginText.paymentNotAllowedWarningMessage
        updateCheckout(
            updateCheckoutHandler
        ) {
            copy(
                offlineCart = offlineCart.copy(
                    valvaLia = offlineCart.valvaLia.copy(
                        warningMessage = warningMessage
                    )
                )
            )
        }
    }
}
