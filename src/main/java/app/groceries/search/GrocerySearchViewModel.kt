/*
 * Specialises the groceries menu search screen for picking replacement items. It hands nearly
 * every dependency to GroceriesMenuSearchViewModel and keeps only the replacement-detail mapper
 * for itself. dispatchViewAction intercepts two item effects and turns each into an
 * OnReplacementItemSelected action on viewState.actionSignal, tagged with where the selection came
 * from. Every other action goes to the base class. The class also overrides the idle state, the
 * search-enabled check and category navigation.
 */
package app.groceries.search

import app.analytics.trackers.ItemOrigin
import app.replacement2.ReplacementItemDetail as ReplacementItemDetailUiModel
import app.address.mapping.AddressMapper
import app.binding.providers.GroceriesFeatureFlagService2
import app.binding.providers.GroceriesABTestingService
import app.campaign.CampaignListFunction
import app.di.usecase.FeatureFlag
import app.feed.factory.FetchSession
import app.groceries.analytics.SearchScreenTracker
import app.menu.mapping2.TermListMapper
import app.profile.di3.VoucherEventsRouter
import app.repository.GroceriesSearchConfigService
import app.search.highlight.TermHighlighter
import app.search.remote2.SearchTermSource
import app.wiring2.AnalyticsTracker
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import app.injection.delivery.GetInitialSelectedDeliveryMethod
import dispatchers.DispatcherProvider
import featureflag.FeatureFlagService
import groceries.search.MenuSearchUiModelToItemModelMapper as FlatteningSequence
import groceries.search.GroceriesItemMapper
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.SearchUiMapper as GroceriesSearchUiMapper
import groceries.search.GroceriesReplacementMapper as ReplacementItemMapper
import grocery.search.usecase.RestaurantRepository
import grocery.search.usecase.SaveSearchTermAction
import grocery.search.usecase.SearchHistoryProvider
import idle.IdleImage
import idle.IdleMessage
import app.groceries.search.GroceriesMenuSearchViewModel2 as Event2
import address3.SessionRepository2
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener

/**
 * Every parameter except menuSearchUiModelToReplacementItemDetailUiModelMapper is forwarded to the
 * base constructor in the same order. That one mapper is held back and stored as
 * replacementItemMapper.
 */
