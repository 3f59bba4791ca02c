/*
 * Carries loyalty signals (refresh, logout, reset, sync, clear) through one events stream shared
 * by every holder of this bus instance.
 */
package loyalty.state

import app.core.livedata.SingleLiveEvent2

class LoyaltyEventBus {
    val events = SingleLiveEvent2<LoyaltyBusEvent>()

    sealed class LoyaltyBusEvent {
        object Refresh : LoyaltyBusEvent()
        object Logout : LoyaltyBusEvent()
        object Reset : LoyaltyBusEvent()
        object Sync : LoyaltyBusEvent()
        object Clear : LoyaltyBusEvent()
    }
}
