/*
 * Shows a card's filter entries in a RecyclerView and turns taps from its adapter into actions for
 * that card. bind stores the latest OperationCard and pushes its OperationCardData filters into
 * the adapter. Each listener callback then reads the stored card's state, builds an action keyed
 * by the card's subtitle and passes it to dispatch. A callback that arrives before any matching
 * bind does nothing, because each one returns when no card is stored.
 */
package app.filter.mapper

import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerBinding
import app.filter.CodedNamedItem
import app.filter.FilterItem
import app.filter.FilterType
import app.filter.FilterSelection as QuickFilter
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter3.FilterAdapterFactory
import app.filter3.FilterListener
import app.filters.actions.OpenDeliveryTimeOptionsAction
import app.filters.actions.OpenDistanceOptionsAction
import app.filters.actions.OpenFilterOptionsAction
import app.filters.actions.OpenFilterScreenAction
import app.filters.actions.OpenSortOptionsAction
import app.filters.actions.OpenTotalPriceOptionsAction
import app.filters.actions.SelectQuickFilter as SelectQuickFilterAction
import app.filters.actions.UpdateSelectedFilterAction
import app.ui.operation.OperationCard
import app.ui.operation.OperationCardData

/**
 * The holder passes itself to the adapter factory as listener, so taps in any item come back to
 * the overrides below.
 */
internal class FilterBarViewHolder(
    private val binding: RecyclerBinding,
    filterBarAdapterFactory: FilterAdapterFactory
) : CardViewHolder(binding.root), FilterListener, LayoutManagerProvider {

    /**
     * Created once per holder and reused for every bind; only its items change.
     */
    private val adapter = filterBarAdapterFactory.createAdapter(this)
    /**
     * Card from the last bind that passed the type checks, null until then; all callbacks read
     * state from it rather than from the adapter items.
     */
    private var currentModel: OperationCard? = null

    init {
        binding.recycler.adapter = adapter
    }

    override fun bind(data: CardModel) {
        val state = data.state
        val card = data.card
        // Any other state or card type leaves both the stored card and the adapter items as they
        // were.
        if (state is CardState.Content2 && card is OperationCard) {
            // The card is stored before the content is checked, so callbacks use it even when its
            // content is not OperationCardData and the items are not refreshed.
            currentModel = card
            val model = state.content
            if (model is OperationCardData) {
                updateAdapterState(model)
            }
        }
    }

    private fun updateAdapterState(data: OperationCardData) {
        adapter.updateItems(data.filters)
    }

    override fun onClose() {
        val card = currentModel ?: return
        dispatch(OpenFilterScreenAction(
            cardId = card.subtitle,
            filterBar = card.state.filterAndSort,
            selectedFilters = card.state.selectedFilters
        ))
    }

    override fun onClearAll() {
        val card = currentModel ?: return
        // Copies the current selection with only deliveryTime set to null; every other selected
        // value is kept.
        val selected = card.state.selectedFilters.copy(
            deliveryTime = null
        )
        val action = UpdateSelectedFilterAction(card.subtitle, selected)
        dispatch(action)
    }

    override fun onFilterDialogOpened(filterCode: FilterType) {
        val card = currentModel ?: return
        val selectedFilters = card.state.selectedFilters
        // No dispatch happens when no item has this code.
        val filter = card.state.filterAndSort.dialogFilterList.find {
            it.id == filterCode
        } ?: return
        // The already-selected subset for this filter code, or an empty list for codes that
        // selectedOptionsFor does not handle.
        val currentOptions = selectedOptionsFor(
            selectedFilters = selectedFilters,
            availableOptions = filter,
            filterCode = filterCode
        )
        val action = OpenFilterOptionsAction(card.subtitle, filter, currentOptions)
        dispatch(action)
    }

    override fun onQuickFilterClicked(quickFilter: QuickFilter) {
        val card = currentModel ?: return
        val action = SelectQuickFilterAction(card.subtitle, quickFilter)
        dispatch(action)
    }

    override fun onSortClicked() {
        val card = currentModel ?: return
        // The sort dialog receives every option of the sort category plus the sort that is
        // currently selected.
        val sortGroup = card.state.filterAndSort.sortCategory
        val action = OpenSortOptionsAction(
            cardId = card.subtitle,
            sortList = sortGroup.sortOptions,
            sortSelected = card.state.selectedFilters.sort
        )
        dispatch(action)
    }

    override fun onFilterOptionsClicked() {
        val card = currentModel ?: return
        // Only totalPrice is cleared; the rest of the selection is sent back unchanged.
        val action = UpdateSelectedFilterAction(
            cardId = card.subtitle,
            selectedFilters = card.state.selectedFilters.copy(totalPrice = null)
        )
        dispatch(action)
    }

    override fun onDeliveryTimeChanged(filterOption: CodedNamedItem) {
        val card = currentModel ?: return
        val openAction = OpenDeliveryTimeOptionsAction(
            cardId = card.subtitle,
            filterOption = filterOption,
            selectedValue = card.state.selectedFilters.deliveryTime?.toDouble()
        )
        dispatch(openAction)
    }

    override fun onDistanceChanged(filterOption: CodedNamedItem) {
        val card = currentModel ?: return
        val openAction = OpenDistanceOptionsAction(
            cardId = card.subtitle,
            filterOption = filterOption,
            selectedValue = card.state.selectedFilters.distance
        )
        dispatch(openAction)
    }

    override fun onTotalPriceChanged(filterOption: CodedNamedItem) {
        val card = currentModel ?: return
        val openAction = OpenTotalPriceOptionsAction(
            cardId = card.subtitle,
            filterOption = filterOption,
            selectedValue = card.state.selectedFilters.totalPrice
        )
        dispatch(openAction)
    }

    override fun onApplyClicked() {
        val card = currentModel ?: return
        // Only distance is cleared here, and the rest of the selection is kept.
        val action = UpdateSelectedFilterAction(
            cardId = card.subtitle,
            selectedFilters = card.state.selectedFilters.copy(distance = null)
        )
        dispatch(action)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        // Returns whatever layout manager the recycler has, which is null if none was set.
        return binding.recycler.layoutManager
    }

    /**
     * Maps the stored selection onto a dialog by filter code. For MERCHANT_TYPE, one stored
     * merchantTypeOption gives a one-item list and none gives an empty list. MERCHANT_TYPE_V2
     * returns the stored list as it is. Null or any other code gives an empty list.
     */
    private fun selectedOptionsFor(
        selectedFilters: SelectedFilters,
        availableOptions: FilterItem,
        filterCode: FilterType?
    ): List<SingleFilterOption> {
        return when (filterCode) {
            FilterType.ONLINE_PAYMENTS_VR -> {
                // Only this branch uses the filter's own options; the result is whatever the
                // selection's filterMatchingOptions returns for them.
                selectedFilters.filterMatchingOptions(availableOptions.filterOptions)
            }

            FilterType.MERCHANT_TYPE -> {
                selectedFilters.merchantTypeOption?.let { listOf(it) } ?: emptyList()
            }

            FilterType.MERCHANT_TYPE_V2 -> {
                selectedFilters.merchantTypeOptions
            }

            else -> emptyList()
        }
    }
}
