/*
 * Holds the search screen's observable state: SingleLiveEvent2 streams for view events,
 * suggestions, result tab types and filters, plus paired merchant and catalog lists, titles and
 * subtitles, and the current query. searchResultType is a plain var, so changing it notifies no
 * observer. Readers such as SearchResultsHelper look it up at read time to pick which of each
 * paired field to use.
 */
package app.di.session4

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.dispatch.FilterAction
import app.search.viewmodel.SearchScreenViewModel
import errormessage.ErrorMessageDelegate
import errormessage.ShowMessageErrorAction
import search.model2.SearchTargetType
import search.model2.SearchResultType
import search.model3.SearchQuery

class SearchViewModel : SearchScreenViewModel() {

    val events = SingleLiveEvent2<SearchViewEvent>()
    val suggestions = SingleLiveEvent2<SearchResultType>()
    val resultTypes = SingleLiveEvent2<List<SearchTargetType>>()
    val filters = SingleLiveEvent2<FilterAction>()
    val merchantItems = MutableLiveData<List<Card2>>()
    val catalogItems = MutableLiveData<List<Card2>>()
    val merchantSubtitle = MutableLiveData<String>()
    val catalogSubtitle = MutableLiveData<String>()
    val merchantTitle = MutableLiveData<String>()
    val catalogTitle = MutableLiveData<String>()
    val query = MutableLiveData<SearchQuery>()

    /**
     * Its value is supplied through ErrorMessageDelegate rather than created here.
     */
    val errorMessageSwitcherAction: MutableLiveData<ShowMessageErrorAction> by ErrorMessageDelegate()

    sealed class SearchViewEvent {
        object Reset : SearchViewEvent()
        data class OnTabSelected(val searchResultType: SearchTargetType?) : SearchViewEvent()
    }

    /**
     * Defaults to MERCHANT, so readers use the merchant fields until it is reassigned.
     */
    var searchResultType: SearchTargetType = SearchTargetType.MERCHANT
}
