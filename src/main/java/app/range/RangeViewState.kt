/*
 * Holds the range input's observable state: single-shot actions plus valid and invalid flags, both
 * false until the first validation.
 */
package app.range

import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData

class RangeViewState {
    sealed class StateAction {
        object Idle : StateAction()

         class FormattedValue(val value: String) : StateAction()
    }

    val actions = SingleLiveEvent2<StateAction>()

    val valid = NonNullLiveData(false)

    val invalid = NonNullLiveData(false)
}
