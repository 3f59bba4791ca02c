/*
 * Holds the home screen's state: a UI model that is kept, and one-shot events typed as Any.
 */
package app.dralatec.home

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent

class DralaTecHomeState {
    val uiModel = MutableLiveData<DralaTecHomeUIModel>()
    val events = SingleLiveEvent<Any>()
}
