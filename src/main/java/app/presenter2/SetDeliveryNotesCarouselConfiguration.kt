/*
 * Writes a delivery-notes configuration into the offline cart's delivery carousel through the base
 * class's updateCart. The class hands the mediator and event registry to the base class as
 * cartRepository and checkoutGateway. Along with the configuration, it stores the first
 * preselected id and an initial selected option.
 */
package app.presenter2

import app.cart.DeliveryNotesConfigurationModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetDeliveryNotesCarouselConfiguration(
    private val checkoutMediator: @JvmSuppressWildcards CheckoutUpdateMediator,
    private val eventEmittersHolder: @JvmSuppressWildcards EventsRouterRegistry
) : BaseCheckoutUseCase(), SetDeliveryNotesCarouselConfigurationUseCase {

    override val cartRepository: CheckoutUpdateMediator = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry = eventEmittersHolder

    private fun findPreselectedOption(
        configuration: DeliveryNotesConfigurationModel
    ): DeliveryNotesConfigurationModel.OptionModel? {
        // Tries the first preselected id, then defaultOptionId, then the first option, so the
        // result is null only when options is empty. For example, with no preselection and
        // defaultOptionId "b" missing from options a and c, it picks a.
        return configuration.options.find { it.id == configuration.preSelectedOptionIds.firstOrNull() }
            ?: configuration.options.find { it.id == configuration.defaultOptionId }
            ?: configuration.options.firstOrNull()
    }

    override suspend fun setCarouselConfiguration(
        updateCheckoutHandler: UpdateCheckoutHandler,
        configuration: DeliveryNotesConfigurationModel
    ) {
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    delivery = cart.offlineCart.delivery.copy(
                        deliveryNotesCarousel = cart.offlineCart.delivery.deliveryNotesCarousel.copy(
                            configuration = configuration,
                            preSelectedOptionId = configuration.preSelectedOptionIds.firstOrNull(),
                            selectedOption = findPreselectedOption(configuration)
                        )
                    )
                )
            )
        }
    }
}
