/*
 * Changes the selected carousel option in the offline cart via updateCart by looking the id up in
 * the configuration already stored in the cart.
 */
package app.presenter2

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetSelectedDeliveryNotesCarouselOption(
    private val checkoutMediator: @JvmSuppressWildcards CheckoutUpdateMediator,
    private val eventEmittersHolder: @JvmSuppressWildcards EventsRouterRegistry
) : BaseCheckoutUseCase(), SetSelectedDeliveryNotesCarouselOptionUseCase {

    override val cartRepository: CheckoutUpdateMediator = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry = eventEmittersHolder

    override suspend fun setSelectedOption(
        updateCheckoutHandler: UpdateCheckoutHandler,
        optionId: String
    ) {
        // If no configuration is stored or no option has this id, selectedOption becomes null and
        // any earlier choice is cleared.
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    delivery = cart.offlineCart.delivery.copy(
                        deliveryNotesCarousel = cart.offlineCart.delivery.deliveryNotesCarousel.copy(
                            selectedOption = cart.offlineCart.delivery.deliveryNotesCarousel.configuration?.options?.find {
                                it.id == optionId
                            }
                        )
                    )
                )
            )
        }
    }
}
