/*
 * Declares the contract that turns store flags, zone and shifts into a StoreStatus.
 */
package app.groceries.openingstatus

import app.di.singletons.StoreStatus
import checkout.model.ShiftModel

interface GroceriesAvailabilityStatusService {
    suspend fun getStatus(available: Boolean, availableForScheduling: Boolean, timeZone: String?, shifts: List<ShiftModel>): StoreStatus
}
