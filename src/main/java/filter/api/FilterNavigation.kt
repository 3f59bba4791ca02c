package filter.api

import androidx.fragment.app.FragmentManager
import app.checkout.factories.FilterScreen
import app.filter.CodedNamedItem
import app.filter.FilterAndSort
import app.filter.FilterItem
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.payment.waiting.WaitingPaymentStore

/**
 * Opens the filter screen and its pickers (what filter.navigation.FilterNavigator implements and
 * FilterActionNavigator calls); each picker reports back to its parent with requestCode.
 */
interface FilterNavigation {
    fun showFilter(
        filterId: String?,
        filterContext: FilterScreen,
        selectedFilters: SelectedFilters,
        filterable: WaitingPaymentStore,
        filterAndSort: FilterAndSort?,
        viewReferenceId: String?
    )

    fun showSingleFilterOption(
        fragmentManager: FragmentManager,
        selectedOption: SingleFilterOption?,
        filterItem: FilterItem,
        requestCode: String?
    )

    fun showDistanceFilter(fragmentManager: FragmentManager, filterOption: CodedNamedItem?, selectedValue: Double?, requestCode: String?)

    fun showMultiSelectFilterOption(
        fragmentManager: FragmentManager,
        previousSelectedOptions: List<SingleFilterOption>,
        filterItem: FilterItem,
        requestCode: String?
    )

    fun showTotalPriceFilter(fragmentManager: FragmentManager, filterOption: CodedNamedItem?, selectedValue: Double?, requestCode: String?)

    fun showDeliveryTimeFilter(fragmentManager: FragmentManager, filterOption: CodedNamedItem?, selectedValue: Double?, requestCode: String?)

    fun showSortOptions(fragmentManager: FragmentManager, sortFilter: SortOption?, sortFilterList: List<SortOption>, requestCode: String?)
}
