/*
 * Decides whether an order is a first order by sending each purchase event type to its own check.
 * Each check first reads one flag from EventFlagsSource. If that flag is set, the check returns
 * false without calling any provider. Otherwise it asks the matching provider. Groceries use the
 * seen flag and the groceries provider. Beverage uses the synced flag and the beverage use case.
 * Every other type uses the tracked flag and the restaurant use case.
 */
package app.acquisition2

import app.acquisition.FirstOrderUseCase
import app.acquisition.IsBeverageFirstOrderUseCase
import app.acquisition.SuspendBooleanProvider
import app.analytics.events11.PurchaseEventType
import app.events.flags.EventFlagsSource

class IsFirstOrderUseCase(
    private val eventRepository: EventFlagsSource,
    private val isGroceriesFirstOrder: SuspendBooleanProvider,
    private val getRestaurantFirstOrder: FirstOrderUseCase,
    private val isBeverageFirstOrder: IsBeverageFirstOrderUseCase
) : FirstOrderCheck {

    private suspend fun isFirstPurchase(): Boolean = if (eventRepository.isEventTracked()) {
        false
    } else {
        // Only the isFirstOrder field of the restaurant use case result is read.
        getRestaurantFirstOrder().isFirstOrder
    }

    private suspend fun checkBeverage(): Boolean = if (eventRepository.isEventSynced()) {
        false
    } else {
        isBeverageFirstOrder()
    }

    private suspend fun checkGroceries(): Boolean = if (eventRepository.isEventSeen()) {
        false
    } else {
        isGroceriesFirstOrder()
    }

    override suspend fun isFirstOrder(type: PurchaseEventType): Boolean {
        return when (type) {
            PurchaseEventType.GROCERIES -> checkGroceries()
            PurchaseEventType.BEVERAGE -> checkBeverage()
            else -> isFirstPurchase()
        }
    }
}
