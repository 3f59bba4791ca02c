/*
 * Suspending contract that loads the filter tabs for a screen and the current filter-and-sort
 * state.
 */
package app.checkout.factories

import app.filter.FilterAndSort
import app.filter.FilterTab
import app.result2.Result2

interface FilterTabsSource {
    suspend fun loadTabs(filterContext: FilterScreen, filterTab: FilterAndSort): Result2<List<FilterTab>, FilterResult>
}
