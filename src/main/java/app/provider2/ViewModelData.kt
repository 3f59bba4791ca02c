package app.provider2

import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import value.range.OtherValueUiModel

/**
 * State of the other-value button: its text, colours and the value picked, starting with no
 * value selected.
 */
class ViewModelData {
    val liveData = NonNullLiveData(OtherValueUiModel())

    /**
     * One-shot notices for the screen holding the button, such as a custom value entered.
     */
    val actions = SingleLiveEvent2<Action>()

    sealed class Action {
        class ValueEntered(val value: String) : Action()
    }
}
