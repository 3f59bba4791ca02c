/*
 * Handles card actions on the search results screen. Each action may first dismiss the results
 * view. Content clicks then become a click-result action describing the tapped merchant or catalog
 * item. Related-search terms become a new tracked query for the shared search view model, and
 * everything else falls through to the base dispatch.
 */
package search.presenter

import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.SearchAction as BaseSearchAction
import app.action2.CardContentClickAction
import app.action2.OpenCatalogItemAction
import app.action2.OpenMerchantMenuAction
import app.card.core.CardModel
import app.card2.PricedItemCard
import javax.inject.Provider
import app.di.session4.SearchAction
import app.di.session4.SearchActionCreator
import app.di.session4.SearchResultViewModel
import app.filters.actions.OpenFilterScreenAction
import app.imageload.MerchantCard
import app.merchant3.MerchantListWithCarouselCard
import app.search.analytics.SearchTracker
import app.search.viewmodel.SearchAction as SearchViewAction
import app.search.viewmodel.SearchViewModel
import search.model2.SearchResultType
import search.model2.SearchTargetType
import search.model3.SearchQuery

internal class ResultsPresenter(
    viewModelProvider: Provider<SearchResultViewModel>,
    searchSharedViewModelProvider: Provider<SearchViewModel>,
    actionHandlerProvider: CardActionDispatcher,
    viewActionDelegateFactory: SearchActionCreator,
    viewReferenceId: String,
    private val searchEventsRouter: SearchTracker
) : BaseSearchPresenter<SearchAction, SearchResultViewModel>(
    viewModelProvider, actionHandlerProvider, viewActionDelegateFactory, viewReferenceId
) {

    /**
     * Comes from the same provider given to the base class, but through its own lazy delegate.
     */
    private val resultsViewModel: SearchResultViewModel
            by lazy { viewModelProvider.get() }

    private val searchSharedViewModel: SearchViewModel
            by lazy { searchSharedViewModelProvider.get() }

    /**
     * Called before routing, so Dismiss is dispatched ahead of the routed action's own handling;
     * other action types dismiss nothing.
     */
    private fun dispatchDismissal(action: CardAction) {
        if (action is OpenMerchantMenuAction ||
            action is OpenCatalogItemAction ||
            action is OpenFilterScreenAction
        ) {
            resultsViewModel.dispatchViewAction(SearchAction.Dismiss)
        }
    }

    private fun dispatchCardAction(cardAction: CardContentClickAction, cardModel: CardModel?) {
        // Cards of other types, or a null card model, produce no action at all.
        val result = when (val card = cardModel?.card) {
            is MerchantCard -> createMerchantResult(cardAction)
            is PricedItemCard -> createCatalogResult(cardAction)
            is MerchantListWithCarouselCard -> createResult(cardAction, card)
            else -> null
        }

        result?.let(resultsViewModel::dispatchViewAction)
    }

    /**
     * The first position is the carousel card's own position from its click analytics and the
     * second is the item's position inside it. The card subtitle fills the slot
     * createMerchantResult uses for the id, and the item id fills the catalog slot.
     */
    private fun createCardResult(
        cardAction: CardContentClickAction,
        card: MerchantListWithCarouselCard
    ) = SearchAction.OnMerchantOrCatalogItemClicked(
        card.state.cardClickAnalytics.position,
        cardAction.position,
        SearchTargetType.CATALOG_ITEM,
        card.subtitle,
        cardAction.id
    )

    /**
     * A single priced item reports only its own position and id, with no outer position or
     * merchant value.
     */
    private fun createCatalogResult(cardAction: CardContentClickAction) =
        SearchAction.OnMerchantOrCatalogItemClicked(
            cardAction.position,
            null,
            SearchTargetType.CATALOG_ITEM,
            null,
            cardAction.id
        )

    private fun createMerchantResult(cardAction: CardContentClickAction) =
        SearchAction.OnMerchantOrCatalogItemClicked(
            cardAction.position,
            null,
            SearchTargetType.MERCHANT,
            cardAction.id,
            null
        )

    /**
     * Inside a carousel, items whose action string is exactly "merchant" or "groceries" are
     * reported as merchant clicks with their own position only. Any other string is reported as a
     * catalog item with both positions.
     */
    private fun createResult(
        cardAction: CardContentClickAction,
        card: MerchantListWithCarouselCard
    ) =
        if (cardAction.action == "merchant" || cardAction.action == "groceries") {
            createMerchantResult(cardAction)
        } else {
            createCardResult(cardAction, card)
        }

    private fun dispatchRelatedSearch(action: BaseSearchAction, cardModel: CardModel?) {
        // Both values are read only when the current query is a SearchQuery; otherwise they are
        // null and the new query carries no search id or context.
        val searchId = (resultsViewModel.viewState.query.value as? SearchQuery)?.searchId
        val context = (resultsViewModel.viewState.query.value as? SearchQuery)?.searchContext
        val query =
            SearchQuery(action.term, SearchResultType.RELATED_SEARCH, searchId = searchId, suggestionPosition = action.position, searchContext = context)

        // Missing card fields and a missing search id are sent to tracking as empty strings, while
        // the tab type may stay null.
        searchEventsRouter.sendCardClick(
            term = action.term,
            method = action.method,
            cardId = cardModel?.card?.subtitle ?: "",
            sectionId = cardModel?.card?.actionUrl ?: "",
            searchId = searchId ?: "",
            tabType = context
        )

        // The new query goes to the shared search view model rather than the results view model.
        searchSharedViewModel.dispatchViewAction(SearchViewAction.OnWordSelected(query))
    }

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        dispatchDismissal(action)

        // Content clicks and related-search actions stop here and never reach the base dispatcher,
        // even after a dismissal.
        if (action is CardContentClickAction) {
            dispatchCardAction(action, cardModel)
        } else if (action is BaseSearchAction) {
            dispatchRelatedSearch(action, cardModel)
        } else {
            super.onCardAction(action, cardModel)
        }
    }
}
