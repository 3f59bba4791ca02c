package search.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import tracking.EntryPoint

/**
 * Navigation entry points for the search feature.
 */
interface SearchNavigator {
    /** Shows the search screen */
    fun showSearch(
        accessPoint: EntryPoint,
        query: String? = null,
        showSoftInput: Boolean = false,
        filterValue: String? = null,
        origin: String? = null,
    )

    /** Navigates from the given access point to the given destination */
    fun showResults(accessPoint: EntryPoint, destination: AppDestination)

    /** Creates a search fragment instance */
    fun getSearchFragment(accessPoint: EntryPoint, showSoftInput: Boolean = false): Fragment

    /** Shows the search screen with a filter */
    fun showSearchWithFilter(
        accessPoint: EntryPoint,
        query: String,
        filterIndex: Int,
        showSoftInput: Boolean,
        destination: AppDestination,
    )
}
