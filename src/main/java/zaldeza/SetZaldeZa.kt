/*
 * Applies a chosen option by writing it into the offline cart as the selected mode and marking
 * that the user has picked an option. Afterwards it saves the option's mode to a ModeRepository,
 * the repository type that RepositoryZaldeZaSupplier reads from.
 */
package zaldeza

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption
import modes.repository.ModeRepository

class SetZaldeZa(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val zaldeZaRepository: ModeRepository
) : BaseCheckoutUseCase(), SetZaldeZaAction {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setZaldeZa(
        updateCheckoutHandler: UpdateCheckoutHandler,
        mode: ZaldeZaOption,
        continueToPurchase: Boolean
    ) {
        // continueToPurchase is passed through to the inherited updateCheckout. The transform runs
        // with the cart as its receiver, so copy here is the cart's own copy.
        updateCheckout(updateCheckoutHandler, continueToPurchaseOnFinish = continueToPurchase) {
            copy(
                offlineCart = offlineCart.copy(
                    delivery = offlineCart.delivery.copy(
                        zaldeZa = offlineCart.delivery.zaldeZa.copy(
                            selectedMode = mode,
                            hasUserSelectedAnOption = true
                        )
                    )
                )
            )
        }
        // This runs only after updateCheckout returns, so if that call throws, the repository
        // keeps its old mode.
        zaldeZaRepository.setMode(mode.mode)
    }
}
