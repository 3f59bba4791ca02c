/*
 * Holds the selection state of a filter screen and turns user gestures into new SelectedFilters
 * values on viewState.state. setContext stores the screen context, and when the context object
 * changes, fetchContents loads the filter tabs into viewState.results, reports the option count
 * and rebuilds the payment-code index. The toggle, progress and sort handlers replace the state
 * with an updated copy, and leave it null when it is null. publishFilterResult reports each
 * selected filter to the tracker, using that index and the filters last passed to
 * setSelectedFilters, then emits an ApplyFilters event.
 */
package app.filter6

import androidx.lifecycle.viewModelScope
import app.checkout.factories.FilterScreen
import app.checkout.factories.FilterTabsSource
import app.checkout.factories.StoreFilterType
import app.context.FilterAdapter.FilterSection
import app.context.FilterAdapter.FilterSection.AveragePriceSection
import app.context.FilterAdapter.FilterSection.CuisineSection
import app.context.FilterAdapter.FilterSection.DeliveryFeeSection
import app.context.FilterAdapter.FilterSection.DeliveryModeSection
import app.context.FilterAdapter.FilterSection.DistanceSection
import app.context.FilterAdapter.FilterSection.MerchantTypeSection
import app.context.FilterAdapter.FilterSection.MerchantTypeV2Section
import app.context.FilterAdapter.FilterSection.PaymentSection
import app.context.FilterAdapter.FilterSection.SortSection
import app.context.FilterAdapter.FilterSection.SpecialSection
import app.filter.AppliedFilters
import app.filter.CodedNamedItem
import app.filter.FilterAndSort
import app.filter.FilterTab
import app.filter.FilterType
import app.filter.MultipleFilterOption
import app.filter.SelectedFilters
import app.filter.SelectedItem
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.isPaymentType
import app.result2.Result2
import app.search3.FilterOrigin
import app.search3.FilterTracker
import app.search3.FilterType as TrackerFilterType
import kotlinx.coroutines.launch
import validation.BaseViewModel2

