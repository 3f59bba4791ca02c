/*
 * Groups the mutable observable fields a donation screen binds to, including texts, a loading flag
 * and a finished flag, with a one-shot event channel. FinishSelection carries the chosen amount as
 * a Double.
 */
package app.core.factory3

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class DonationLiveData constructor(
    val extraValue: MutableLiveData<DonationExtraValueUIModel> = MutableLiveData(),
    val title: MutableLiveData<String> = MutableLiveData(),
    val description: MutableLiveData<String> = MutableLiveData(),
    val subtitle: MutableLiveData<String> = MutableLiveData(),
    val buttonText: MutableLiveData<String> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val finished: MutableLiveData<Boolean> = MutableLiveData(),
    val events: SingleLiveEvent2<DonationEvent> = SingleLiveEvent2(),
) {

    sealed class DonationEvent {
        data class FinishSelection(val value: Double) : DonationEvent()
    }
}
