/*
 * Stores the given BigDecimal as selectedValue in the offline cart's valvaLia state through
 * updateCheckout; every other field is copied over.
 */
package app.checkout.valvalia

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import java.math.BigDecimal

class SetSelectedValvaLiaValue(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), ValvaLiaValueSetter {
    /**
     * Accessors required by BaseCheckoutUseCase that return the constructor arguments.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    /**
     * The value is written as passed, with no rounding, range or sign check here, and a later call
     * overwrites it.
     */
    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedValue: BigDecimal
    ) = updateCheckout(
        updateCheckoutHandler
    ) {
        copy(
            offlineCart = offlineCart.copy(
                valvaLia = offlineCart.valvaLia.copy(
                    selectedValue = selectedValue
                )
            )
        )
    }
}
