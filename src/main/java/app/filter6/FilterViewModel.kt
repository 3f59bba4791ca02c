/*
 * Exposes the filter screen's observable data: a Result2 over the tab list, the current
 * SelectedFilters seeded with a default instance, and one-shot events.
 */
package app.filter6

import androidx.lifecycle.MutableLiveData
import app.checkout.factories.FilterResult
import app.core.livedata.SingleLiveEvent2
import app.filter.AppliedFilters
import app.filter.FilterTab
import app.filter.SelectedFilters
import app.result2.Result2
import validation.ViewModelBase

class FilterViewModel : ViewModelBase() {
    val results = MutableLiveData<Result2<List<FilterTab>, FilterResult>>()
    val state = MutableLiveData(SelectedFilters())
    val events: SingleLiveEvent2<Event2> = SingleLiveEvent2()

    sealed class Event2 {
        // Delivers the chosen AppliedFilters once to an observer.
        class ApplyFilters(val appliedFilters: AppliedFilters) : Event2()
    }
}