class GrocerySearchViewModel(
    searchUiMapperSearch: GroceriesSearchUiMapper,
    featureFlagService: FeatureFlagService,
    getMerchantMenuFiltered: app.injection.delivery.MenuItemSearchSource,
    mibeMexRouter: app.mibemex.RestaurantEventTracker,
    getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    getRestaurant: RestaurantRepository,
    updateCheckoutItemQuantity: UpdateItemQuantity,
    menuSearchUiModelToItemModelMapper: FlatteningSequence,
    getSessionAddress: FetchSession,
    getRestaurantStatus: app.restaurant.menu2.RestaurantStatusProvider,
    addItemsToCheckout: AddCheckoutItemsUseCase,
    bagVisibility: AnalyticsTracker,
    clearCurrentCheckoutItems: RefreshCheckoutAction,
    sessionRepository: SessionRepository2,
    viewState: SearchUiEvent,
    legacyGetInitialSelectedDeliveryMethod: GetInitialSelectedDeliveryMethod,
    dishEventsRouter: app.restaurant.menu2.MenuItemActions,
    groceriesItemSearchUiModelToMenuItemModelMapper: GroceriesItemMapper,
    canItemBeAddedWithSelectedVoucher: ItemAdditionChecker,
    voucherEventsRouter: VoucherEventsRouter,
    removeGuidedVoucherOverItem: PromoBombSelectionListener,
    groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    gePromotionalItemTagConfig: CampaignListFunction,
    dispatchers: DispatcherProvider,
    groceriesABTestingService: GroceriesABTestingService,
    groceriesSearchEvents: SearchScreenTracker,
    getSearchHistory: SearchHistoryProvider,
    saveSearchQuery: SaveSearchTermAction,
    groceriesSearchRemoteConfig: GroceriesSearchConfigService,
    getSearchPredictions: SearchTermSource,
    addressEntityToAddressModel: AddressMapper,
    searchPredictionsModelToSearchPredictionsItem: TermListMapper,
    groceriesPredictionEmptyStateFactory: TermHighlighter,
    menuSearchUiModelToReplacementItemDetailUiModelMapper: ReplacementItemMapper,
    isIxreToCardstackEnabledUseCase: FeatureFlag
) : GroceriesMenuSearchViewModel(
    searchUiMapperSearch,
    featureFlagService,
    getMerchantMenuFiltered,
    mibeMexRouter,
    getCurrentCheckoutItems,
    getRestaurant,
    updateCheckoutItemQuantity,
    menuSearchUiModelToItemModelMapper,
    getSessionAddress,
    getRestaurantStatus,
    addItemsToCheckout,
    bagVisibility,
    clearCurrentCheckoutItems,
    sessionRepository,
    viewState,
    legacyGetInitialSelectedDeliveryMethod,
    dishEventsRouter,
    groceriesItemSearchUiModelToMenuItemModelMapper,
    canItemBeAddedWithSelectedVoucher,
    voucherEventsRouter,
    removeGuidedVoucherOverItem,
    groceriesFeatureFlagService,
    gePromotionalItemTagConfig,
    dispatchers,
    groceriesABTestingService,
    groceriesSearchEvents,
    getSearchHistory,
    saveSearchQuery,
    groceriesSearchRemoteConfig,
    getSearchPredictions,
    addressEntityToAddressModel,
    searchPredictionsModelToSearchPredictionsItem,
    groceriesPredictionEmptyStateFactory,
    isIxreToCardstackEnabledUseCase
) {
    // The effect already carries a replacement detail model here, so no mapping is needed. The
    // ITEM_DETAILS origin lets whoever observes actionSignal tell this path apart from a pick made
    // in the search results.
    private fun showItemDetails(item: ReplacementItemDetailUiModel) {
        viewState.actionSignal.postValue(
            SearchUiEvent.Action.OnReplacementItemSelected(
                item = item,
                origin = ItemOrigin.ITEM_DETAILS
            )
        )
    }

    // The search-result model is first converted into a replacement detail through
    // replacementItemMapper, then posted with the SEARCH origin.
    private fun showReplacementItem(item: GroceriesItemSearchUiModel) {
        viewState.actionSignal.postValue(
            SearchUiEvent.Action.OnReplacementItemSelected(
                item = replacementItemMapper.mapFrom(item),
                origin = ItemOrigin.SEARCH
            )
        )
    }

    // Property initialisers run during construction, so this is already set before any dispatched
    // action can reach showReplacementItem, even though it is declared after that method.
    private val replacementItemMapper = menuSearchUiModelToReplacementItemDetailUiModelMapper

    // Search availability depends only on replacementVisible, which starts false. While it stays
    // false, search is reported as disabled.
    override fun isSearchEnabled(): Boolean =
        replacementVisible

    // The idle state shown before any query pairs a food-store image with a prompt to enter a
    // product.
    override fun getPendingSearchResult(): Event2.IdleStateView =
        Event2.IdleStateView(
            image = IdleImage.FOOD_STORE,
            message = IdleMessage.ENTER_PRODUCT
        )

    // The navigation action uses getGroceriesScreen() for its accessPoint field. The caller's
    // accessPoint argument is passed on as itemCode instead.
    override fun onRestaurantSelected(
        restaurantUuid: String,
        accessPoint: String?,
        categoryCode: String?,
        isSearch: Boolean,
        itemUuid: String?,
        merchantUuid: String?
    ) {
        // The action is set through value rather than postValue, unlike the two replacement
        // helpers. merchantType falls back to an empty string when getCurrentRestaurant() returns
        // null or has no restaurant entity or merchant type.
        viewState.actionSignal.value = Event2.Action2.NavigateToCategory(
            restaurantUuid = restaurantUuid,
            itemCode = accessPoint,
            itemUuid = categoryCode,
            categoryName = itemUuid,
            categoryCode = merchantUuid,
            accessPoint = getGroceriesScreen(),
            merchantType = getCurrentRestaurant()?.restaurantEntity?.merchantType.orEmpty()
        )
    }

    // This flag backs isSearchEnabled.
    private var replacementVisible: Boolean = false

    // Only the two item effects are handled here, and neither of them calls super. Anything else,
    // including SearchScreenAction values, falls through to the base class.
    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is ItemEffect.ItemAdded -> {
                // An ItemAdded effect already holds a replacement detail, so it goes straight to
                // the details path.
                showItemDetails(viewAction.item)
            }

            is ItemEffect.ItemClicked -> {
                // A clicked search result has to be mapped before it can be posted.
                showReplacementItem(viewAction.item)
            }

            else -> super.dispatchViewAction(viewAction)
        }
    }
}
