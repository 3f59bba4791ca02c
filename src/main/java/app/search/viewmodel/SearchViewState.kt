/*
 * Holds the LiveData streams the search view observes. SingleLiveEvent2 fields carry one-off
 * events and effects, while phase and emptyState are plain MutableLiveData holding current state.
 */
package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import search.model3.SearchQuery
import validation.ViewModelBase

class SearchViewState : ViewModelBase() {

    val effects = SingleLiveEvent2<Effect>()

    val updatedQuery = SingleLiveEvent2<SearchQuery>()

    val queryText = SingleLiveEvent2<String>()

    val clearFocusEvent = SingleLiveEvent2<Unit>()

    val submitEvent = SingleLiveEvent2<Unit>()

    val phase = MutableLiveData<SearchPhase>()
    val loading = SingleLiveEvent2<Boolean>()

    val selectedQuery = SingleLiveEvent2<SearchQuery>()

    /**
     * Starting at false gives observers a value before any text is typed.
     */
    val emptyState = MutableLiveData<Boolean>().apply {
        value = false
    }
    val clearTextEvent = SingleLiveEvent2<Unit>()
    val loadingIndicator = SingleLiveEvent2<Boolean>()

    /**
     * Idle resets the view's effect handling, and OnSearchFromSelection carries the selected query
     * text.
     */
    sealed class Effect {

        object Idle : Effect()

        data class OnSearchFromSelection(val query: String) : Effect()

    }

}
