/*
 * Clears the selected-suggestion refresh flag that SetShouldUpdateSelectedSuggestion sets, by
 * passing a copy-based transform to the inherited updateCart. It reads no checkout state first, so
 * the flag becomes false whatever its earlier value.
 */
package zaldeza

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class UpdateSelectedSuggestionFlag(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), UpdateSelectedSuggestionFlagAction {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun updateSelectedSuggestionFlag(updateCheckoutHandler: UpdateCheckoutHandler) {
        // Only shouldUpdateSelectedSuggestion changes; each enclosing level is copied to keep the
        // other cart fields.
        updateCart(updateCheckoutHandler) {
            it.copy(
                offlineCart = it.offlineCart.copy(
                    delivery = it.offlineCart.delivery.copy(
                        zaldeZa = it.offlineCart.delivery.zaldeZa.copy(
                            shouldUpdateSelectedSuggestion = false
                        )
                    )
                )
            )
        }
    }
}
