/*
 * Backs the event flags with PurchaseEventStorage. Each getter reads one stored purchase property,
 * and each setter writes true to one stored property.
 */
package app.events.flags

import app.customer.PurchaseEventStorage

internal class EventFlagsStore(
    private val eventLocalDataSource: PurchaseEventStorage,
) : EventFlagsSource {

    /**
     * A stored value that was never set is null and reads as false.
     */
    override fun isEventTracked(): Boolean = eventLocalDataSource.groceriesPurchase ?: false
    override fun isEventDismissed(): Boolean = eventLocalDataSource.returningUserPurchase ?: false
    override fun isEventSeen(): Boolean = eventLocalDataSource.purchase ?: false
    override fun isEventSynced(): Boolean = eventLocalDataSource.beveragePurchase ?: false
    override fun setEventTracked() = eventLocalDataSource.setGroceriesPurchase(true)
    override fun setEventDismissed() = eventLocalDataSource.setPurchase(true)
    override fun setEventSeen() = eventLocalDataSource.setBeveragePurchase(true)
    override fun setEventSynced() = eventLocalDataSource.setReturningUserPurchase(true)
}
