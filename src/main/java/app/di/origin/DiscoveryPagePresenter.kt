/*
 * Handles card actions on a discovery page and lazily builds the view model and the screen
 * attributes that actions need. Add-to-bag actions are turned into a MerchantOrderSelected view
 * action. Every other action goes to the shared dispatcher along with the view model and screen
 * state. Both lazies are created on first use and reused afterwards. The screen state therefore
 * reflects the discovery info as it was at its first access.
 */
package app.di.origin

import tracking.accesspoint.ListAccessPoint
import app.action.handler.CardActionDispatcher
import app.action2.AddToBagAction
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.action.CardAction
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
import app.pageaction.DiscoveryPageViewModel
import app.pageaction.MerchantOrderSelected
import app.restaurant.menu2.NavigationOrigin
import discovery2.PageIdentifier
import javax.inject.Provider
import app.menu.ListPageMapper
import api.request.ViewActionDelegateFactory

class DiscoveryPagePresenter(
    private val pageId: PageIdentifier,
    private val viewReferenceId: String,
    private val discoveryPageInfoProvider: DiscoveryOriginTracker,
    private val viewModelProvider: Provider<DiscoveryPageViewModel>,
    private val tabOrigin: TabOrigin,
    private val listAccessPoint: ListAccessPoint,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val restaurantAccessPointResolver: ListPageMapper
) : CardStackDelegate {

    /**
     * Both branches touch the view model, so the first action of either kind creates it. Only the
     * else branch forces the screen state to be built.
     */
    override fun onCardAction(action: CardAction, card: CardModel?) {
        when (action) {
            is AddToBagAction -> {
                // When no discovery name has been set yet, the click location falls back to the
                // fixed literal instead of null.
                getViewModel().dispatchViewAction(
                    MerchantOrderSelected(
                        action.orderId,
                        clickLocation = discoveryPageInfoProvider.discoveryName ?: "DISCOVERY_PAGE_INFO_EMPTY"
                    )
                )
            }
            else -> actionHandlerProvider.dispatch(
                action,
                card,
                getViewModel(),
                viewReferenceId,
                viewActionDelegateFactory,
                getScreenState()
            )
        }
    }

    /**
     * Defers Provider.get() until the first action, and keeps one view model instance for the
     * presenter's lifetime.
     */
    private val viewModelLazy =
        lazy {
            viewModelProvider.get()
        }

    /**
     * Evaluated once. discoveryName, bagOrigin and restaurantOrigin are copied at that moment. If
     * updateDiscovery runs later, this snapshot is not refreshed. For example, a first action
     * before the name is set leaves screenName null and generalContext holding "Page" for good.
     */
    private val screenStateLazy = lazy {
        CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = listAccessPoint,
                tabOrigin = tabOrigin
            ),
            merchantContext = MerchantContext(
                screenName = discoveryPageInfoProvider.discoveryName,
                originArea = discoveryPageInfoProvider.bagOrigin,
                originFeatureResolution = TitleResolution.SCREEN_NAME_WITH_CONTEXT_TITLE,
                origin = discoveryPageInfoProvider.restaurantOrigin,
                restaurantAccessPoint = restaurantAccessPointResolver.toPage(listAccessPoint)
            ),
            catalogItemContext = CatalogItemContext(
                pageId = pageId.value,
                screenName = discoveryPageInfoProvider.discoveryName,
                originArea = discoveryPageInfoProvider.bagOrigin,
                originFeatureResolution = TitleResolution.SCREEN_NAME_WITH_CONTEXT_TITLE,
                dishAccessPoint = NavigationOrigin.HOME,
                shouldVerifyAddress = true
            ),
            generalContext = ActionPayload(discoveryPageInfoProvider.discoveryName ?: "Page"),
            filterDynamicContentContext = FilterDynamicContentContext(PageOrigin.SearchOrigin),
            addressContext = null
        )
    }

    /**
     * Reading the value here triggers the one-time build above.
     */
    private fun getScreenState(): CardStackAttributes {
        return screenStateLazy.value
    }

    private fun getViewModel(): DiscoveryPageViewModel {
        return viewModelLazy.value
    }
}
