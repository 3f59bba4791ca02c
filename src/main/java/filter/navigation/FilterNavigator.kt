/*
 * Maps each filter navigation request to a concrete screen. The main filter opens as a full
 * fragment through Navigator2 with a fade, while single-option, multi-select, slider and sort
 * choices open as dialogs on the fragment manager the caller passes in. The slider filters for
 * distance, total price and delivery time share SliderFilterDialogArgs and differ only in which
 * dialog class shows them. The request code travels into each dialog's arguments so the caller can
 * tell replies apart.
 */
package filter.navigation

import androidx.fragment.app.FragmentManager
import app.checkout.factories.FilterScreen
import app.filter.CodedNamedItem
import app.filter.FilterAndSort
import app.filter.FilterItem
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter6.FilterArgs
import br.com.miretec.filter.screen.FilterFragment
import br.com.miretec.filter.view.FilterDeliveryTimeDialog
import br.com.miretec.filter.view.FilterDistanceDialog
import br.com.miretec.filter.view.FilterSortOptionsDialog
import br.com.miretec.filter.view.FilterTotalPriceDialog
import br.com.miretec.filter.view.MultiSelectFilterOptionDialog
import br.com.miretec.filter.view.SingleFilterOptionDialog
import filter.api.FilterNavigation
import app.payment.waiting.WaitingPaymentStore
import filter.ui.MultiSelectFilterOptionDialogArgs
import filter.ui.SingleFilterOptionDialogArgs
import filter.ui.SliderFilterDialogArgs
import navigation.Navigator2

class FilterNavigator(
    private val navigator: Navigator2
) : FilterNavigation {

    /**
     * Everything except the store is packed into FilterArgs; the store is handed to newInstance as
     * a separate argument. Null filterId, filterAndSort or viewReferenceId are passed through as
     * they are.
     */
    override fun showFilter(filterId: String?, filterContext: FilterScreen, selectedFilters: SelectedFilters, filterable: WaitingPaymentStore, filterAndSort: FilterAndSort?, viewReferenceId: String?) {
        navigator.showFragment(
            fragment = FilterFragment.newInstance(
                FilterArgs(filterId, filterContext, selectedFilters, filterAndSort, viewReferenceId),
                filterable
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    override fun showSingleFilterOption(
        fragmentManager: FragmentManager,
        selectedOption: SingleFilterOption?,
        filterItem: FilterItem,
        requestCode: String?
    ) {
        // The current choice is set on the builder, while the filter item and request code go into
        // the dialog args.
        SingleFilterOptionDialog.SingleFilterOptionDialogBuilder()
            .setSelectedFilterOption(selectedOption)
            .show(
                fragmentManager = fragmentManager,
                args = SingleFilterOptionDialogArgs(filterItem, requestCode)
            )
    }

    override fun showDistanceFilter(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem?,
        selectedValue: Double?,
        requestCode: String?
    ) {
        // The args take requestCode first, ahead of the option and value, unlike this method's
        // parameter order.
        FilterDistanceDialog.show(
            fragmentManager,
            SliderFilterDialogArgs(requestCode, filterOption, selectedValue)
        )
    }

    override fun showMultiSelectFilterOption(
        fragmentManager: FragmentManager,
        previousSelectedOptions: List<SingleFilterOption>,
        filterItem: FilterItem,
        requestCode: String?
    ) {
        // Earlier selections are given to the builder so the dialog can open with them already
        // chosen; an empty list passes no earlier choices.
        MultiSelectFilterOptionDialog.Builder()
            .withSelectedOptions(previousSelectedOptions)
            .show(
                fragmentManager = fragmentManager,
                args = MultiSelectFilterOptionDialogArgs(filterItem, requestCode)
            )
    }

    override fun showTotalPriceFilter(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem?,
        selectedValue: Double?,
        requestCode: String?
    ) {
        // The same slider args as the distance filter, shown by the total price dialog.
        FilterTotalPriceDialog.show(
            fragmentManager,
            SliderFilterDialogArgs(requestCode, filterOption, selectedValue)
        )
    }

    override fun showDeliveryTimeFilter(
        fragmentManager: FragmentManager,
        filterOption: CodedNamedItem?,
        selectedValue: Double?,
        requestCode: String?
    ) {
        // The same slider args as the other sliders, shown by the delivery time dialog.
        FilterDeliveryTimeDialog.show(
            fragmentManager,
            SliderFilterDialogArgs(requestCode, filterOption, selectedValue)
        )
    }

    override fun showSortOptions(
        fragmentManager: FragmentManager,
        sortFilter: SortOption?,
        sortFilterList: List<SortOption>,
        requestCode: String?
    ) {
        // Unlike the other dialogs, this one receives a non-null request code, so a null
        // requestCode is passed as an empty string.
        FilterSortOptionsDialog.show(fragmentManager, sortFilter, sortFilterList, requestCode ?: "")
    }
}
