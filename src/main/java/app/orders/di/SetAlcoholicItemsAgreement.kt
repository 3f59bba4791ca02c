/*
 * Records in the checkout whether the customer confirmed the alcoholic items dialog. The use case
 * supplies BaseCheckoutUseCase with its mediator and event registry through the two overrides,
 * then calls updateCart with a transform. The transform copies the nested offline cart items,
 * replacing only that flag.
 */
package app.orders.di

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetAlcoholicItemsAgreement(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetAlcoholicItemsAgreementUseCase {
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setAlcoholicItemsAgreement(updateCheckoutHandler: UpdateCheckoutHandler, isAlcoholicItemsDialogConfirmedByCustomer: Boolean) {
        // updateOnlyLocal is passed explicitly as false here, whereas
        // SetSaveMoneyDialogAsShowedBefore leaves it at its default.
        updateCart(
            updateCheckoutHandler,
            updateOnlyLocal = false
        ) {
            it.copy(
                offlineCart = it.offlineCart.copy(
                    items = it.offlineCart.items.copy(
                        isAlcoholicItemsDialogConfirmedByCustomer = isAlcoholicItemsDialogConfirmedByCustomer
                    )
                )
            )
        }
    }
}
