/*
 * Holds search screen state as observable LiveData: UI events for hint text and clear button, card
 * suggestions, and a load state starting at Idle.
 */
package search.state

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import app.core.livedata.SingleLiveEvent
import validation.ViewModelBase

class SearchViewModel : ViewModelBase() {
    val actions = SingleLiveEvent<SearchUiEvent>()
    /**
     * Has no value until first set, unlike state.
     */
    val suggestions: MutableLiveData<List<Card>> = MutableLiveData()
    val state: MutableLiveData<SearchState> = MutableLiveData(SearchState.Idle)

    sealed class SearchUiEvent {
        data class SetHintText(val hintId: Int) : SearchUiEvent()
        data class SetClearButtonVisibility(val isVisible: Boolean) : SearchUiEvent()
    }
}
