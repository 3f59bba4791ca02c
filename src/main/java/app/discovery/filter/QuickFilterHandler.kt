/*
 * Handles a quick-filter card action by applying the filter to the card items in the view model.
 * It then reads back the resulting filter set to decide whether to report the action. Tracking
 * happens only when the filter ends up selected, so a quick filter that is off after the update is
 * not reported.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.FilterSelection
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectQuickFilter
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterTracker
import app.search3.FilterType

class QuickFilterHandler(
  private val dynamicContentPresentationService: DiscoverySectionEditor,
  private val filterEventsRouter: FilterTracker,
  private val filterContextMapper: FilterContextMapper,
) : PririMexActionHandler {

  override fun handleCardAction(
    action: FilterAction,
    pririMexViewModel: PririMexViewModel,
    dynamicContentContext: PageOrigin,
    viewReferenceId: String,
  ): Boolean {
    if (action !is SelectQuickFilter) return false

    // Missing items or missing filters both end the work early, but the method still returns true
    // to mark the action as handled.
    val items = pririMexViewModel.filterItems ?: return true
    val quickFilter = action.quickFilter

    val updatedItems = dynamicContentPresentationService.applyQuickFilter(quickFilter, action.cardId, items)

    pririMexViewModel.updateFilterItems(action.cardId, updatedItems)

    val filters = dynamicContentPresentationService.getFilters(
      action.cardId,
      updatedItems,
    ) ?: return true

    // The when expression must cover every FilterSelection case. Each case is checked against its
    // own flag on the updated filters; for example, Dismissed reads hasTakeout and Cleared reads
    // hasOrderTracking.
    val isSelected = when (quickFilter) {
      is FilterSelection.KeywordToggle -> filters.isKeywordSelected(quickFilter.text)
      FilterSelection.Dismissed -> filters.hasTakeout()
      FilterSelection.Reset -> filters.hasSuperRestaurant()
      FilterSelection.Unspecified -> filters.hasZeroDeliveryFee
      FilterSelection.Cleared -> filters.hasOrderTracking
    }

    if (isSelected) {
      filterEventsRouter.trackQuickFilter(
        quickFilter = quickFilter,
        filterType = FilterType.QUICK_FILTER,
        context = filterContextMapper.toScreenContext(dynamicContentContext),
        viewReferenceId = viewReferenceId,
      )
    }

    return true
  }

}
