/*
 * Base view model that keeps filter cards in LiveData and sends filter actions through a
 * single-event channel, relying on subclasses for storage and section updates.
 */
package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import validation.BaseViewModel

abstract class SearchResultsViewModel<T, A> :
    BaseViewModel<T, A>(),PririMexViewModel{

    abstract fun getCardsLiveData(): MutableLiveData<List<Card2>>
    abstract fun getSectionFormatter(): DiscoverySectionEditor
    abstract val actionChannel: SingleLiveEvent2<FilterAction>
    abstract fun updateSection(sectionId: String?, filters: SelectedFilters)

    override fun updateFilterItems(sectionId: String, sectionCards: List<Card2>) {
        // postValue is asynchronous, so reading filterItems right after this call may still return
        // the previous list.
        getCardsLiveData().postValue(sectionCards)
        val filters = getSectionFormatter().getFilters(sectionId, sectionCards)
        // A null result from getFilters becomes an empty SelectedFilters, so updateSection always
        // receives a non-null filter set.
        updateSection(sectionId, filters ?: SelectedFilters())
    }

    override val filterItems: List<Card2> get() = getCardsLiveData().value.orEmpty()

    override fun dispatchAction(filterAction: FilterAction) {
        actionChannel.postValue(filterAction)
    }
}
