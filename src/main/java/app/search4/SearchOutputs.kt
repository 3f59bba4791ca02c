/*
 * Holds the observable outputs of the search flow: events and navigation through SingleLiveEvent2,
 * and the current screen, suggestion cards and search items as MutableLiveData holders.
 */
package app.search4

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.dispatch.FilterAction
import search.model.SearchSuggestion
import search.model2.SearchTargetType
import search.model3.SearchAccessPointInfo
import search.model3.SearchItem

class SearchOutputs {
    enum class SearchScreen {
        SEARCH_HOME,
        SEARCH_OPTIONS,
    }

    sealed class SearchOutputEvent {
        data class SendViewSearchScreenEvent(val viewSearchScreenEventAttributes: SearchAccessPointInfo) : SearchOutputEvent()
        data class DispatchSearchQuery(
            val suggestion: SearchSuggestion,
            val searchContext: String?,
            val redirectTab: Boolean,
            val resultType: SearchTargetType,
        ) : SearchOutputEvent()

        /**
         * A singleton with no data, so it is compared by identity.
         */
        object NoOpEvent : SearchOutputEvent()
    }

    val events = SingleLiveEvent2<SearchOutputEvent>()
    val navigation = SingleLiveEvent2<FilterAction>()
    /**
     * MutableLiveData retains its last value, so a newly attached observer receives the current
     * screen at once.
     */
    val screen = MutableLiveData<SearchScreen>()
    val suggestions = MutableLiveData<List<Card2>>()
    val items = MutableLiveData<List<SearchItem>>()
}
