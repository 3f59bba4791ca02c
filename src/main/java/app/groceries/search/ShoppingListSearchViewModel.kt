/*
 * Runs a grocery search screen that fills a temporary shopping list, building on
 * GroceriesMenuSearchViewModel and its shared view state. It handles screen-mode and reset actions
 * itself and passes all other actions to the base class. It also overrides item addition and
 * quantity changes so they update the temporary list. Each list operation runs in viewModelScope,
 * and on Result2.Success the returned items go to refreshItemsQuantity. That method is the only
 * writer of itemsQuantity and the drawer flag, and screen-mode handling and section visibility
 * later read itemsQuantity back. The inherited viewState must really be a
 * ShoppingListSearchViewState, because every access to the screen-specific fields goes through an
 * unchecked cast.
 */
package app.groceries.search

import androidx.lifecycle.viewModelScope
import app.address.mapping.AddressMapper
import app.bag.BagOrigin
import app.binding.providers.GroceriesABTestingService
import app.binding.providers.GroceriesFeatureFlagService2
import app.campaign.CampaignListFunction
import app.delivery3.DeliveryOption
import app.di.usecase.FeatureFlag
import app.factories3.AlternateCatalogItemsLoader
import app.factories3.CatalogItemsLoader
import app.factories3.CatalogItemsSupplier
import app.factories3.GroceryItemsSnapshot
import app.feed.factory.FetchSession
import app.groceries.analytics.SearchScreenTracker
import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.search.ShoppingListSearchViewState.ViewEffect
import app.injection.delivery.MenuItemSearchSource
import app.menu.mapping2.TermListMapper
import app.repository.GroceriesSearchConfigService
import app.restaurant.menu2.MenuItemActions
import app.restaurant.menu2.RestaurantStatusProvider
import app.mibemex.RestaurantEventTracker
import app.result2.Result2
import app.search.highlight.TermHighlighter
import app.search.remote2.SearchTermSource
import app.wiring2.AnalyticsTracker
import app.profile.di3.VoucherEventsRouter
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import dispatchers.DispatcherProvider
import featureflag.FeatureFlagService
import grocery.search.usecase.RestaurantRepository
import grocery.search.usecase.SaveSearchTermAction
import grocery.search.usecase.SearchHistoryProvider
import groceries.search.GroceriesItemMapper
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.MenuSearchUiModelToItemModelMapper
import groceries.search.SearchUiMapper
import groceries.search.GroceriesPriceTextMapper as ShoppingListDetailsItemsModelMapper
import groceries.search.GroceriesShoppingListMapper as ShoppingListMapper
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener
import util.numeric.orZero
import shoppinglist.navigation2.ScreenMode
import address3.SessionRepository2
import app.injection.delivery.GetInitialSelectedDeliveryMethod
import kotlinx.coroutines.launch

/**
 * Most constructor arguments are passed straight to the base class; only the six temporary-list
 * collaborators are kept as private properties for this class's own overrides.
 */
