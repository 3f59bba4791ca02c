/*
 * Holds observable filter UI state (visible starts true, loading starts false, the error model
 * starts unset), plus a one-shot event stream whose only event is Dismissed.
 */
package app.core.singleton

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import subscription.dialog.SubscriptionDialogUiModel

class FilterStateHolder {
    val visible = MutableLiveData(true)
    val loading = MutableLiveData(false)
    val errorState = MutableLiveData<SubscriptionDialogUiModel>()

    val actions = SingleLiveEvent2<Event2>()

    sealed class Event2 {
        object Dismissed : Event2()
    }
}
