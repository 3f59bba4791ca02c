package app.filter.callback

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
 * Every method takes a requestCode, and every listener callback in this package also carries one.
 * The slider methods accept a null selectedValue.
 */
interface FilterDialogLauncher {
    /**
     * Shows the full filtering UI.
     */
    fun showFilterDialog(
        tag: String,
        filterScreen: FilterScreen,
        selectedFilters: SelectedFilters,
        waitingPaymentStore: WaitingPaymentStore,
        filterAndSort: FilterAndSort,
        requestCode: String
    )

    /**
     * Shows a list-based dialog for choosing among the given options.
     */
    fun showMultiSelectDialog(
        fragmentManager: FragmentManager,
        selectedFilterTypeOption: SortOption,
        options: List<SortOption>,
        requestCode: String
    )

    /**
     * Shows a dialog for one option of the given filter type, using the same requestCode
     * convention as the other dialogs.
     */
    fun showOptionDialog(
        fragmentManager: FragmentManager,
        filter: SingleFilterOption,
        filterType: FilterItem,
        requestCode: String
    )

    /**
     * Shows a price selection slider.
     */
    fun showPriceSlider(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem,
        selectedValue: Double?,
        requestCode: String,
    )

    /**
     * Shows a list-based dialog for selecting filter options.
     */
    fun showListDialog(
        fragmentManager: FragmentManager,
        items: List<SingleFilterOption>,
        option: FilterItem,
        requestCode: String,
    )

    /**
     * Shows a distance-based slider dialog.
     */
    fun showDistanceSlider(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem,
        selectedValue: Double?,
        requestCode: String
    )


    /**
     * Shows a rating-based slider dialog.
     */
    fun showRatingSlider(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem,
        selectedValue: Double?,
        requestCode: String
    )
}
