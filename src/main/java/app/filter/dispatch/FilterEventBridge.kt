/*
 * Converts callbacks from the filter pickers into filter card actions sent to host, always with a
 * null second argument. Each picker result becomes one action keyed by the request code it arrived
 * with. While host is null, every callback is dropped silently. The class and host are open so
 * that subclasses can supply the host.
 */
package app.filter.dispatch

import androidx.lifecycle.LiveData
import app.catalog.context.CardStackDelegate
import app.filter.AppliedFilters
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.ui.MultiSelectionListener
import app.filter.ui.OptionListener
import app.filter.ui.RangeListener
import app.filter.ui.SingleOptionListener
import app.filter.ui.SliderListener
import app.filter.ui.ValueListener
import app.filters.actions.SelectDeliveryTimeFilterAction
import app.filters.actions.SelectDistanceFilterAction
import app.filters.actions.SelectFilterAction
import app.filters.actions.SelectMultipleOptionsFilter
import app.filters.actions.SelectSingleOptionFilter
import app.filters.actions.SelectSortFilter
import app.filters.actions.SelectTotalPriceFilterAction
import app.payment.waiting.WaitingPaymentStore
import br.com.miretec.core.resource.Resource

open class FilterEventBridge :
    WaitingPaymentStore,
    SingleOptionListener,
    ValueListener,
    OptionListener,
    SliderListener, MultiSelectionListener,
    RangeListener {

    /**
     * Callbacks read this at call time, so it must be set before any picker reports back, and
     * replacing it redirects later events.
     */
    open var host: CardStackDelegate? = null

    override fun setEventCallback(selectedFilters: SelectedFilters) {}

    /**
     * The sort, distance, total price and delivery time callbacks each wrap the request code and
     * the chosen value in their own action type.
     */
    override fun onSingleOptionSelected(selectedOption: SortOption, requestCode: String) {
        host?.onCardAction(SelectSortFilter(requestCode, selectedOption), null)
    }

    override fun onValueSelected(value: Double, requestCode: String) {
        host?.onCardAction(SelectDistanceFilterAction(requestCode, value), null)
    }

    override fun onOptionSelected(
        selectedOption: SingleFilterOption,
        filterCode: FilterType,
        requestCode: String
    ) {
        host?.onCardAction(
            SelectSingleOptionFilter(
                requestCode,
                filterCode,
                selectedOption
            ),
            null
        )
    }

    /**
     * Sends nothing when appliedFilters.id is null; a null selectedFilters is replaced by an empty
     * SelectedFilters, so the action always carries a value.
     */
    override fun addListener(appliedFilters: AppliedFilters) {
        appliedFilters.id?.let {
            host?.onCardAction(
                SelectFilterAction(
                    it,
                    appliedFilters.selectedFilters ?: SelectedFilters()
                ),
                null
            )
        }
    }

    override fun onSliderValueChanged(value: Double, requestCode: String) {
        host?.onCardAction(SelectTotalPriceFilterAction(requestCode, value), null)
    }

    /**
     * Tags the action with FilterType.ONLINE_PAYMENTS_VR whatever the request code is, and
     * forwards both the full current selection and the newly added options.
     */
    override fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String
    ) {
        host?.onCardAction(
            SelectMultipleOptionsFilter(
                requestCode,
                FilterType.ONLINE_PAYMENTS_VR,
                selectedOptions,
                newlySelectedOptions
            ),
            null
        )
    }

    override fun onRangeSelected(value: Double, requestCode: String) {
        host?.onCardAction(SelectDeliveryTimeFilterAction(requestCode, value), null)
    }

    override fun observeState(): LiveData<Resource<Int>?>? {
        return null
    }
}