class ShoppingListSearchViewModel(
    searchUiMapperSearch: SearchUiMapper,
    featureFlagService: FeatureFlagService,
    getMerchantMenuFiltered: MenuItemSearchSource,
    mibeMexRouter: RestaurantEventTracker,
    getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    getRestaurant: RestaurantRepository,
    updateCheckoutItemQuantity: UpdateItemQuantity,
    menuSearchUiModelToItemModelMapper: MenuSearchUiModelToItemModelMapper,
    getSessionAddress: FetchSession,
    getRestaurantStatus: RestaurantStatusProvider,
    addItemsToCheckout: AddCheckoutItemsUseCase,
    bagVisibility: AnalyticsTracker,
    clearCurrentCheckoutItems: RefreshCheckoutAction,
    sessionRepository: SessionRepository2,
    viewState: ShoppingListSearchViewState,
    legacyGetInitialSelectedDeliveryMethod: GetInitialSelectedDeliveryMethod,
    dishEventsRouter : MenuItemActions,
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
    private val clearTempShoppingList: CatalogItemsSupplier,
    private val addingSearchItemToTempShoppingList: CatalogItemsLoader,
    private val updatingTempShoppingList: AlternateCatalogItemsLoader,
    private val menuSearchUiModelToShoppingListDetailsItemsModel: ShoppingListDetailsItemsModelMapper,
    private val getTempShoppingList: GroceryItemsSnapshot,
    private val shoppingListMapper: ShoppingListMapper,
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
    // ScreenModeChanged and Reset are handled here and are never passed to the base class; every
    // other action goes to the base dispatcher.
    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is SearchScreenAction.ScreenModeChanged -> selectScreenMode(viewAction.screenMode)
            SearchScreenAction.Reset -> resetTempShoppingList()
            else -> super.dispatchViewAction(viewAction)
        }
    }

    private fun selectScreenMode(screenMode: ScreenMode) {
        handleScreenModeSelection(selectedScreenMode = screenMode)
    }

    // Fire-and-forget: on a failed clear, the item count and drawer keep their old values.
    private fun resetTempShoppingList() {
        viewModelScope.launch {
            val result = clearTempShoppingList()
            if (result is Result2.Success) {
                refreshItemsQuantity(result.value)
            }
        }
    }

    // The takeIf lambda returns true in both branches, so it only serves to run the choice when a
    // quantity exists. shoppingListQuantityOrNull is null only when itemsQuantity holds null. For
    // example, quantity 3 in LIST_CREATION shows the list details, while quantity 0 in
    // LIST_CREATION clears the list and closes. Quantity 3 in any other mode closes without
    // clearing.
    private fun handleScreenModeSelection(selectedScreenMode: ScreenMode) {
        val shoppingListQuantity = asViewState(viewState).itemsQuantity.value
        val shoppingListQuantityOrNull = shoppingListQuantity?.takeIf {
            when {
                isListCreationWithItems(
                    shoppingListQuantity = it,
                    screenMode = selectedScreenMode
                ) -> {
                    viewState.actionSignal.postValue(ViewEffect.ShowShoppingListDetails)
                    true
                }
                else -> {
                    handleCloseRequest(selectedScreenMode)
                    true
                }
            }
        }
        // When the shopping list quantity is not available, the close request is handled anyway
        if (shoppingListQuantityOrNull == null) handleCloseRequest(selectedScreenMode)
    }

    // Both conditions must hold, so a positive count in another mode still leads to a close.
    private fun isListCreationWithItems(
        shoppingListQuantity: Int,
        screenMode: ScreenMode
    ): Boolean = shoppingListQuantity > 0 && screenMode == ScreenMode.LIST_CREATION

    // The clear is only launched here and CloseScreen is posted without waiting for it, so the
    // close effect can reach observers before the count is refreshed.
    private fun handleCloseRequest(selectedScreenMode: ScreenMode) {
        if (isListCreationMode(selectedScreenMode)) resetTempShoppingList()
        viewState.actionSignal.postValue(ViewEffect.CloseScreen)
    }

    private fun isListCreationMode(screenMode: ScreenMode): Boolean =
        screenMode == ScreenMode.LIST_CREATION

    /**
     * Screen won't show the Search list if there is no search query text and no Items added to the
     * "Temp ShoppingList".
     * */
    private fun isSearchEmptyWithoutItems(): Boolean {
        // A null query counts as blank, and orZero turns a null item count into 0. So the screen
        // is "empty" only when the query is null or whitespace and the count is 0.
        val queryInitial = viewState.searchQueryEvent.value
        return queryInitial.isNullOrBlank()
                && asViewState(viewState).itemsQuantity.value.orZero() == 0
    }

    // The start-of-creation view replaces the search contents only when there is no query and no
    // picked item; as soon as either exists, the empty state and the list header follow the
    // caller's flags.
    override fun setSectionVisibility(
        isShoppingListSearchScreen: Boolean,
        isResultsVisible: Boolean,
    ) {
        if (isSearchEmptyWithoutItems()) {
            setShouldShowStartListCreation(true)
            // Relies on the parameter defaults of setContentsVisibility for the start-of-creation
            // layout.
            setContentsVisibility()
        } else {
            setShouldShowStartListCreation(false)
            setContentsVisibility(
                shouldShowEmptyState = isShoppingListSearchScreen,
                true,
                shouldShowItemsListHeader = isResultsVisible
            )
        }
    }

    /**
     * ShoppingList contents visibility must be updated accordingly.
     * **/
    override fun resetSearchState() {
        // The flag is cleared after the base reset, so this screen's start-of-creation view stays
        // hidden once the search state is reset.
        super.resetSearchState()
        setShouldShowStartListCreation(false)
    }

    /**
     * ShoppingList contents visibility must be updated accordingly.
     * **/
    override fun reloadPredictions() {
        // Same ordering as resetSearchState: the base reload runs first, then the
        // start-of-creation view is hidden.
        super.reloadPredictions()
        setShouldShowStartListCreation(false)
    }

    private fun setShouldShowStartListCreation(visible: Boolean) {
        val shouldShowStartCreation = asViewState(viewState).shouldShowStartListCreation
        // Assigned with value rather than postValue, so the change is synchronous and
        // startListCreationVisible sees it at once. This requires the main thread.
        shouldShowStartCreation.value = visible
    }

    // Quantities are summed, not counted as entries: items with quantities 2 and 3 give 5, and a
    // null list gives 0.
    private fun refreshItemsQuantity(shoppingListItems: List<ShoppingListDetailsItemsModel>?) {
        val totalItemsQuantity = shoppingListItems?.sumOf { it.quantity }.orZero()
        // itemsQuantity is set synchronously so that handleScreenModeSelection and
        // isSearchEmptyWithoutItems read the new total right away. The drawer flag is posted and
        // arrives later.
        asViewState(viewState).itemsQuantity.value = totalItemsQuantity
        asViewState(viewState).shouldShowItemsDrawer.postValue(
            totalItemsQuantity.hasItems()
        )
    }

    private fun Int.hasItems() = this > 0

    // Throws ClassCastException if the inherited view state is any other subtype.
    private fun asViewState(viewState: GroceriesMenuSearchViewModel2) =
        viewState as ShoppingListSearchViewState

    /**
     * Refresh this section considering the "Temp ShoppingList" total amount of items after any
     * addition to that list.
     * */
    override fun itemAdded(
        item: GroceriesItemSearchUiModel,
        originForAnalytics: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        viewModelScope.launch {
            // The quantity is forced to 1 whatever the mapper produced, so each add call sends a
            // single unit to the loader.
            val searchItemToShoppingListItem = menuSearchUiModelToShoppingListDetailsItemsModel.mapFrom(item)
                .copy(quantity = 1)

            val result =
                addingSearchItemToTempShoppingList.loadCatalogItems(searchItemToShoppingListItem)
            // The count only changes when the add succeeds; on failure the view shows the previous
            // total.
            if (result is Result2.Success) {
                refreshItemsQuantity(result.value)
            }
        }
    }

    override fun onItemQuantityChanged(item: GroceriesItemSearchUiModel, quantity: Int) {
        viewModelScope.launch {
            // The requested quantity is passed through unchanged; what a zero or negative value
            // does is up to updatingTempShoppingList.
            val newQuantityItem = menuSearchUiModelToShoppingListDetailsItemsModel.mapFrom(item)
                .copy(quantity = quantity)
            val result =
                updatingTempShoppingList.loadCatalogItems(newQuantityItem)
            if (result is Result2.Success) {
                refreshItemsQuantity(result.value)
            }
        }
    }

    /**
     * Builds the search list from the current results together with the items of the
     * "Temp ShoppingList".
     * */
    override fun buildSearchUiItems(
        isMerchantResult: Boolean,
        query: String,
        displayMinOrder: Boolean
    ) {
        viewModelScope.launch {
            // The temporary list is read once and used both to build the sections and to refresh
            // the count, so the total shown and the list contents come from the same snapshot.
            val tempShoppingListItems = getTempShoppingList()
            val listPredictions = shoppingListMapper.buildSearchResult(
                from = getSearchResultItems(),
                isFromLocalResource = isFenviRixResultState(),
                promoItemDiscountTags = getPromotionalTagConfig().invoke(),
                shoppingListItems = tempShoppingListItems
            )
            // This updates the item count and drawer before the sections and COMPLETED state are
            // posted.
            refreshItemsQuantity(tempShoppingListItems)
            viewState.sections.postValue(listPredictions.sections)
            // COMPLETED is posted after the sections, so an observer that reacts to the state sees
            // the new sections first.
            viewState.state.postValue(GroceriesMenuSearchViewModel2.State2.COMPLETED)
        }
    }

    override fun onRestaurantSelected(
        restaurantUuid: String,
        deliveryType: String?,
        name: String?,
        isClosed: Boolean,
        openingTimeFormatted: String?,
        actualDistanceFormatted: String?
    ) {
        // No op to prevent default behavior for [GroceriesMenuSearchViewModel]
    }
}
