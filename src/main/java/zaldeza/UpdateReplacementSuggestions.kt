/*
 * Replaces the offline cart's list of available suggestions and its selected option in one cart
 * update through the inherited updateCart. Unlike SetZaldeZa, it leaves hasUserSelectedAnOption
 * untouched and does not write the mode repository, so a refresh here records no user choice.
 */
package zaldeza

import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class UpdateReplacementSuggestions(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), UpdateReplacementSuggestionsAction {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun updateReplacementSuggestions(
        updateCheckoutHandler: UpdateCheckoutHandler,
        availableSuggestions: List<ZaldeZaOption>,
        selectedMode: ZaldeZaOption,
    ) {
        // Both fields are set in the same transform, so the selected option and the list are
        // replaced together; the list is stored as given, even when it is empty.
        updateCart(updateCheckoutHandler) {
            it.copy(
                offlineCart = it.offlineCart.copy(
                    delivery = it.offlineCart.delivery.copy(
                        zaldeZa = it.offlineCart.delivery.zaldeZa.copy(
                            selectedMode = selectedMode,
                            availableSuggestions = availableSuggestions
                        )
                    )
                )
            )
        }
    }
}
