/*
 * Holds observable state for a chat navigation screen: loading, title, message, visibility and
 * cashback values, plus two one-shot event streams. Distinct live data fields start from the given
 * defaults or null. The routes stream carries dialog models, while actions carries the commands of
 * the sealed Action set.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.navigation7.NavigationRoute
import app.order.state.WaitingPeriodicDialogModel
import validation.ViewModelBase

class ChatNavigationViewModel : ViewModelBase() {

    val actions = SingleLiveEvent2<Action>()
    val routes = SingleLiveEvent2<WaitingPeriodicDialogModel>()
    val loading = DistinctLiveData(false)
    val titleText: DistinctLiveData<String?> = DistinctLiveData()
    val messageText: DistinctLiveData<String?> = DistinctLiveData()
    val visible: DistinctLiveData<Boolean> = DistinctLiveData(true)
    val gamifiedCashbackValue: DistinctLiveData<String?> = DistinctLiveData()
    val gamifiedCashbackDescription: DistinctLiveData<String?> = DistinctLiveData()
    val showGamifiedCashback: DistinctLiveData<Boolean> = DistinctLiveData(false)

    /**
     * Commands a screen observing actions reacts to; only OpenNavigationRoute carries data.
     */
    sealed class Action {
        data class OpenNavigationRoute(val route: NavigationRoute) : Action()
        object Dismiss : Action()
        object OpenCashbackDialog : Action()
    }
}
