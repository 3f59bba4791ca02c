/*
 * Stores the chosen donation amount on the offline cart's donation through the base class's
 * updateCart, using the mediator and registry given to the constructor. This update and
 * SetIsRoundUpDonationChecked both write isRoundUpChecked, so whichever runs last decides the
 * flag.
 */
package checkout.donation

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import java.math.BigDecimal

class SetSelectedDonationValue(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) :
    BaseCheckoutUseCase(),
    SelectedDonationValueUseCase {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    /**
     * The BigDecimal is stored as given, with no rounding or range check here.
     */
    override suspend fun setSelectedDonationValue(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedDonationValue: BigDecimal
    ) {
        // Picking a value also turns the round-up option off.
        updateCart(updateCheckoutHandler, update = { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    donation = cart.offlineCart.donation.copy(
                        selectedValue = selectedDonationValue,
                        isRoundUpChecked = false
                    ))
            )
        })
    }
}
