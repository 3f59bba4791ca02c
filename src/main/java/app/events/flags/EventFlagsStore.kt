package app.events.flags

import app.customer.PurchaseEventStorage

/**
 * Reads and writes event flags through PurchaseEventStorage; setters only ever write true.
 */
internal class EventFlagsStore(
    private val eventLocalDataSource: PurchaseEventStorage,
) : EventFlagsSource {

    /**
     * A missing stored value (null) reads as false for every getter.
     */
    override fun isEventTracked(): Boolean = eventLocalDataSource.getGroceriesPurchase() ?: false
    override fun isEventDismissed(): Boolean = eventLocalDataSource.getReturningUserPurchase() ?: false
    override fun isEventSeen(): Boolean = eventLocalDataSource.getPurchase() ?: false
    override fun isEventSynced(): Boolean = eventLocalDataSource.getBeveragePurchase() ?: false
    override fun setEventTracked() = eventLocalDataSource.setGroceriesPurchase(true)
    override fun setEventDismissed() = eventLocalDataSource.setPurchase(true)
    override fun setEventSeen() = eventLocalDataSource.setBeveragePurchase(true)
    override fun setEventSynced() = eventLocalDataSource.setReturningUserPurchase(true)
}
