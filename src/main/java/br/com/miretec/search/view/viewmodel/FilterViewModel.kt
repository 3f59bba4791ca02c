/*
 * Holds the state of a filter screen: the filters the user has picked, the filter options loaded
 * for the current context, and one-shot actions the screen reacts to. Setting the context loads
 * options from FilterBusiness, and a try-again click reloads them; errors are logged and still
 * passed on. Each click handler reassigns selectedFiltersLiveData from its current value, and
 * finish bundles those selections with the loaded options into Action.Finish. onResume bumps a
 * counter that makes a permanently observed mediator report a screen-view event once the options
 * resolve.
 */
package br.com.miretec.search.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.FilterEventsUseCases
import br.com.miretec.core.events.FilterType
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Resource
import br.com.miretec.home.data.AppliedFilters
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.search.business.FilterBusiness
import br.com.miretec.search.data.SelectedItem
import br.com.miretec.search.view.FilterFragment
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import br.com.miretec.toolkit.livedata.toLoad
import javax.inject.Inject

@Suppress("TooManyFunctions")
open class FilterViewModel @Inject constructor(
    private val filterBusiness: FilterBusiness,
    private val filterEventsUseCases: FilterEventsUseCases,
    private val commonErrorLogger: CommonErrorLogger
) : ViewModel() {

    open val action = SingleLiveEvent<Action>()
    /**
     * Starts out holding Unit, and onTryAgainClick fires it again; the options loader below
     * depends on it to run a new load.
     */
    private val tryAgain = SingleLiveEvent<Unit>().apply { this.value = Unit }
    /**
     * Starts with an empty SelectedFilters so the handlers' `?.` updates have a value to work on;
     * if it ever became null, every handler would keep writing null.
     */
    private val selectedFiltersLiveData = MutableLiveData<SelectedFilters>().apply { this.value = SelectedFilters() }

    private var filterContext = MutableLiveData<FilterFragment.FilterContext>()
    /**
     * The HOME context loads from getFilterContent and any other context loads from
     * getFilterContentForDiscovery. Both branches log error resources and return the resource
     * unchanged.
     */
    private var filterOptionsLiveData = filterContext.dependsOn().thenOn(tryAgain).toLoad { context, _ ->
        if (context == FilterFragment.FilterContext.HOME)
            Transformations.map(filterBusiness.getFilterContent()) {
                if (it?.isError == true) {
                    commonErrorLogger.logError(AppCommonErrorLogger.FilterLogger.FilterOptions(it.message))
                }
                it
            }
        else Transformations.map(filterBusiness.getFilterContentForDiscovery()) {
            if (it?.isError == true) {
                commonErrorLogger.logError(AppCommonErrorLogger.FilterLogger.FilterOptions(it.message))
            }
            it
        }
    }

    private val pendingEventView = MutableLiveData<Int>()
    // Each resume re-listens to the filter options and reports the screen view once they are loaded
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            // Each resume passes a new lambda to addSource, and MediatorLiveData throws if a
            // source is added again with a different observer, so the old registration is removed
            // first.
            removeSource(filterOptionsLiveData)
            addSource(filterOptionsLiveData) {
                // Loading states keep the listener attached, but the first success or error
                // detaches it, so one resume reports at most one view.
                if (it != null && it.isSuccessOrError) {
                    removeSource(filterOptionsLiveData)
                }
                if (it != null && it.isSuccess) {
                    it.data?.let { filterAndSort ->
                        // Category count, or payments plus tags when there are no categories
                        val nCategories =
                            filterAndSort.filterList.firstOrNull { it.id == "AVAILABLE_CATEGORIES" }?.filterOptions?.size
                                ?: (filterAndSort.filterList.firstOrNull { it.id == "AVAILABLE_PAYMENTS" }?.filterOptions?.size ?: 0) +
                                (filterAndSort.filterList.firstOrNull { it.id == "TAGS" }?.filterOptions?.size ?: 0)

                        // For example, 4 category options give 4, and with no AVAILABLE_CATEGORIES
                        // entry, 3 payments and 2 tags give 5. The origin falls back to HOME when
                        // no context has been set.
                        filterEventsUseCases.viewFilterScreen(
                            (filterContext.value ?: FilterFragment.FilterContext.HOME).toFilterOrigin(),
                            nCategories
                        )
                    }
                }
            }
        }
    }

    fun setCurrentContext(filterContext: FilterFragment.FilterContext) {
        this.filterContext.value = filterContext
    }

    fun resetSelectedFilters() {
        this.selectedFiltersLiveData.value = SelectedFilters()
    }

    fun setSelectedFilters(selectedFilters: SelectedFilters) {
        this.selectedFiltersLiveData.value = selectedFilters
    }

    open fun getSelectedFilters() = selectedFiltersLiveData

    /**
     * A no-op observer whose only job is to keep eventView active, because the mediator's sources
     * deliver only while it has an active observer.
     */
    private val eventObserver: Observer<Unit> = Observer { }

    init {
        // observeForever needs no lifecycle owner, so onCleared must remove it or the mediator
        // stays subscribed after the ViewModel is gone.
        eventView.observeForever(eventObserver)
    }

    open fun getFilterOptions(): LiveData<Resource<FilterAndSort>> = filterOptionsLiveData
    fun onResume() {
        // Counts up from 1, so every resume writes a new value that restarts the eventView
        // listening.
        pendingEventView.apply { value = (value ?: 0) + 1 }
    }

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventObserver)
    }

    fun onSingleOptionClick(sectionType: FilterAdapter.Section, filterOption: SingleFilterOption, isChecked: Boolean) {
        // isChecked is the state before the tap: an unchecked option gets selected and a checked
        // one gets deselected. Sections other than Specials and Payments are ignored.
        if (sectionType is FilterAdapter.Section.Specials) {
            if (!isChecked) {
                selectedFiltersLiveData.value = selectedFiltersLiveData.value?.selectSpecials(filterOption)
            } else {
                selectedFiltersLiveData.value = selectedFiltersLiveData.value?.deselectSpecials(filterOption)
            }
        } else if (sectionType is FilterAdapter.Section.Payments) {
            if (!isChecked) {
                selectedFiltersLiveData.value =
                    selectedFiltersLiveData.value?.selectPayments(listOf(SelectedItem(filterOption.code, filterOption.name)))
            } else {
                selectedFiltersLiveData.value =
                    selectedFiltersLiveData.value?.deselectPayments(listOf(SelectedItem(filterOption.code, filterOption.name)))
            }
        }
    }

    fun onMultiOptionClick(multiple: MultipleFilterOption) {
        // Passes the current payments, or an empty list, so the multi-option screen can show what
        // is already chosen.
        val paymentList = selectedFiltersLiveData.value?.payments ?: emptyList()
        action.value = Action.OpenMultiOptionScreen(multiple, paymentList)
    }

    fun onSortFilterClick(sortFilter: SortFilter) {
        // Tapping the sort that is already active clears it to NONE, while any other sort replaces
        // it.
        if (selectedFiltersLiveData.value?.sort != sortFilter)
            selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sort = sortFilter)
        else
            selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sort = SortFilter.NONE)
    }

    fun onCuisineClick(filterOption: FilterOption, isChecked: Boolean) {
        // Uses the same inverted isChecked rule as the single-option handler.
        if (!isChecked) {
            selectedFiltersLiveData.value = selectedFiltersLiveData.value?.selectCuisine(SelectedItem(filterOption.code, filterOption.name))
        } else {
            selectedFiltersLiveData.value = selectedFiltersLiveData.value?.deselectCuisine(SelectedItem(filterOption.code, filterOption.name))
        }
    }

    /**
     * A slider at its maximum means no limit and is stored as null. DELIVERY_FEE keeps the Double
     * in sliderValue; other sliders truncate into sliderIntValue, so 12.7 becomes 12. A null
     * progress leaves the selections as they are.
     */
    fun onSlideChanged(sliderFilterOption: SliderFilterOption, progress: Double?, maxProgress: Double) {
        when (sliderFilterOption.code) {
            "DELIVERY_FEE" -> {
                progress?.apply {
                    if (this == maxProgress) {
                        selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sliderValue = null)
                    } else selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sliderValue = this)
                }
            }

            else -> {
                progress?.apply {
                    if (this == maxProgress) {
                        selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sliderIntValue = null)
                    } else selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(sliderIntValue = this.toInt())
                }
            }
        }
    }

    fun onCancelClick() {
        action.value = Action.OnCancelClick
    }

    fun onClearClick() {
        filterEventsUseCases.clickClearFilter()
        // Resets the selections before finish, so the emitted Finish carries an empty
        // SelectedFilters.
        selectedFiltersLiveData.value = SelectedFilters()
        finish()
    }

    fun onFilterClick() {
        finish()
    }

    private fun finish() {
        // The options data is null if they have not loaded successfully yet.
        val appliedFilters = AppliedFilters(
            selectedFiltersLiveData.value,
            filterOptionsLiveData.value?.data,
            FilterType.REGULAR
        )
        // If no context has been set, nothing is emitted and the screen does not close.
        filterContext.value?.let { context ->
            action.value = Action.Finish(context, appliedFilters)
        }
    }

    fun onPaymentMultiOptionSelected(selectedPayments: List<SelectedItem>) {
        // Replaces the whole payment list with the result from the multi-option screen.
        selectedFiltersLiveData.value = selectedFiltersLiveData.value?.copy(payments = selectedPayments)
    }

    fun onTryAgainClick() {
        tryAgain.call()
    }

    sealed class Action {
        /**
         * codeList holds the payments selected when the screen was opened.
         */
        class OpenMultiOptionScreen(val filterOption: MultipleFilterOption, val codeList: List<SelectedItem>) : Action()
        class Finish(val filterContext: FilterFragment.FilterContext, val appliedFilters: AppliedFilters) : Action()
        object OnCancelClick : Action()
    }
}
