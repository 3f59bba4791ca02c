/*
 * Searches for drop points near the given coordinates and stores the outcome in the offline cart's
 * delivery drop point state. The two property overrides hand the constructor's mediator and event
 * registry to BaseCheckoutUseCase, whose updateCheckout then applies the copy lambda through
 * updateCheckoutHandler.
 */
package app.checkout3

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.location.lookup.StoreLocator
import app.result2.Result2

class LoadDropPoints(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val getDropPoints: StoreLocator,
) : BaseCheckoutUseCase(), DropPointsLoader {

    override val cartRepository: CheckoutUpdateMediator get() {
        return checkoutMediator
    }

    override val checkoutGateway: EventsRouterRegistry get() {
        return eventEmittersHolder
    }

    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        latitude: Double,
        longitude: Double,
    ) {
        // A failed search yields null, so the stored drop point model is replaced with null
        // instead of keeping the previous one.
        val dropPoint = when (val res = getDropPoints.searchStores(latitude, longitude)) {
            is Result2.Success -> res.value
            is Result2.Failure -> null
        }

        updateCheckout(updateCheckoutHandler) {
            copy(
                offlineCart = offlineCart.copy(
                    delivery = offlineCart.delivery.copy(
                        dropPoint = offlineCart.delivery.dropPoint.copy(
                            dropPointModel = dropPoint,
                            selectedDropPointId = null
                        )
                    )
                )
            )
        }
    }
}
