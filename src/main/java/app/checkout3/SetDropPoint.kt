/*
 * Records the given drop point id and name on the offline cart through
 * BaseCheckoutUseCase.updateCheckout, using the mediator and event registry handed over by the two
 * property overrides.
 */
package app.checkout3

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetDropPoint(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SetDropPointContract {
    override val cartRepository: CheckoutUpdateMediator get() {
        return checkoutMediator
    }

    override val checkoutGateway: EventsRouterRegistry get() {
        return eventEmittersHolder
    }

    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        dropPointId: String?,
        dropPointName: String?,
        continueToPurchaseOnFinish: Boolean
    ) {
        // continueToPurchaseOnFinish is passed on to updateCheckout unchanged; only the selected
        // id and name are rewritten, so the loaded dropPointModel stays, and null arguments clear
        // the stored values.
        updateCheckout(updateCheckoutHandler, continueToPurchaseOnFinish = continueToPurchaseOnFinish) {
            copy(
                offlineCart = offlineCart.copy(
                    delivery = offlineCart.delivery.copy(
                        dropPoint = offlineCart.delivery.dropPoint.copy(
                            selectedDropPointId = dropPointId,
                            selectedDropPointName = dropPointName
                        )
                    )
                )
            )
        }
    }
}
