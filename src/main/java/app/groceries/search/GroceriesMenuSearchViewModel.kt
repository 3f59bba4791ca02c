package app.groceries.search

import shoppinglist.navigation2.AccessPoint2
import address.toEntity
import app.address.mapping.AddressMapper
import androidx.lifecycle.viewModelScope
import app.bag.BagOrigin
import app.wiring2.AnalyticsTracker
import validation.BaseViewModel
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.model.RestaurantModel
import app.cart.CheckoutType
import app.cart.DeliveryMethod2
import app.cart.InitialCheckoutValuesModel
import cart.ItemPrices.ScalePricesModel
import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOption.UnitType
import app.cart.MerchantAddressInitialValues
import app.di.usecase.FeatureFlag
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import app.groceries.model.CheckoutUpdate
import app.delivery3.DeliveryOption
import app.delivery.mapper.DeliveryMethodMapper
import deliverymethod.GetInitialSelectedDeliveryMethod
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.MenuItemActions
import app.restaurant.menu2.NavigationOrigin
import app.restaurant.menu2.RestaurantStatusProvider
import dispatchers.DispatcherProvider
import app.search.highlight.TermHighlighter
import featureflag.FeatureFlagService
import flowutils.debounce
import app.binding.providers.GroceriesABTestingService
import app.binding.providers.GroceriesFeatureFlagService2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import menuitem.ItemQuantityModel
import menuitem.toMerchantModel
import app.injection.delivery.MenuItemSearchSource
import app.merchant.cart.MerchantItemSearchModel
import app.merchant.cart.FenviRixModel
import numbers.orZero
import pix.model.PixPendingOrderDetail
import app.menu.mapping2.TermListMapper
import search.model2.SearchPredictionModel
import app.search.remote2.SearchTermSource
import pricing.PriceCalculator
import app.campaign.CampaignListFunction
import app.purchase.error.PurchaseError
import app.mibemex.RestaurantEventTracker
import app.restaurant.mapper.RestaurantMapper
import app.result2.Result2
import app.groceries.analytics.SearchScreenTracker
import app.repository.GroceriesSearchConfigService
import app.repository.SearchAutocompleteExperiment
import searchtexts.SearchHeaderTexts
import groceries.search.GroceriesItemMapper
import groceries.search.GroceriesItemSearchUiModel
import searchui.MenuSearchUiModelToItemModelMapper
import searchui.SearchUiItem
import searchui.SearchUiMapper
import grocery.search.usecase.RestaurantRepository
import grocery.search.usecase.SaveSearchTermAction
import grocery.search.usecase.SearchHistoryProvider
import address3.SessionRepository2
import app.feed.factory.FetchSession
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener
import voucherevents.VoucherEntity
import app.profile.di3.VoucherEventsRouter

/**
 * The wait, in milliseconds, after the last quantity change before it is written to checkout.
 */
const val DEBOUNCE_TIME = 1000L

