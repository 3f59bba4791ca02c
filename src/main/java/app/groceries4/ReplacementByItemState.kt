/*
 * Holds the screen's shared LiveData: a one-shot action stream used for dismissal, and the current
 * UI model.
 */
package app.groceries4

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.replacement2.ReplacementByItemUiModel

internal class ReplacementByItemState {
    val events = SingleLiveEvent<Action>()
    val viewState = MutableLiveData<ReplacementByItemUiModel>()

    sealed class Action {
        object Dismiss : Action()
    }
}
