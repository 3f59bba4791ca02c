/*
 * Routes card actions from search screens to a shared dispatcher, handing it the lazily fetched
 * view model, the view reference id and a set of search-origin attributes. The attributes start
 * from one default built by HeaderFactory. resolveHeader swaps only the merchant context when a
 * merchant menu is opened from a carousel card in catalog-item results. Subclasses override
 * onCardAction to intercept some actions and call super for the rest.
 */
package search.presenter

import api.request.ViewActionDelegateFactory
import tracking.accesspoint.ListAccessPoint
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.OpenMerchantMenuAction
import app.bag.BagOrigin
import app.bag.ListType
import app.card.core.CardModel
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.FilterDynamicContentContext
import app.catalog.context.MerchantContext
import app.catalog.context.PageOrigin
import app.catalog.context.TitleResolution
import javax.inject.Provider
import app.di.session4.SearchResultViewModel
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.merchant3.MerchantListWithCarouselCard
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin
import search.model2.SearchTargetType
import validation.BaseViewModel

internal abstract class BaseSearchPresenter<ACTION, VM : BaseViewModel<*, ACTION>>(
    private val viewModelProvider: Provider<VM>,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val viewReferenceId: String
) : CardStackDelegate {

    /**
     * Built on first use and then reused for every dispatch; resolveHeader returns a copy when it
     * needs different values, so this default is never altered.
     */
    private val header: CardStackAttributes
            by lazy(HeaderFactory)

    /**
     * Fetched from the provider once, on first access, and reused for every later action.
     */
    private val viewModel: VM
        by lazy { viewModelProvider.get() }

    // Merchant openings from a carousel card in catalog-item results use the dish origin
    private fun resolveHeader(action: CardAction, cardModel: CardModel?): CardStackAttributes {
        // Null when the view model is not a SearchResultViewModel, which makes isCatalog false and
        // keeps the default header.
        val resultType = (viewModel as? SearchResultViewModel)?.viewState?.searchResultType
        val isCardCatalog = cardModel?.card is MerchantListWithCarouselCard
        val isCatalog = resultType == SearchTargetType.CATALOG_ITEM
        // All three must hold: for example, opening a merchant from a carousel card in
        // merchant-type results, or from any other card in catalog-item results, keeps the
        // default.
        val shouldMerchantContextFavorable = isCatalog && action is OpenMerchantMenuAction
                && isCardCatalog

        return if (shouldMerchantContextFavorable) {
            // Only the merchant context changes: its screen name becomes the featured dish origin
            // instead of the featured restaurant origin, while its other fields match the default.
            header.copy(
                merchantContext = MerchantContext(
                    screenName = BagOrigin.featuredDishOrigin(),
                    originArea = ListType.SEARCH,
                    originFeatureResolution = TitleResolution.SCREEN_NAME,
                    origin = ListContext.SearchList(ListAccessPoint.SEARCH.label),
                    restaurantAccessPoint = AnalyticsPage.SEARCH
                )
            )
        } else {
            header
        }
    }

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        // Attributes are resolved per call because the choice depends on both the action and the
        // card.
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = cardModel,
            viewModel = viewModel,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = resolveHeader(action, cardModel)
        )
    }

    /**
     * Passed as the lazy initializer, so invoke runs at most once per presenter instance.
     */
    private object HeaderFactory : () -> CardStackAttributes {
        override fun invoke(): CardStackAttributes {
            // Every context is tagged with the search access point or search list type. No address
            // context is supplied, and address verification for catalog items is off.
            return CardStackAttributes(
                screenContext = CardStackScreenContext(
                    listAccessPoint = ListAccessPoint.SEARCH,
                    tabOrigin = TabOrigin.Search
                ),
                merchantContext = MerchantContext(
                    screenName = BagOrigin.featuredRestaurantOrigin(),
                    originArea = ListType.SEARCH,
                    originFeatureResolution = TitleResolution.SCREEN_NAME,
                    origin = ListContext.SearchList(ListAccessPoint.SEARCH.label),
                    restaurantAccessPoint = AnalyticsPage.SEARCH
                ),
                catalogItemContext = CatalogItemContext(
                    null,
                    screenName = BagOrigin.featuredDishOrigin(),
                    originArea = ListType.SEARCH,
                    originFeatureResolution = TitleResolution.SCREEN_NAME,
                    dishAccessPoint = NavigationOrigin.SEARCH,
                    shouldVerifyAddress = false
                ),
                generalContext = ActionPayload(
                    ListAccessPoint.SEARCH.label
                ),
                filterDynamicContentContext = FilterDynamicContentContext(
                    pageOrigin = PageOrigin.CartOrigin
                ),
                addressContext = null
            )
        }
    }
}
