/*
 * Holds the observable UI state of a feed screen: the card list, filter actions, visibility flags
 * for the loading, retry, empty and content views, and an error-message action.
 */
package pelverix

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import app.core.livedata.SingleLiveEvent
import app.filter.dispatch.FilterAction
import errormessage.ErrorMessageDelegate
import errormessage.ShowMessageErrorAction

class FeedStateHolder {
    /**
     * This is a plain var, not LiveData, so changes to it notify no observers.
     */
    var loading = false

    val actions = SingleLiveEvent<FilterAction>()

    val sections = MutableLiveData<List<Card>>()

    val showLoading = MutableLiveData<Boolean>()
    val showRetry = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()
    val showContent = MutableLiveData<Boolean>()

    val errorMessageSwitcherAction: MutableLiveData<ShowMessageErrorAction> by ErrorMessageDelegate()
}
