/*
 * Holds parking state: a loading flag that starts false, a non-null visibility flag, a slot number
 * and one-shot actions. Unlike the other view models shown, it does not extend ViewModelBase.
 */
package app.delivery9

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData

class ParkingViewModel {

    val actions = SingleLiveEvent2<Action>()
    val loading = DistinctLiveData<Boolean>().apply { value = false }
    val parkingVisible = NonNullLiveData(false)
    /**
     * Declared as var, so the whole live data object can be replaced, and observers of the old one
     * are not notified.
     */
    var parkingSlot = MutableLiveData<String>()

    sealed class Action {
        object Dismiss : Action()
        data class ShowWaitingConfirmTakeawayAtPark(val parkingSlotNumber: String) : Action()
    }
}
