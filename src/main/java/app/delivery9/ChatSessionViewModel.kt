/*
 * Exposes the current waiting-order status model as distinct live data, plus a one-shot actions
 * stream whose only command is Dismiss.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.order.waiting.WaitingOrderStatusUiModel
import validation.ViewModelBase

class ChatSessionViewModel: ViewModelBase() {

    val sessions = DistinctLiveData<WaitingOrderStatusUiModel>()
    val actions = SingleLiveEvent2<Action>()

    sealed class Action {
        object Dismiss : Action()
    }
}
