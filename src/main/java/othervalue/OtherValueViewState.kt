/*
 * Observable state for the value screen: one-shot actions plus error and submit flags, both
 * starting false.
 */
package othervalue

import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData

class OtherValueViewState {
    val actions = SingleLiveEvent2<OtherValueAction>()
    val errorVisible = NonNullLiveData(false)
    val submitEnabled = NonNullLiveData(false)

    sealed class OtherValueAction {
        class ShowMessage(val value: String) : OtherValueAction()
        object Proceed : OtherValueAction()
    }
}
