/*
 * Handles a single-option filter card action. It rewrites the options on the matching card in the
 * view model, then reports the choice unless it is the default option. It returns false for any
 * other action type and true otherwise.
 */
package app.discovery.filter

import app.catalog.context.PageOrigin
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterContextMapper
import app.filters.actions.FilterAction
import app.filters.actions.SelectSingleOptionFilter
import app.injection.singleton.DiscoverySectionEditor
import app.search3.FilterTracker
import app.search3.FilterType

class FilterOptionHandler(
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
    // Returning false tells the caller that this action is not of this handler's type.
    if (action !is SelectSingleOptionFilter) return false

    val items = pririMexViewModel.filterItems
    // With no items loaded there is nothing to update, but the tracking below still runs and the
    // action still counts as handled.
    if (items != null) {
      // The single selected option is wrapped in a set because the editor takes a set of
      // selections.
      val updatedItems = dynamicContentPresentationService.updateOptions(
        selectedOptions = setOf(action.selectedOptions),
        filterCode = action.filterCode,
        filterCardId = action.cardId,
        allCards = items,
      )

      pririMexViewModel.updateFilterItems(action.cardId, updatedItems)
    }

    // Tracking is skipped for the default option
    if (!action.selectedOptions.isDefault) {
      filterEventsRouter.trackFilterSelection(
        filterCode = action.filterCode,
        value = action.selectedOptions.code,
        filterType = FilterType.QUICK_FILTER,
        context = filterContextMapper.toScreenContext(dynamicContentContext),
        viewReferenceId = viewReferenceId,
      )
    }

    return true
  }


}
