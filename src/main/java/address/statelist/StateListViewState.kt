/*
 * Holds the state list screen's data: one-shot selection events, the shown states, and the search
 * text that reload uses to repeat a search.
 */
package address.statelist

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import br.com.miretec.database.entity.address.StateEntity
import validation.ViewModelBase

class StateListViewState : ViewModelBase() {
    sealed class StateListEvent {
        class StateSelected(val stateEntity: StateEntity) : StateListEvent()
    }

    val events = SingleLiveEvent2<StateListEvent>()
    val states = MutableLiveData<List<StateEntity>>()
    var searchText = ""
}
