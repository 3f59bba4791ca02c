/*
 * Holds the screen's LiveData: one-shot events, plus linking and loading flags that both start
 * false.
 */
package app.injection.voucher

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class QuavoNorUserNotSignedViewState {

    sealed class ViewStateEvent {
        object ViewStateEventIdle : ViewStateEvent()
    }

    val events = SingleLiveEvent2<ViewStateEvent>()
    val isLinking = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>(false)
}