class FilterViewModel2(
  private val filterInteractor: FilterTabsSource,
  private val filterEventsRouter: FilterTracker
) : BaseViewModel2<FilterViewModel>() {

  override val viewState: FilterViewModel = FilterViewModel()
  /**
   * The value last passed to setSelectedFilters; reportSelectedFilters merges it with the current
   * state before reporting.
   */
  private var selectedFilters: SelectedFilters? = null
  private var sourceId: String? = null
  private var filterContext: FilterScreen? = null
  private var filterParams: FilterAndSort? = null
  private var contextKey: String? = null

  /**
   * Maps each payment option code to the id of the payment group that lists it. indexPaymentCodes
   * rebuilds it after each successful load, and reportPayments reads it.
   */
  private val paymentMethodMap = mutableMapOf<String, FilterType>()

  /**
   * Counts selectable options across all tabs. A MultipleFilterOption counts as the size of its
   * singleOptions and any other option counts as 1, so options [single, multiple with 3] give 4.
   */
  private fun countItems(filterTabList: List<FilterTab>): Int {
    val contents = filterTabList.flatMap { it.filterItems }
    val options = contents.flatMap { it.filterOptions }
    // reduce throws on an empty list, so takeIf sends the no-option case to the 0 fallback.
    return options
      .map { if (it is MultipleFilterOption) it.singleOptions.size else 1 }
      .takeIf { it.isNotEmpty() }
      ?.reduce { acc, i -> acc + i } ?: 0
  }

  private fun reportPriceLevel(item: SelectedItem, filterContext: FilterScreen, sourceId: String) {
    filterEventsRouter.trackFilterSelection(
      FilterType.MEDIUM_PRICE,
      item.code,
      TrackerFilterType.REGULAR,
      filterContext,
      sourceId
    )
  }


  /**
   * Reports nothing unless the current state, sourceId and filterContext are all non-null.
   */
  private fun reportSelectedFilters() {
    val sourceFilters = selectedFilters
    val target = viewState.state.value
    val tokenId = sourceId
    val context = filterContext
    if (target != null && tokenId != null && context != null) {
      val selected = target.mergeWith(sourceFilters)
      reportChips(selected.specials, context, tokenId)
      reportPayments(selected.payments, context, tokenId)
      reportCategories(selected.cuisines, context, tokenId)
      // The zero defaults only satisfy the non-null parameter types. The null checks below keep a
      // missing value from being reported as 0.
      val deliveryFee: Double = selected.deliveryFee ?: 0.0
      val deliveryTime: Int = selected.deliveryTime ?: 0
      val distance: Double = selected.distance ?: 0.0
      val averagePrice: SelectedItem? = selected.averagePrice
      val merchantTypeFilter = selected.merchantTypeOption
      // NONE means no sort was chosen, so no sort event is sent.
      if (selected.sort != SortOption.NONE) {
        reportSortFilter(selected.sort, context, tokenId)
      }

      if (selected.deliveryFee != null) reportDeliveryFee(deliveryFee, context, tokenId)
      if (selected.deliveryTime != null) reportDeliveryTime(deliveryTime, context, tokenId)
      if (selected.distance != null) reportDistance(distance, context, tokenId)
      if (selected.averagePrice != null) reportPriceLevel(averagePrice!!, context, tokenId)
      if (selected.merchantTypeOption != null) reportMerchantType(
        merchantTypeFilter!!,
        context,
        tokenId
      )
    }
  }

  private fun reportCategories(
    cuisine: List<SelectedItem>,
    filterContext: FilterScreen,
    sourceId: String
  ) {
    for (category in cuisine) {
      filterEventsRouter.trackFilterSelection(
        FilterType.AVAILABLE_CATEGORIES,
        category.code,
        TrackerFilterType.REGULAR,
        filterContext,
        sourceId
      )
    }
  }


  private fun reportDeliveryFee(fee: Double, filterContext: FilterScreen, sourceId: String) {
    filterEventsRouter.trackFilterSelection(
      FilterType.DELIVERY_FEE,
      fee.toString(),
      TrackerFilterType.REGULAR,
      filterContext,
      sourceId
    )
  }

  private fun reportDeliveryTime(time: Int, filterContext: FilterScreen, sourceId: String) {
    filterEventsRouter.trackFilterSelection(
      FilterType.DELIVERY_TIME,
      time.toString(),
      TrackerFilterType.REGULAR,
      filterContext,
      sourceId
    )
  }

  private fun reportDistance(distance: Double, filterContext: FilterScreen, sourceId: String) {
    filterEventsRouter.trackFilterSelection(
      FilterType.DISTANCE,
      distance.toString(),
      TrackerFilterType.REGULAR,
      filterContext,
      sourceId
    )
  }

  private fun reportMerchantType(
    merchantType: SingleFilterOption,
    filterContext: FilterScreen,
    sourceId: String
  ) {
    filterEventsRouter.trackFilterSelection(
      FilterType.MERCHANT_TYPE,
      merchantType.code,
      TrackerFilterType.REGULAR,
      filterContext,
      sourceId
    )
  }

  private fun reportPayments(
    payments: List<SelectedItem>,
    filterContext: FilterScreen,
    sourceId: String
  ) {
    for (item in payments) {
      // A code that is missing from the index, for example before any load has succeeded, is
      // reported under the generic AVAILABLE_PAYMENTS type.
      val paymentFilterType = paymentMethodMap[item.code] ?: FilterType.AVAILABLE_PAYMENTS
      filterEventsRouter.trackFilterSelection(
        paymentFilterType,
        item.code,
        TrackerFilterType.REGULAR,
        filterContext,
        sourceId
      )
    }
  }

  private fun reportSortFilter(
    sortFilter: SortOption,
    filterContext: FilterScreen,
    sourceId: String
  ) {
    filterEventsRouter.trackSortFilter(sortFilter, TrackerFilterType.REGULAR, filterContext, sourceId)
  }

  private fun reportChips(
    chips: Map<FilterType, CodedNamedItem>,
    filterContext: FilterScreen,
    sourceId: String
  ) {
    for (item in chips) {
      // For SUPER_RESTAURANT and the three SUPPORTS_ types the event carries a null value, so only
      // the type is reported. DELIVERY_MODE and all other types send the item's code.
      val chip = when (item.key) {
        FilterType.DELIVERY_MODE -> item.value.code
        FilterType.SUPER_RESTAURANT,
        FilterType.SUPPORTS_ORDER_TRACKING,
        FilterType.SUPPORTS_ANY_TRACKING,
        FilterType.SUPPORTS_SCHEDULING -> null
        else -> item.value.code
      }
      val type = item.key
      filterEventsRouter.trackFilterSelection(
        type, chip, TrackerFilterType.REGULAR,
        filterContext, sourceId
      )
    }
  }

  /**
   * An empty tab list sends no origin event.
   */
  private fun reportCount(filterContext: FilterScreen, tabs: List<FilterTab>) {
    tabs.takeIf { it.isNotEmpty() }?.let {
      filterEventsRouter.trackFilterOrigin(
        FilterOrigin.fromFilterContext(
          filterContext,
        ), countItems(tabs)
      )
    }
  }


  /**
   * Clearing first keeps codes from an earlier load out of the index. Groups with a null id are
   * skipped. If two groups list the same code, the later group wins.
   */
  private fun indexPaymentCodes(tabs: List<FilterTab>) {
    paymentMethodMap.clear()
    val paymentGroups = tabs
      .flatMap { it.filterItems }
      .filter { it.isPaymentType() }
    for (payment in paymentGroups) {
      val paymentType = payment.id ?: continue
      val options = payment.filterOptions.flatMap {
        if (it is MultipleFilterOption) it.singleOptions.map { single -> single.code } else listOf(it.code)
      }
      options.forEach {paymentCode ->
        paymentMethodMap[paymentCode] = paymentType
      }
    }
  }

  /**
   * filterParams and sourceId are updated on every call, but contextKey is updated only when the
   * context changes.
   */
  fun setContext(
    filterContext: FilterScreen,
    contextKey: String?,
    filterParams: FilterAndSort?,
    sourceId: String?
  ) {
    this.filterParams = filterParams
    this.sourceId = sourceId
    // This is a reference comparison. Passing the same context object again does not refetch, even
    // when filterParams changed.
    if (this.filterContext !== filterContext) {
      this.filterContext = filterContext
      this.contextKey = contextKey
      fetchContents()
    }
  }

  /**
   * toggle is treated as the chip's current state: false adds the chip and true removes it.
   * Sections not handled here leave the state unchanged.
   */
  fun onChipToggled(section: FilterSection, chip: CodedNamedItem, toggle: Boolean) {
    if (section is CuisineSection) {
      viewState.state.value = if (!toggle) {
        viewState.state.value?.addCuisine(SelectedItem(code = chip.code, name = chip.name))
      } else {
        viewState.state.value?.removeCuisine(SelectedItem(code = chip.code, name = chip.name))
      }
    } else if (section is PaymentSection) {
      viewState.state.value = if (!toggle) {
        viewState.state.value?.addPayment(SelectedItem(code = chip.code, name = chip.name))
      } else {
        viewState.state.value?.removePayment(SelectedItem(code = chip.code, name = chip.name))
      }

    } else if (section is AveragePriceSection) {
      viewState.state.value = if (!toggle) {
        viewState.state.value?.withAveragePrice(SelectedItem(code = chip.code, name = chip.name))
      } else {
        viewState.state.value?.clearAveragePrice()
      }
    } else if (section is DeliveryModeSection) {
      // Delivery mode is exclusive. Every option of the section is removed first, and the tapped
      // chip is re-added only when toggle is false. Tapping a new mode switches to it, and tapping
      // the active one clears the mode.
      var curr = viewState.state.value
      section.items.forEach { item ->
        item.filterOptions.forEach {
          curr = curr?.removeSpecial(it)
        }
      }
      curr = if (toggle) curr else curr?.addSpecial(chip)
      viewState.state.value = curr

    } else if (
      section is DeliveryFeeSection ||
      section is DistanceSection ||
      section is MerchantTypeSection ||
      section is MerchantTypeV2Section ||
      section is SortSection) {
      // Do nothing
    } else if (section is SpecialSection) {
    }
  }

  fun onFilterOptionToggled(
    section: FilterSection,
    filterOption: SingleFilterOption,
    toggle: Boolean
  ) {
    // toggle false adds the option and true removes it, as in onChipToggled.
    if (section is SpecialSection) {
      if (!toggle) {
        viewState.state.value = viewState.state.value?.addSpecial(filterOption)
      } else {
        viewState.state.value = viewState.state.value?.removeSpecial(filterOption)
      }

    } else if (section is DeliveryFeeSection) {
      viewState.state.value = if (!toggle) {
        // Stores the option's value as the fee limit. A second tap with toggle true clears it.
        viewState.state.value?.copy(deliveryFee = filterOption.value)
      } else {
        viewState.state.value?.copy(deliveryFee = null)
      }
    } else if (section is MerchantTypeSection) {
      // A code equal to StoreFilterType.All's name, ignoring case, clears the merchant type. Any
      // other code replaces it.
      viewState.state.value = if (filterOption.code.equals(StoreFilterType.All.name, true)) {
        viewState.state.value?.copy(merchantTypeOption = null)
      } else {
        viewState.state.value?.copy(merchantTypeOption = filterOption)
      }
    } else if (section is MerchantTypeV2Section) {
      // The list form holds at most one option here. "All" empties it.
      viewState.state.value = if (filterOption.code.equals(StoreFilterType.All.name, true)) {
        viewState.state.value?.copy(merchantTypeOptions = listOf())
      } else {
        viewState.state.value?.copy(merchantTypeOptions = listOf(filterOption))
      }
    } else if (section is AveragePriceSection ||
      section is CuisineSection ||
      section is DeliveryModeSection ||
      section is DistanceSection ||
      section is PaymentSection ||
      section is SortSection) {
      // Do noting
    }
  }

  /**
   * A null progress changes nothing, and only DistanceSection reacts.
   */
  fun onProgressChanged(section: FilterSection, progress: Double?, maxProgress: Double) {
    when {
      progress == null -> {
        // do nothing
      }
      section is DistanceSection -> {
        // A slider at its maximum is stored as no distance limit. With max 10.0, progress 10.0
        // stores null and 5.0 stores 5.0.
        viewState.state.value = if (progress == maxProgress) {
          viewState.state.value?.copy(distance = null)
        } else {
          viewState.state.value?.copy(distance = progress)
        }
      }
    }
  }

  fun onSortSelected(sortFilter: SortOption) {
    // Selecting the active sort again turns sorting off by resetting it to NONE.
    if (viewState.state.value?.sort != sortFilter) {
      viewState.state.value = viewState.state.value?.copy(sort = sortFilter)
    } else {
      viewState.state.value = viewState.state.value?.copy(sort = SortOption.NONE)
    }
  }

  fun onOptionSelected(filterOption: MultipleFilterOption) {
  }


  /**
   * The value becomes both the shown state and the baseline that reportSelectedFilters merges in.
   */
  fun setSelectedFilters(selectedFilters: SelectedFilters) {
    viewState.state.value = selectedFilters
    this.selectedFilters = selectedFilters
  }

  fun resetFilters() {
    // Acts only when a state exists and is not empty: it sends a trackFilterOpened event and
    // replaces the state with resetTakeout's result.
    if (viewState.state.value?.isEmpty() == false) {
      filterEventsRouter.trackFilterOpened()
      viewState.state.value = viewState.state.value?.resetTakeout()
    }
  }

  fun publishFilterResult() {
    // Reporting runs before the event is set, so the tracker sees exactly the state that is
    // applied.
    reportSelectedFilters()
    // contextKey is the one stored when the context last changed in setContext.
    val result = AppliedFilters(contextKey, viewState.state.value)
    viewState.events.value = FilterViewModel.Event2.ApplyFilters(result)
  }

  fun fetchContents() {
    viewModelScope.launch {
      // With no context set, the coroutine ends and results stay as they were.
      val filterContext = filterContext ?: return@launch
      // A null filterParams is replaced by a default FilterAndSort().
      viewState.results.value = when (val response = filterInteractor.loadTabs(filterContext, filterParams ?: FilterAndSort())) {
        is Result2.Success -> {
          reportCount(filterContext, response.value)
          // The index is rebuilt only on success. A failed load keeps the previous payment
          // mapping.
          indexPaymentCodes(response.value)
          // Rewrapping keeps the results type independent of the loader's Result2 type parameters.
          Result2.Success(response.value)
        }
        is Result2.Failure -> Result2.Failure(response.value)
      }
    }
  }
}