@Suppress("LongParameterList", "TooManyFunctions")
open class GroceriesMenuSearchViewModel(
    private val searchUiMapperSearch: SearchUiMapper,
    private val featureFlagService: FeatureFlagService,
    private val getMerchantMenuFiltered: MenuItemSearchSource,
    private val mibeMexRouter: RestaurantEventTracker,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val getRestaurant: RestaurantRepository,
    private val updateCheckoutItemQuantity: UpdateItemQuantity,
    private val menuSearchUiModelToItemModelMapper: MenuSearchUiModelToItemModelMapper,
    private val getSessionAddress: FetchSession,
    private val getRestaurantStatus: RestaurantStatusProvider,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val bagVisibility: AnalyticsTracker,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val sessionRepository: SessionRepository2,
    override val viewState: GroceriesMenuSearchViewModel2,
    private val legacyGetInitialSelectedDeliveryMethod: GetInitialSelectedDeliveryMethod,
    private val dishEventsRouter: MenuItemActions,
    private val groceriesItemSearchUiModelToMenuItemModelMapper: GroceriesItemMapper,
    private val canItemBeAddedWithSelectedVoucher: ItemAdditionChecker,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val removeGuidedVoucherOverItem: PromoBombSelectionListener,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val gePromotionalItemTagConfig: CampaignListFunction,
    private val dispatchers: DispatcherProvider,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val groceriesSearchEvents: SearchScreenTracker,
    private val getSearchHistory: SearchHistoryProvider,
    private val saveSearchQuery: SaveSearchTermAction,
    private val groceriesSearchRemoteConfig: GroceriesSearchConfigService,
    private val getSearchPredictions: SearchTermSource,
    private val addressEntityToAddressModel: AddressMapper,
    private val searchPredictionsModelToSearchPredictionsItem: TermListMapper,
    private val groceriesPredictionEmptyStateFactory: TermHighlighter,
    private val isIxreToCardstackEnabled: FeatureFlag,
) : BaseViewModel<GroceriesMenuSearchViewModel2, SearchAction>() {

    private val isSearchEnabled = true
    private val debouncedCheckoutUpdates = mutableMapOf<String, (CheckoutUpdate) -> Unit>()
    private var searchQuery: String? = null
    private var searchTerm: String? = null
    private var isAvailableOnAddress: Boolean? = null
    private var pendingInitialValues: InitialCheckoutValuesModel? = null
    private var isSearchFocused: Boolean = false
    private var currentAddress: AddressEntity? = null
    private var currentRestaurant: RestaurantModel? = null
    private var searchOrigin: String? = null
    private var lastSearchSource: String? = null
    private var isItemAddedFromSearch: Boolean = false
    private var isItemAddedFromAisle: Boolean = false
    private var isFromGroceriesHome: Boolean = false
    private var minQueryLength: Int = 0
    private var searchDebounceMillis: Int = 0
    private var isSearchPredictionsVisible: Boolean = false
    private var predictionsJob: Job? = null
    private var isItemAddedFromPredictions: Boolean = false
    private var searchItemMetadata: AccessPoint2? = null
    private var searchResultItems: List<MerchantItemSearchModel>? = null
    private var isFenviRixResult: Boolean = false
    private var searchResultPosition: Int = 0
    private var suggestionPosition: Int? = null
    private var suggestionOrigin: String? = null
    private var searchCategory: String? = null
    private var hasSearchQuery: Boolean = false
    private var isQuickAddEnabled: Boolean = false
    private var fenviRixConfig: SearchAutocompleteExperiment? = null
    private var canShowSearchResults: Boolean = true
    private var shouldShowPredictions: Boolean = true
    private var recentSearches: List<String> = emptyList()
    private val isGroceriesFeatureEnabledLazy = lazy { featureFlagService.isGroceriesFeatureEnabled() }
    private val isCardstackEnabledLazy = lazy { isIxreToCardstackEnabled.invoke() }

    fun getPromotionalTagConfig() = gePromotionalItemTagConfig
    fun getCurrentRestaurant() = currentRestaurant
    fun setCurrentRestaurant(model: RestaurantModel?) {
        currentRestaurant = model
    }

    open fun isSearchEnabled() = isSearchEnabled
    fun isGroceriesFeatureEnabled() = isGroceriesFeatureEnabledLazy.value
    fun isFenviRixResultState() = isFenviRixResult
    fun getSearchResultItems() = searchResultItems
    open fun getViewState(): GroceriesMenuSearchViewModel2 = viewState
    open fun getPendingSearchResult(): GroceriesMenuSearchViewModel2.IdleStateView? = null

    private fun isFirstSearch(): Boolean {
        return searchResultPosition == 0
    }

    private fun isCardstackEnabled() = isCardstackEnabledLazy.value

    // This only reports analytics; the cart is not changed here. The total price is computed only
    // for items with complements, and is 0 otherwise, through orZero.
    private fun quickAddItem(
        currentRestaurantModel: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        addItemResult: AddItemResult?,
        bagOrigin: BagOrigin?
    ) {
        val menuItemModel = groceriesItemSearchUiModelToMenuItemModelMapper.mapFrom(menuItemSearchUiModel)
        val itemQuantity = ItemQuantityModel(menuItemModel.quantity, HashMap())

        val totalPrice = if (menuItemModel.menuItemComplements != null) {
            PriceCalculator.calculateTotalPrice(
                menuItemModel,
                currentRestaurantModel.restaurantEntity.toMerchantModel(),
                itemQuantity.quantity
            )
        } else null

        dishEventsRouter.trackItemAdded(
            currentRestaurantModel.restaurantEntity,
            null,
            searchOrigin,
            searchTerm,
            null,
            ItemQuantityModel(menuItemSearchUiModel.quantity, HashMap()),
            NavigationOrigin.RESTAURANT_MENU,
            bagOrigin,
            addItemResult,
            itemAccessPoint = getSearchScreen(),
            isSuggestedItem = false,
            suggestionOrigin = null,
            entryMode = ItemEntryMode.QUICK_ADD.value,
            menuItemUuid = menuItemModel.menuItemEntity.getCode(),
            menuItemComplements = menuItemModel.menuItemComplements,
            menuItemDescription = menuItemModel.menuItemEntity.getDescription(),
            menuItemDetails = menuItemModel.menuItemEntity.getDetails(),
            menuItemOriginalPrice = menuItemModel.menuItemEntity.getUnitOriginalPrice(),
            menuItemUnitPrice = menuItemModel.menuItemEntity.getUnitPrice(),
            menuItemUnitMinPrice = menuItemModel.menuItemEntity.getUnitMinPrice(),
            menuItemUnitMinPromoPrice = menuItemModel.menuItemEntity.getUnitPromotionalPrice(),
            menuItemId = menuItemModel.menuItemEntity.getMenuItemId(),
            totalPrice = totalPrice.orZero(),
            isCategoryCode = isQuickAddEnabled
        )
    }

    // Suggested terms come from remote config only for a blank query, outside the empty state,
    // when predictions are allowed. Otherwise the list is empty.
    private suspend fun loadSearchHistory(
        query: String,
        shouldShowEmptyState: Boolean
    ): List<String> {
        return when {
            query.isBlank() && !shouldShowEmptyState && shouldShowPredictions -> {
                groceriesSearchRemoteConfig.getSuggestedTerms()
            }
            else -> emptyList()
        }
    }

    // History is shown only for a blank query outside the empty state.
    private fun getSearchHistoryTerms(query: String, shouldShowEmptyState: Boolean): List<String> {
        return if (query.isBlank() && !shouldShowEmptyState) getSearchHistory.invoke() else emptyList()
    }

    // Results are hidden only when this was a search click and the caller disallowed showing
    // results. In every other case the merchant items pass through unchanged.
    private fun filterFenviRixResults(fenviRixModel: FenviRixModel): List<MerchantItemSearchModel> {
        return when (isFenviRixResult && !canShowSearchResults) {
            true -> emptyList()
            else -> fenviRixModel.items
        }
    }

    // This shows the general empty-state texts when there is a search term, or when the flag
    // passed in is true. The query-specific texts appear only when both are absent.
    private fun updateSearchHeader(isSearchResultsEmpty: Boolean) {
        with(getViewState()) {
            val shouldShowEmptyState =
                !searchTerm.isNullOrEmpty() || !isSearchResultsEmpty
            if (shouldShowEmptyState) {
                headerTitle.value = SearchHeaderTexts.EMPTY_STATE_TITLE
                headerSubtitle.value = SearchHeaderTexts.EMPTY_STATE_SUBTITLE
            } else {
                headerTitle.value = SearchHeaderTexts.QUERY_EMPTY_STATE_TITLE
                headerSubtitle.value = SearchHeaderTexts.QUERY_EMPTY_STATE_SUBTITLE
            }
        }
    }

    private fun setHeaderListsVisibility(
        isHeaderVisible: Boolean = false,
        isAutoCompleteListVisible: Boolean = false
    ) {
        getViewState().isPredictionsVisible.value = isAutoCompleteListVisible
        getViewState().isItemsListHeaderVisible.value = isHeaderVisible
    }

    // searchQuery holds the merchant id, set from args.merchantUuid. When it is null, no fetch
    // starts and null is returned. On success the autocomplete experiment is chosen by merchant
    // type, with "MARKET" used when the type is unknown.
    private fun getRestaurant(
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Job? {
        return searchQuery?.let { merchantId ->
            viewModelScope.launch {
                val result = getRestaurant.fetchRestaurant(
                    merchantId,
                    latitude,
                    longitude,
                    zipCode,
                    isCatalogCardstackEnabled = isCardstackEnabled()
                )
                if (result is Result2.Success) {
                    val restaurant = result.value
                    setCurrentRestaurant(restaurant)
                    isAvailableOnAddress = restaurant?.restaurantEntity?.isAvailableOnAddress()
                    fenviRixConfig = groceriesSearchRemoteConfig.getSearchAutocompleteExperiment(
                        getCurrentRestaurant()?.restaurantEntity?.getMerchantType() ?: "MARKET"
                    )
                }
            }
        }
    }

    private fun updateMinLengthMessage(currentSearchText: String?) {
        when {
            isQueryAboveMinLength() -> setHeaderListsVisibility(isAutoCompleteListVisible = true)
            !currentSearchText.isNullOrBlank() -> {
                setHeaderListsVisibility(isHeaderVisible = true)
                getViewState().headerTitle.value = SearchHeaderTexts.SUGGESTION_HEADER
            }
            else -> {
                setHeaderListsVisibility(isHeaderVisible = true)
                getViewState().headerTitle.value = SearchHeaderTexts.RESULTS_HEADER
            }
        }
    }

    // Any unit type other than WEIGHT, including null, is treated as UNIT.
    private fun getItemUnitType(item: GroceriesItemSearchUiModel): UnitType = when (item.sellingOption?.unitType) {
        UnitType.WEIGHT -> UnitType.WEIGHT
        else -> UnitType.UNIT
    }

    private fun updateSearchState(
        query: String?,
        searchOrigin: String?,
        searchTerm: String?,
        itemAddedFromSearch: Boolean,
        itemAddedFromAisle: Boolean,
        isFromGroceriesHome: Boolean,
        searchItemMetadata: AccessPoint2,
        category: String?,
        enableCardstack: Boolean,
        shouldShowResults: Boolean,
        showPredictions: Boolean,
        recentSearches: List<String>
    ) {
        searchQuery = query
        this.searchTerm = searchTerm
        this.searchOrigin = searchOrigin
        this.isItemAddedFromSearch = itemAddedFromSearch
        this.isItemAddedFromAisle = itemAddedFromAisle
        this.isFromGroceriesHome = isFromGroceriesHome
        this.searchItemMetadata = searchItemMetadata
        this.searchCategory = category
        this.isQuickAddEnabled = enableCardstack
        this.canShowSearchResults = shouldShowResults
        this.shouldShowPredictions = showPredictions
        this.recentSearches = recentSearches
    }

    @Suppress("LongParameterList")
    private fun applySearchResults(
        fenviRixModel: FenviRixModel,
        isSearchClick: Boolean,
        autoCompleteDeeplink: String,
        itemListHeaderIsEnabled: Boolean,
        isAisleSearch: Boolean
    ) {
        setSectionVisibility(itemListHeaderIsEnabled, true)
        isFenviRixResult = isSearchClick
        searchResultItems = filterFenviRixResults(fenviRixModel)
        hasSearchQuery = !autoCompleteDeeplink.isBlank()
        buildSearchUiItems(isAisleSearch, autoCompleteDeeplink, itemListHeaderIsEnabled)
        showMaxLength(autoCompleteDeeplink, fenviRixModel.suggestedTerm)
    }

    // Predictions need focus, autocomplete enabled, and a query strictly longer than
    // minQueryLength. For example, with a minimum of 2, "ab" is not enough and "abc" is.
    private fun isQueryAboveMinLength() =
        isSearchFocused && isSearchPredictionsVisible &&
            (getViewState().query.value ?: "").length > minQueryLength

    private fun resetAisleSection() {
        getViewState().aisleSection.postValue(groceriesFeatureFlagService.getAisleSection())
    }

    private fun handlePixPendingOrder(pendingOrder: PixPendingOrderDetail): AddItemResult {
        getViewState().action.postValue(GroceriesMenuSearchViewModel2.Action2.ShowPendingPixOrderAlert(pendingOrder))
        return AddItemResult.CLEAR_BAG
    }

    // The pending result is restored before anything else, so updateSearchCompletion can see
    // isStateRestored and skip the redundant search.
    private fun updateSearchInputAndReload(
        query: String?,
        searchOrigin: String?,
        searchTerm: String?,
        itemAddedFromSearch: Boolean,
        itemAddedFromAisle: Boolean,
        isFromGroceriesHome: Boolean,
        searchItemMetadata: AccessPoint2,
        category: String?,
        enableCardstack: Boolean,
        shouldShowResults: Boolean,
        showPredictions: Boolean,
        recentSearches: List<String>
    ) {
        getPendingSearchResult()?.let { getViewState().restore(it) }

        updateSearchState(
            query = query,
            searchOrigin = searchOrigin,
            searchTerm = searchTerm,
            itemAddedFromSearch = itemAddedFromSearch,
            itemAddedFromAisle = itemAddedFromAisle,
            isFromGroceriesHome = isFromGroceriesHome,
            searchItemMetadata = searchItemMetadata,
            category = category,
            enableCardstack = enableCardstack,
            shouldShowResults = shouldShowResults,
            showPredictions = showPredictions,
            recentSearches = recentSearches
        )

        initQuickAdd()
        resetAisleSection()
        updateSearchCompletion(searchTerm)
        initAutoCompleteConfigs()
        trackItemAddedFromSearch(searchItemMetadata)
        getAddress()
    }

    private fun setEmptyPredictionState() = getViewState().predictions.setValue(
        listOf(
            groceriesPredictionEmptyStateFactory.create(
                getViewState().query.value ?: ""
            )
        )
    )

    // This returns null so quickAddItem records no result. The bag action lets the user settle the
    // voucher conflict.
    private fun openMerchantBag(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ): AddItemResult? {
        getViewState().action.value = GroceriesMenuSearchViewModel2.Action2.AddItemToBag(
            currentRestaurant,
            menuItemSearchUiModel,
            bagOrigin,
            deliveryContext
        )
        voucherEventsRouter.onVoucherConflict(currentRestaurant.restaurantEntity.getUuid())
        return null
    }

    // A blank search term starts an initial empty search click, unless the view state was just
    // restored from a pending result. A non-blank term marks the screen completed and does no
    // search.
    private fun updateSearchCompletion(searchTerm: String?) {
        if (searchTerm.isNullOrBlank()) {
            if (getViewState().isStateRestored()) {
                return
            }
            doSearch(
                currentSearchText = "",
                isSearchClick = true
            )
        } else {
            getViewState().state.value = GroceriesMenuSearchViewModel2.State2.COMPLETED
        }
    }

    private fun onItemAddedFromAisle(menuItemSearchUiModel: GroceriesItemSearchUiModel, bagOrigin: BagOrigin?, deliveryContext: DeliveryOption) {
        isItemAddedFromAisle = true
        itemAdded(menuItemSearchUiModel, bagOrigin, deliveryContext)
    }

    // Only one predictions request runs at a time. A still-active earlier job is cancelled, so a
    // stale response cannot overwrite newer predictions. The query is read when the job starts.
    // searchDebounceMillis is passed through to the source.
    private fun loadPredictions() {
        predictionsJob?.let {
            if (it.isActive) {
                it.cancel()
                predictionsJob = null
            }
        }
        predictionsJob = viewModelScope.launch {
            val term = getViewState().query.value ?: ""
            val debounceMillis = searchDebounceMillis

            when (
                val result = getSearchPredictions.getPredictions(
                    term,
                    debounceMillis,
                    currentAddress?.let { addressEntityToAddressModel.mapFrom(it) },
                    fenviRixConfig?.category ?: "",
                    fenviRixConfig?.merchantMarketType ?: "",
                    null
                )
            ) {
                is Result2.Success -> updatePredictions(result.value)
                is Result2.Failure -> setEmptyPredictionState()
            }
        }
    }

    private suspend fun mapSearchUiItems(
        query: String,
        shouldShowEmptyState: Boolean
    ): List<SearchUiItem> {
        val mapper = searchUiMapperSearch
        val resultItems = searchResultItems
        val checkoutItems = getCurrentCheckoutItems.invoke()
        val isFenviRixResult = isFenviRixResult
        val promotionalTags = gePromotionalItemTagConfig.invoke()
        val history = getSearchHistoryTerms(query, shouldShowEmptyState)
        val suggestedTerms = loadSearchHistory(
            query = query,
            shouldShowEmptyState = shouldShowEmptyState
        )

        return mapper
            .map(
                resultItems,
                isFenviRixResult,
                promotionalTags,
                checkoutItems,
                history,
                suggestedTerms
            ).items
    }

    private fun requestClearBag(
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult {
        pendingInitialValues = initialValues
        getViewState().action.postValue(GroceriesMenuSearchViewModel2.Action2.Dismiss)
        return AddItemResult.CLEAR_BAG
    }

    // Regaining focus with a pending search runs an empty search click. The focus is kept where it
    // is so the keyboard does not jump.
    private fun onSearchFocusChanged(
        viewAction: SearchAction.SearchFocusChanged
    ) {
        isSearchFocused = viewAction.hasFocus
        if (isQueryAboveMinLength()) {
            reloadPredictions()
        }
        if (viewAction.hasFocus && getViewState().hasPendingSearch()) {
            doSearch(
                currentSearchText = "",
                isSearchClick = true,
                shouldFocusOnSearchBar = false
            )
        }
    }

    private fun updatePredictions(
        predictions: List<SearchPredictionModel>
    ) {
        if (predictions.isNotEmpty()) {
            getViewState().predictions.setValue(
                searchPredictionsModelToSearchPredictionsItem.mapFrom(predictions)
            )
        } else {
            setEmptyPredictionState()
        }
    }

    private fun onMerchantItemAdded(
        currentRestaurant: RestaurantModel,
        fenviRixItemModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        // The guided voucher over this item is removed before the add, so the accepted add is not
        // blocked again.
        removeGuidedVoucherOverItem.remove(currentRestaurant.restaurantEntity.getUuid())
        isItemAddedFromPredictions = true
        itemAdded(
            fenviRixItemModel,
            bagOrigin = bagOrigin,
            deliveryContext = deliveryContext
        )
    }

    @Suppress("LongParameterList")
    private suspend fun addItemToCheckout(
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        merchantUuid: String,
        merchantName: String,
        merchantLogoUrl: String,
        merchantConfigMap: Map<String, String>,
        isMerchantClosed: Boolean,
        isMerchantMarket: Boolean,
        merchantDeliveryMethods: List<DeliveryMethodEntity>,
        bagOrigin: BagOrigin?,
        merchantAddressInitialValues: MerchantAddressInitialValues,
        selectedDeliveryOption: DeliveryMethod2,
        maxItemPerOrder: Int?,
        quantities: Int
    ): AddItemResult? {
        val menuItemModel = menuSearchUiModelToItemModelMapper.mapFrom(menuItemSearchUiModel)

        val originalItem = menuItemModel.first

        // The copy takes the requested quantity and the search context from the UI model, so the
        // checkout line keeps the searched term and the unit type.
        val itemWithQuantity = originalItem.copy(
            quantity = quantities,
            itemUuid = menuItemSearchUiModel.itemUuid,
            searchTerm = menuItemSearchUiModel.searchTerm,
            dtType = getItemUnitType(menuItemSearchUiModel),
            sellingUnit = menuItemSearchUiModel.sellingOption?.sellingUnit
        )
        val checkoutType = if (isQuickAddEnabled) CheckoutType.QUICK_COMMERCE else CheckoutType.GROCERIES

        val initialValues = InitialCheckoutValuesModel(
            checkoutType = checkoutType,
            items = listOf(itemWithQuantity),
            itemsPrices = buildItemScalePrices(menuItemModel, itemWithQuantity),
            restaurantUuid = merchantUuid,
            restaurantName = merchantName,
            restaurantLogoUrl = merchantLogoUrl,
            merchantAddress = merchantAddressInitialValues,
            merchantConfigMap = merchantConfigMap,
            isMerchantMarket = isMerchantMarket,
            isMerchantClosed = isMerchantClosed,
            maxItemPerOrder = maxItemPerOrder,
            selectedDeliveryOption = selectedDeliveryOption,
            merchantDeliveryMethods = DeliveryMethodMapper.toDeliveryMethods(merchantDeliveryMethods),
        )
        return processAddItemCheckout(initialValues)
    }

    // Scale prices are keyed by item uuid when the mapper returned them, and the map is empty
    // otherwise.
    private fun buildItemScalePrices(
        menuItemModel: Pair<ItemModel, ScalePricesModel?>,
        itemWithQuantity: ItemModel
    ): Map<String, ScalePricesModel> {
        return menuItemModel.second?.let {
            mapOf(itemWithQuantity.uuid to it)
        } ?: emptyMap()
    }

    // The query is trimmed before it is stored. A query of only spaces therefore hides the clear
    // button and counts as length 0. Below the threshold, a focused field falls back to the
    // empty-state list.
    private fun onSearchTextChanged(
        viewAction: SearchAction.QueryTextChanged
    ) {

        getViewState().isItemsListHeaderVisible.value = false
        getViewState().query.value = viewAction.text.trim().toString()
        getViewState().isClearButtonVisible.value =
            !(getViewState().query.value ?: "").isBlank()

        if (isQueryAboveMinLength()) {
            reloadPredictions()
            return
        }
        clearSearchQueryIfFocused()
    }

    private fun onSearchItemAdded(
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        isItemAddedFromSearch = true
        itemAdded(menuItemSearchUiModel, bagOrigin, deliveryContext)
    }

    // Adds from search always use quantity 1. The selected delivery method depends on whether the
    // delivery is scheduled and whether the merchant is a market.
    @Suppress("LongParameterList")
    private suspend fun onRestaurantAddToCheckout(
        currentRestaurant: RestaurantModel,
        deliveryContext: DeliveryOption,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?
    ): AddItemResult? {
        val merchantDeliveryMethods = currentRestaurant.deliveryMethods ?: emptyList()
        val selectedDeliveryMethod = legacyGetInitialSelectedDeliveryMethod.execute(
            currentRestaurant.restaurantEntity.getUuid(),
            merchantDeliveryMethods,
            deliveryContext.isScheduled,
            currentRestaurant.restaurantEntity.isMarket()
        )
        return with(currentRestaurant) {
            addItemToCheckout(
                menuItemSearchUiModel = menuItemSearchUiModel,
                quantities = 1,
                merchantUuid = restaurantEntity.getUuid(),
                merchantName = restaurantEntity.getName(),
                merchantLogoUrl = restaurantEntity.getLogoUrl(),
                merchantConfigMap = restaurantEntity.getConfig(),
                isMerchantClosed = restaurantEntity.isClosed(),
                isMerchantMarket = restaurantEntity.isMarket(),
                merchantAddressInitialValues = buildDeliveryAddress(currentRestaurant),
                merchantDeliveryMethods = merchantDeliveryMethods,
                bagOrigin = bagOrigin,
                selectedDeliveryOption = selectedDeliveryMethod,
                maxItemPerOrder = restaurantEntity.getMaxItemsPerOrderOrNull()
            )
        }
    }

    // The emptyState flag sets both the empty-state visibility and the header texts. The list
    // header is always hidden.
    private fun buildEmptyState(searchTerm: String, isSearchClick: Boolean = true) {
        buildSearchUiItems(query = searchTerm, shouldShowEmptyState = isSearchClick)
        getViewState().query.value = searchTerm
        getViewState().state.postValue(GroceriesMenuSearchViewModel2.State2.COMPLETED)
        setSectionVisibility(isSearchClick, false)
        updateSearchHeader(isSearchClick)
    }

    // Queries shorter than minQueryLength hide both the header and predictions. Otherwise the
    // header or predictions are chosen by updateMinLengthMessage.
    private fun showMaxLength(searchTerm: String, currentSearchText: String?) {
        if (searchTerm.length < minQueryLength) {
            setHeaderListsVisibility()
        } else {
            updateMinLengthMessage(currentSearchText)
        }
    }

    // The voucher check runs only while isItemAddedFromPredictions is false. Once an item has been
    // accepted through onMerchantItemAdded, that flag stays true for the life of this view model,
    // so later adds skip the voucher conflict prompt.
    @Suppress("LongParameterList")
    private suspend fun onRestaurantSuccess(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        deliveryContext: DeliveryOption,
        bagOrigin: BagOrigin?
    ): AddItemResult? = when {
        isItemAddedFromPredictions.not() && !canAddItem(currentRestaurant, menuItemSearchUiModel) -> {
            openMerchantBag(
                currentRestaurant, menuItemSearchUiModel, bagOrigin, deliveryContext
            )
        }
        else -> onRestaurantAddToCheckout(
            currentRestaurant, deliveryContext, menuItemSearchUiModel, bagOrigin
        )
    }

    private fun buildDeliveryAddress(currentRestaurant: RestaurantModel) = currentRestaurant.run {
        MerchantAddressInitialValues(
            addressId = restaurantEntity.getAddress()?.getAddressId(),
            locationId = restaurantEntity.getAddress()?.getLocation()?.getLocationId(),
            street = restaurantEntity.getAddress()?.getLocation()?.getStreet().orEmpty(),
            district = restaurantEntity.getAddress()?.getLocation()?.getDistrict().orEmpty(),
            city = restaurantEntity.getAddress()?.getLocation()?.getCity().orEmpty(),
            state = restaurantEntity.getAddress()?.getLocation()?.getState().orEmpty(),
            country = restaurantEntity.getAddress()?.getLocation()?.getCountry(),
            latitude = restaurantEntity.getAddress()?.getLocation()?.getLat(),
            longitude = restaurantEntity.getAddress()?.getLocation()?.getLon(),
            streetNumber = restaurantEntity.getAddress()?.getStreetNumber(),
            complement = restaurantEntity.getAddress()?.getComplement()
        )
    }

    private fun handleClosedRestaurant(restaurant: RestaurantModel): AddItemResult {
        getViewState().action.value = GroceriesMenuSearchViewModel2.Action2.RestaurantClosed(
            RestaurantMapper.toRestaurantInfo(restaurant),
            restaurant.restaurantEntity.getMerchantType()
        )
        return AddItemResult.RESTAURANT_CLOSED
    }

    private fun handleOpeningSoonRestaurant(restaurant: RestaurantModel): AddItemResult {
        getViewState().action.value = GroceriesMenuSearchViewModel2.Action2.NextOpeningNotice(
            RestaurantMapper.toRestaurantInfo(restaurant),
            restaurant.restaurantEntity.getMerchantType()
        )
        return AddItemResult.RESTAURANT_CLOSED
    }

    private fun handleScheduleDelivery(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel
    ): AddItemResult {
        getViewState().action.value = GroceriesMenuSearchViewModel2.Action2.ShowItemOptions(
            currentRestaurant, menuItemSearchUiModel
        )
        return AddItemResult.SCHEDULE_DELIVERY
    }

    private fun handleDeliveryArea(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel
    ): AddItemResult {
        getViewState().action.postValue(
            GroceriesMenuSearchViewModel2.Action2.ShowItemDetails(
                currentRestaurant, menuItemSearchUiModel
            )
        )
        return AddItemResult.DELIVERY_AREA
    }

    private fun onSearchSubmitted(
        searchTerm: String,
        searchOrigin: String
    ) {
        searchResultEvent(
            query = searchTerm,
            hasResults = true,
            searchType = searchOrigin,
            categoryId = null
        )
        buildEmptyState(searchTerm, !searchTerm.isBlank())
    }

    // Blank queries are never tracked. The position is recorded only while searchResultPosition is
    // still 0, so the first non-zero result count sticks. lastSearchSource is consumed by this one
    // event and then reset.
    private fun searchResultEvent(
        query: String,
        position: Int = 0,
        hasResults: Boolean,
        searchType: String?,
        categoryId: String?
    ) {
        if (query.isBlank().not()) {
            if (isFirstSearch()) {
                searchResultPosition = position
            }
            val restaurantEntity = currentRestaurant?.restaurantEntity
            val address = restaurantEntity?.getAddress()
            val location = address?.getLocation()

            mibeMexRouter.trackSearchResult(
                location?.getState(),
                location?.getCountry(),
                query,
                position,
                location?.getLocationId().toString(),
                location?.getCity(),
                searchCategory,
                hasResults,
                "dish",
                categoryId,
                searchTerm,
                restaurantEntity?.getName(),
                restaurantEntity?.getUuid(),
                restaurantEntity?.getMainFoodType()?.getDescription(),
                searchType,
                lastSearchSource,
                suggestionOrigin,
                suggestionPosition
            )

            lastSearchSource = null
        }
    }

    // Suggestions shorter than 3 characters run as a search click. A click is not saved to
    // history. Longer suggestions are saved like a typed query.
    private fun onSuggestionSelected(
        viewAction: SearchAction.SearchPredictionSelected
    ) {
        suggestionPosition = viewAction.position
        suggestionOrigin = viewAction.origin
        lastSearchSource = "suggestions"
        val searchText = viewAction.prediction.term.trim().toString()
        doSearch(
            currentSearchText = searchText,
            isSearchClick = searchText.length < 3
        )
    }

    // An empty result list falls back to the empty state. The result event is still sent with
    // hasResults = true, and position is the number of items returned.
    @Suppress("LongParameterList")
    private fun onSearchResultsLoaded(
        fenviRixModel: FenviRixModel,
        isSearchClick: Boolean,
        searchTerm: String,
        itemListHeaderIsEnabled: Boolean,
        currentSearchText: String,
        isAisleSearch: Boolean
    ) {
        val resultList = fenviRixModel.items
        if (resultList.isNotEmpty()) {
            applySearchResults(
                fenviRixModel = fenviRixModel,
                isSearchClick = isSearchClick,
                autoCompleteDeeplink = searchTerm,
                itemListHeaderIsEnabled = itemListHeaderIsEnabled,
                isAisleSearch = isAisleSearch
            )
        } else buildEmptyState(
            searchTerm = searchTerm
        )
        searchResultEvent(
            query = searchTerm,
            position = resultList.size,
            hasResults = true,
            searchType = currentSearchText,
            categoryId = fenviRixModel.categoryId
        )

    }

    // Quantity writes are debounced per item id, using one debouncer per id held in
    // debouncedCheckoutUpdates. Rapid taps on the same item collapse into one updateItemQuantity
    // call with the last quantity, DEBOUNCE_TIME (1000 ms) after the final tap. Taps on different
    // items each flush on their own. The entry removes itself after firing, so the next change for
    // that id creates a new debouncer.
    private fun debounceUpdateCheckout(update: CheckoutUpdate) {
        debouncedCheckoutUpdates.getOrPut(update.id) {
            viewModelScope.debounce(DEBOUNCE_TIME) { src: CheckoutUpdate ->
                updateCheckoutItemQuantity.updateItemQuantity(src.id, src.quantity)
                debouncedCheckoutUpdates.remove(update.id)
            }
        }.invoke(update)
    }

    private fun onSearchRequested(
        viewAction: SearchAction.UpdateSearchMethod
    ) {
        isSearchFocused = false
        lastSearchSource = viewAction.source
        doSearch(viewAction.query)
    }

    // pendingInitialValues is cleared before the call. On a timeout, requestClearBag stores the
    // values again, so onClearBag can retry exactly once after the bag is emptied.
    private suspend fun processAddItemCheckout(
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult? {
        pendingInitialValues = null
        return when (val result = addItemsToCheckout.addItems(initialValues)) {
            is Result2.Success -> handleCheckoutSuccess()
            is Result2.Failure -> mapCheckoutError(
                purchaseError = result.error,
                initialValues = initialValues
            )
        }
    }

    private fun clearSearchQueryIfFocused() {
        if (isSearchFocused) {
            buildEmptyState("", false)
        }
    }

    private fun clearSearchQueryFromUser() {
        val query = getViewState().query.value ?: ""
        buildSearchUiItems(query = query)
    }

    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is SearchAction.DoSearch -> updateSearchInputAndReload(
                                query = viewAction.args.merchantUuid,
                                searchOrigin = viewAction.args.searchOrigin,
                                searchTerm = viewAction.args.searchTerm,
                                itemAddedFromSearch = viewAction.args.isItemAddedFromSearch,
                                itemAddedFromAisle = viewAction.args.isItemAddedFromAisle,
                                isFromGroceriesHome = viewAction.args.isFromGroceriesHome,
                                searchItemMetadata = viewAction.args.accessPoint,
                                category = viewAction.args.category,
                                enableCardstack = viewAction.args.isLanviTo,
                                shouldShowResults = viewAction.args.canShowSearchResults,
                                showPredictions = viewAction.args.shouldShowPredictions,
                                recentSearches = viewAction.args.recentSearches
                            )
            is SearchAction.MenuItemClick -> {
                onRestaurantSelected(
                    restaurantUuid = viewAction.restaurantUuid,
                    restaurantName = viewAction.restaurantName,
                    restaurantThumb = viewAction.restaurantThumb,
                    isItem = viewAction.isItem,
                    itemUuid = viewAction.itemUuid,
                    category = viewAction.category
                )
            }
            is SearchAction.ItemAdded -> itemAdded(
                item = viewAction.item,
                bagOrigin = viewAction.bagOrigin,
                deliveryContext = viewAction.deliveryContext
            )
            is SearchAction.ItemQuantityChange -> {
                onItemQuantityChanged(viewAction.item, viewAction.quantity)
            }
            is SearchAction.OnPreferItemOverVoucher -> {
                onSearchItemAdded(
                    menuItemSearchUiModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            }
            is SearchAction.OnPreferVoucherOverItem -> {
                onItemAddedFromAisle(
                    menuItemSearchUiModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            }
            SearchAction.Dismiss -> onClearBag()
            SearchAction.ClearQuery -> clearSearchQueryFromUser()
            is SearchAction.AwareClosedButScheduledAccepted -> onMerchantItemAdded(
                    currentRestaurant = viewAction.restaurant,
                    fenviRixItemModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            is SearchAction.TooFarLocationAccepted -> onVoucherPreferred(viewAction.restaurant)
            SearchAction.Back -> buildSearchUiItems(query = getViewState().query.value ?: "")
            is SearchAction.UpdateSearchMethod -> onSearchRequested(viewAction)
            is SearchAction.QueryTextChanged -> onSearchTextChanged(viewAction)
            is SearchAction.SearchPredictionSelected -> onSuggestionSelected(viewAction)
            is SearchAction.SearchFocusChanged -> onSearchFocusChanged(viewAction)
            is SearchAction.DoSearchFromInit -> doSearch(
                currentSearchText = viewAction.query,
                isSearchClick = viewAction.query.length < 3
            )
            else -> {}
        }
    }

    private suspend fun canAddItem(currentRestaurant: RestaurantModel, menuItemSearchUiModel: GroceriesItemSearchUiModel): Boolean =
        canItemBeAddedWithSelectedVoucher.canBeAdded(
            currentRestaurant.restaurantEntity.getUuid(),
            menuItemSearchUiModel.code,
            menuItemSearchUiModel.price
        )

    fun getContentType(groceriesFilteredAisleSearchEnabled: Boolean): String =
        if (groceriesFilteredAisleSearchEnabled) ContentType.AISLE_CONTENT.value
        else ContentType.MARKET_CONTENT.value

    fun getGroceriesScreen(): NavigationOrigin = if (hasSearchQuery) {
        NavigationOrigin.SEARCH_GROCERY_RESULT_SCREEN
    } else {
        NavigationOrigin.SEARCH_GROCERY_HOME_SCREEN
    }

    fun getCurrentSearchText(groceriesFilteredAisleSearchEnabled: Boolean): String? =
        if (groceriesFilteredAisleSearchEnabled) searchTerm else ""

    private fun trackItemAddedFromSearch(
        menuItemSearchUiModelSearchMetadata: AccessPoint2
    ) {
        groceriesSearchEvents.trackSearchScreenViewed(
            accessPoint = menuItemSearchUiModelSearchMetadata.value
        )
    }

    // This is the add-to-bag flow. It needs both the restaurant and the address, which getAddress
    // loads asynchronously. If either is still null, the add is dropped silently. The result of
    // routing is always reported through quickAddItem, including a null result.
    open fun itemAdded(
        item: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        viewModelScope.launch {
            val currentRestaurant = getCurrentRestaurant()
            val currentAddress = currentAddress
            if (currentRestaurant == null || currentAddress == null) return@launch
            val restaurantStatus = getRestaurantStatus.getStatus(
                currentRestaurant,
                isAvailableOnAddress,
                isItemAddedFromSearch,
                isItemAddedFromAisle,
                isFromGroceriesHome,
                deliveryContext.isScheduled
            )
            val result = routeRestaurantStatus(
                restaurantStatus = restaurantStatus,
                currentRestaurant = currentRestaurant,
                menuItemSearchUiModel = item,
                bagOrigin = bagOrigin,
                deliveryContext = deliveryContext
            )
            quickAddItem(
                currentRestaurantModel = currentRestaurant,
                menuItemSearchUiModel = item,
                addItemResult = result,
                bagOrigin = bagOrigin
            )
        }
    }

    // A timeout asks to clear the bag and keeps the values for a retry. A pending Pix payment
    // shows its alert. Both return CLEAR_BAG. Any other error returns null.
    private fun mapCheckoutError(
        purchaseError: PurchaseError,
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult? = when (purchaseError) {
        is PurchaseError.TimeoutError -> requestClearBag(initialValues)
        is PurchaseError.PendingPixPaymentError -> handlePixPendingOrder(purchaseError.pendingOrderDetail)
        else -> null
    }

    private fun handleCheckoutSuccess(): AddItemResult {
        if (!bagVisibility.isVisible()) bagVisibility.show()
        return AddItemResult.SUCCESS
    }

    // Each status maps to one AddItemResult. Every branch except SUCCESS only posts a UI action
    // for the user to resolve. UNAVAILABLE_ADDRESS returns DELIVERY_AREA without posting any
    // action.
    private suspend fun routeRestaurantStatus(
        restaurantStatus: RestaurantStatus,
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ): AddItemResult? = when (restaurantStatus) {
        RestaurantStatus.OPENING_SOON -> handleOpeningSoonRestaurant(currentRestaurant)
        RestaurantStatus.SCHEDULE_DELIVERY -> handleScheduleDelivery(
            currentRestaurant, menuItemSearchUiModel
        )
        RestaurantStatus.CLOSED -> handleClosedRestaurant(currentRestaurant)
        RestaurantStatus.TO_FAR_LOCATION -> handleDeliveryArea(
            currentRestaurant, menuItemSearchUiModel
        )
        RestaurantStatus.SUCCESS -> {
            onRestaurantSuccess(
                currentRestaurant, menuItemSearchUiModel, deliveryContext, bagOrigin
            )
        }
        RestaurantStatus.UNAVAILABLE_ADDRESS -> AddItemResult.DELIVERY_AREA
    }

    private fun getSearchScreen() =
        if (hasSearchQuery) ItemAccessPoint.SEARCH_RESULTS else ItemAccessPoint.SEARCH_SCREEN

    // Clearing the items here also affects filterFenviRixResults and mapSearchUiItems until
    // the next result arrives. Every section is hidden.
    open fun resetSearchState() {
        getViewState().state.value = GroceriesMenuSearchViewModel2.State2.LOADING
        getViewState().searchUiItems.value = emptyList()
        searchResultItems = emptyList()
        setContentsVisibility()
    }

    open fun reloadPredictions() {
        setHeaderListsVisibility(isAutoCompleteListVisible = true)
        setContentsVisibility(shouldShowPredictions = true)
        loadPredictions()
    }

    open fun onRestaurantSelected(
        restaurantUuid: String,
        restaurantName: String?,
        restaurantThumb: String?,
        isItem: Boolean,
        itemUuid: String?,
        category: String?
    ) {
        getViewState().action.value = if (isItem) {
            GroceriesMenuSearchViewModel2.Action2.ItemSelected(restaurantUuid, restaurantName, restaurantThumb)
        } else {
            GroceriesMenuSearchViewModel2.Action2.NavigateToCategory(restaurantUuid, restaurantName, restaurantThumb, itemUuid, category, getGroceriesScreen())
        }
    }

    open fun setSectionVisibility(
        shouldShowEmptyState: Boolean,
        shouldShowItemsListHeader: Boolean
    ) = setContentsVisibility(
        shouldShowEmptyState = shouldShowEmptyState,
        shouldShowItemsList = true,
        shouldShowItemsListHeader = shouldShowItemsListHeader
    )

    // The four flags are always written together, so any one left out resets to hidden.
    fun setContentsVisibility(
        shouldShowEmptyState: Boolean = false,
        shouldShowItemsList: Boolean = false,
        shouldShowPredictions: Boolean = false,
        shouldShowItemsListHeader: Boolean = false,
    ) = with(getViewState()) {
        isItemsListVisible.value = shouldShowItemsList
        isItemsListHeaderVisible.value = shouldShowItemsListHeader
        isEmptyStateVisible.value = shouldShowEmptyState
        isPredictionsVisible.value = shouldShowPredictions
    }

    // The UI model's quantity is changed at once so the list reflects the tap. The checkout write
    // follows later through the debounce.
    open fun onItemQuantityChanged(
        item: GroceriesItemSearchUiModel,
        quantity: Int
    ) {
        item.quantity = quantity
        debounceUpdateCheckout(CheckoutUpdate(item.id, quantity))
    }

    // The order matters here. The old checkout items and the session checkout are cleared first,
    // and only then is the add that failed on timeout retried with the saved initial values.
    private fun onClearBag() {
        viewModelScope.launch {
            clearCurrentCheckoutItems.invoke()
            sessionRepository.clearCheckout()
            pendingInitialValues?.let { processAddItemCheckout(it) }
        }
    }

    private fun onVoucherPreferred(restaurant: RestaurantModel) {
        voucherEventsRouter.trackSelection(restaurant.restaurantEntity.getUuid(), VoucherEntity.VOUCHER)
    }

    // These remote config values fill fields read by isQueryAboveMinLength. Until this coroutine
    // sets them, minQueryLength is 0 and predictions stay hidden.
    private fun initAutoCompleteConfigs() = viewModelScope.launch {
        with(groceriesSearchRemoteConfig) {
            isSearchPredictionsVisible = isSearchAutocompleteEnabled()
            searchDebounceMillis = getSearchAutocompleteSize().toInt()
            minQueryLength = getSearchAutocompleteMinQueryLength().toInt()
        }
    }

    // This is posted from a coroutine because it may be read before the view observes it.
    private fun initQuickAdd() = viewModelScope.launch {
        getViewState().isQuickAddEnabled.postValue(
            isGroceriesFeatureEnabled() && isSearchEnabled()
        )
    }

    // The restaurant fetch depends on the session address. It is started with the address
    // coordinates and zip code. currentAddress is assigned after the fetch launches, but before
    // that fetch completes.
    private fun getAddress() = viewModelScope.launch {
        val result = getSessionAddress.invoke()
        if (result is Result2.Success) {
            with(toEntity(result.value)) {
                getRestaurant(
                    latitude = getLatitude(),
                    longitude = getLongitude(),
                    zipCode = formattedZipCode()
                )
                currentAddress = this
            }
        }
    }

    // Every search first resets the view to LOADING with an empty list, then runs the request on
    // viewModelScope. Results from an earlier search can still arrive after a newer one starts,
    // because the earlier coroutine is never cancelled. A search click (isSearchClick) is not
    // saved to search history. Only typed or requested queries are saved through saveSearchQuery.
    private fun doSearch(
        currentSearchText: String = "",
        isSearchClick: Boolean = false,
        deliverCompleted: Boolean = false,
        shouldFocusOnSearchBar: Boolean = true
    ) {
        resetSearchState()
        getViewState().query.value = currentSearchText
        viewModelScope.launch {
            val isAisleSearchEnabled = groceriesABTestingService.groceriesFilteredAisleSearchEnabled()
            val contentType = getContentType(isAisleSearchEnabled)
            if (!isSearchClick) {
                saveSearchQuery.invoke(currentSearchText)
            }
            val result = getMerchantMenuFiltered.search(
                currentSearchText,
                0,
                searchQuery,
                getCurrentSearchText(isAisleSearchEnabled),
                searchCategory,
                isSearchClick,
                "MARKET",
                recentSearches
            )
            // Arguments are passed by position into a parameter list in a different order.
            // deliverCompleted lands in itemListHeaderIsEnabled, contentType in currentSearchText,
            // and shouldFocusOnSearchBar in isAisleSearch. Reordering either signature changes
            // what each flag means.
            when (result) {
                is Result2.Success -> onSearchResultsLoaded(
                    result.value,
                    isSearchClick,
                    currentSearchText,
                    deliverCompleted,
                    contentType,
                    shouldFocusOnSearchBar
                )
                is Result2.Failure -> onSearchSubmitted(currentSearchText, contentType)
            }
        }
    }

    // The list is mapped on the IO dispatcher, so results are posted rather than set. The state is
    // marked COMPLETED only when no search is pending.
    open fun buildSearchUiItems(
        shouldScrollToTop: Boolean = false,
        query: String,
        shouldShowEmptyState: Boolean = false
    ) {
        viewModelScope.launch(dispatchers.io()) {
            val searchUiItems = getViewState().searchUiItems
            searchUiItems.postValue(mapSearchUiItems(query, shouldShowEmptyState))
            if (!getViewState().hasPendingSearch()) {
                getViewState().state.postValue(GroceriesMenuSearchViewModel2.State2.COMPLETED)
            }
            if (shouldScrollToTop) {
                scrollToTop()
            }
        }
    }

    // The short delay lets the posted list be applied before the scroll action is sent.
    private suspend fun scrollToTop() {
        delay(200L)
        getViewState().action.postValue(GroceriesMenuSearchViewModel2.Action2.ScrollToTop)
    }
}
