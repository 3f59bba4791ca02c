/*
 * Drives a store's in-menu grocery search screen: the view sends SearchAction values to
 * dispatchViewAction, and results reach the screen through LiveData held by viewState. Init stores
 * the screen arguments in mutable fields. It then starts coroutines that read remote autocomplete
 * settings and load the session address, then the restaurant. Typing either refreshes predictions
 * or clears the list, and a submitted search maps results into sections on the IO dispatcher.
 * Adding an item checks restaurant status and voucher rules, then writes to checkout, where a
 * timeout parks the values until the bag is cleared. Quantity edits are debounced per item code.
 */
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
import app.cart.DeliveryMethod
import app.cart.InitialCheckoutValuesModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.cart.MerchantAddressInitialValues
import app.di.usecase.FeatureFlag
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import app.groceries.model.CheckoutUpdate
import app.delivery3.DeliveryOption
import app.delivery.mapper.toDeliveryMethods
import app.mapper.DeliveryMethodEntityMapper
import app.injection.delivery.GetInitialSelectedDeliveryMethod
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.MenuItemActions
import app.restaurant.menu2.NavigationOrigin
import app.restaurant.menu2.RestaurantStatusProvider
import dispatchers.DispatcherProvider
import app.search.highlight.TermHighlighter
import featureflag.FeatureFlagService
import app.ui.debounce
import app.binding.providers.GroceriesABTestingService
import app.binding.providers.GroceriesFeatureFlagService2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.merchant.ItemQuantities
import app.merchant.isIndividualCharging
import app.injection.delivery.MenuItemSearchSource
import app.merchant.cart.MerchantItemSearchModel
import app.merchant.cart.FenviRixModel
import util.numeric.orZero
import pix.model.PixPendingOrderDetail
import app.menu.mapping2.TermListMapper
import search.model2.SearchPredictionModel
import app.search.remote2.SearchTermSource
import app.menu.pricing.calculateItemTotalPrice
import app.campaign.CampaignListFunction
import app.purchase.error.PurchaseError
import app.mibemex.RestaurantEventTracker
import app.restaurant.mapper.nextOpeningHour
import app.result2.Result2
import app.groceries.analytics.SearchScreenTracker
import app.repository.GroceriesSearchConfigService
import app.repository.SearchAutocompleteExperiment
import searchtexts.SearchHeaderTexts
import groceries.search.GroceriesItemMapper
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesUiModel
import groceries.search.MenuSearchUiModelToItemModelMapper
import groceries.search.SearchUiMapper
import grocery.search.usecase.RestaurantRepository
import grocery.search.usecase.SaveSearchTermAction
import grocery.search.usecase.SearchHistoryProvider
import address3.SessionRepository2
import app.feed.factory.FetchSession
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener
import app.profile.di3.BenefitPreference
import app.profile.di3.VoucherEventsRouter

/**
 * Milliseconds handed to viewModelScope.debounce in debounceUpdateCheckout for quantity updates of
 * one item code.
 */
const val DEBOUNCE_TIME = 1000L

/**
 * Most collaborators are used only by one path, such as predictions, checkout or analytics.
 * viewState overrides the BaseViewModel property and owns every LiveData the screen observes. The
 * open members let a subclass change the pending idle state, search gating and section building.
 */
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

    // Always true here; it is read only through the open isSearchEnabled(), so a subclass can
    // change the result that initQuickAdd combines with the groceries flag.
    private val isSearchEnabled = true
    // Holds one debounced callback per item code. The callback removes its own entry after writing
    // the quantity, so the next change for that code builds a fresh one.
    private val debouncedCheckoutUpdates = mutableMapOf<String, (CheckoutUpdate) -> Unit>()
    // Holds the merchant UUID from the Init arguments. getRestaurant uses it as the merchant id
    // and launches nothing while it is null; doSearch sends it to the menu search.
    private var searchQuery: String? = null
    // Filled from args.categoryName. Blank or null makes Init run an empty search, while any other
    // value marks the state COMPLETED at once; it also feeds analytics and the aisle search text.
    private var searchTerm: String? = null
    // Stays null until getRestaurant succeeds, and is passed as-is to the restaurant status
    // provider.
    private var isAvailableOnAddress: Boolean? = null
    // Set only by requestClearBag after a checkout timeout, and nulled at the start of every
    // processAddItemCheckout call. A replay that times out again therefore stores the values once
    // more.
    private var pendingInitialValues: InitialCheckoutValuesModel? = null
    // Set by focus events and forced to false by onSearchRequested. While it is false,
    // isQueryAboveMinLength is false and clearSearchQueryIfFocused does nothing.
    private var isSearchFocused: Boolean = false
    // Assigned by getAddress only after a successful session lookup. itemAdded does nothing while
    // it is null, and predictions send it mapped to an address model.
    private var currentAddress: AddressEntity? = null
    private var currentRestaurant: RestaurantModel? = null
    // Filled from args.categoryUuid and sent to the add-item click analytics.
    private var searchOrigin: String? = null
    // Set to "suggestions" or to a requested search method, sent with the next non-blank result
    // event, then nulled so each source is reported once.
    private var lastSearchSource: String? = null
    // Together with the next two flags, this is seeded from Init and passed to the restaurant
    // status provider. The accept actions set one of them to true before retrying the add.
    private var isItemAddedFromSearch: Boolean = false
    private var isItemAddedFromAisle: Boolean = false
    private var isFromGroceriesHome: Boolean = false
    // Zero until initAutoCompleteConfigs finishes. With zero, any non-empty query passes the
    // length check once predictions are visible and the field is focused.
    private var minQueryLength: Int = 0
    // Passed unchanged to the predictions source as its debounce value.
    private var searchDebounceMillis: Int = 0
    // Comes from remote config; while false, no typed text starts predictions.
    private var isSearchPredictionsVisible: Boolean = false
    // The running predictions request, kept so the next one can cancel it.
    private var predictionsJob: Job? = null
    // The running menu search, cancelled by doSearch before each new search starts.
    private var searchJob: Job? = null
    // Only OnPreferItemOverVoucher sets this, and nothing in this class sets it back to false.
    // After that, onRestaurantSuccess skips the voucher check for every later add.
    private var isItemAddedFromPredictions: Boolean = false
    // Stored from Init; only its value is used, for the screen-view tracking call.
    private var searchItemMetadata: AccessPoint2? = null
    // Null before any result, emptied by resetSearchState, and replaced by applySearchResults.
    // mapSearchUiItems reads it when building sections.
    private var searchResultItems: List<MerchantItemSearchModel>? = null
    // Records the isSearchClick flag of the last applied result. When canShowSearchResults is
    // false, a true value makes filterFenviRixResults return an empty list.
    private var isFenviRixResult: Boolean = false
    // Set only while it is still zero. For example, a first non-blank event with 12 results stores
    // 12 and later events keep 12, while an event with position 0 leaves it at 0.
    private var searchResultPosition: Int = 0
    // Set when a prediction is picked, together with suggestionOrigin. Neither is cleared
    // afterwards, so later result events still carry them.
    private var suggestionPosition: Int? = null
    private var suggestionOrigin: String? = null
    // Filled from args.searchId and sent both to the search request and to analytics.
    private var searchCategory: String? = null
    // True when the last applied result came with a non-blank term. It chooses between the result
    // and home variants in getGroceriesScreen and getSearchScreen.
    private var hasSearchQuery: Boolean = false
    // Filled from args.isLanviTo. It picks QUICK_COMMERCE over GROCERIES as the checkout type and
    // is reported as isLanviTo in the add click.
    private var isQuickAddEnabled: Boolean = false
    // Fetched for the restaurant's merchant type after getRestaurant succeeds. Until then,
    // predictions send empty strings for variant and details.
    private var fenviRixConfig: SearchAutocompleteExperiment? = null
    // Filled from args.shouldShowResultFromLocalSource; when false, it can empty results applied
    // from a search click.
    private var canShowSearchResults: Boolean = true
    // Filled from args.shouldShowHotTerms; it must be true for remote replacement suggestions to
    // appear on a blank query.
    private var shouldShowPredictions: Boolean = true
    // Filled from args.filterableItemNames and passed with every menu search request.
    private var recentSearches: List<String> = emptyList()
    // Both lazy values call their flag source once, on first read, and reuse that answer for the
    // life of the view model.
    private val isGroceriesFeatureEnabledLazy = lazy { groceriesFeatureFlagService.isGroceriesEnabled() }
    private val isCardstackEnabledLazy = lazy { isIxreToCardstackEnabled.invoke() }

    // Returns the CampaignListFunction object itself; mapSearchUiItems is where it is invoked.
    fun getPromotionalTagConfig() = gePromotionalItemTagConfig
    fun getCurrentRestaurant() = currentRestaurant
    fun setCurrentRestaurant(model: RestaurantModel?) {
        currentRestaurant = model
    }

    open fun isSearchEnabled() = isSearchEnabled
    fun isGroceriesFeatureEnabled() = isGroceriesFeatureEnabledLazy.value
    fun isFenviRixResultState() = isFenviRixResult
    fun getSearchResultItems() = searchResultItems
    // Same value as the viewState property, whose JVM getter already has the name getViewState.
    @JvmName("getSearchViewState")
    fun getViewState(): GroceriesMenuSearchViewModel2 = viewState
    // Returns null here. A subclass that returns a state has it applied first in Init, which may
    // make updateSearchCompletion skip the initial empty search.
    open fun getPendingSearchResult(): GroceriesMenuSearchViewModel2.IdleStateView? = null

    // Zero means no non-blank result event has stored a position yet.
    private fun isFirstSearch(): Boolean {
        return searchResultPosition == 0
    }

    private fun isCardstackEnabled() = isCardstackEnabledLazy.value

    // Sends the add-item click analytics after status routing. The mapped item's total price is
    // computed only when it has complements, and zero is sent otherwise. Arguments are evaluated
    // in order, so a null bagOrigin or addItemResult returns before the call is made. The bag,
    // failure and unmapped paths, which yield null, therefore report nothing.
    private fun quickAddItem(
        currentRestaurantModel: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        addItemResult: AddItemResult?,
        bagOrigin: BagOrigin?
    ) {
        val menuItemModel = groceriesItemSearchUiModelToMenuItemModelMapper.mapFrom(menuItemSearchUiModel)
        // The empty map means no complement selections; only the mapped quantity goes into the
        // price.
        val itemQuantity = ItemQuantities(menuItemModel.quantity, HashMap())

        val totalPrice = if (menuItemModel.menuItemComplements != null) {
            menuItemModel.calculateItemTotalPrice(
                currentRestaurantModel.restaurantEntity.isIndividualCharging,
                itemQuantity.selectedItemQuantities
            )
        } else null

        // The quantities argument uses the UI model's quantity, while the price was computed from
        // the mapped model's quantity.
        dishEventsRouter.clickAddItem(
            currentRestaurantModel.restaurantEntity,
            null,
            searchOrigin,
            searchTerm,
            null,
            ItemQuantities(menuItemSearchUiModel.quantity, HashMap()),
            NavigationOrigin.RESTAURANT_MENU,
            bagOrigin ?: return,
            addItemResult ?: return,
            accessPoint = getSearchScreen(),
            feature = ItemEntryMode.QUICK_ADD.value,
            garnishWithPhotoQtt = null,
            menuItemCode = menuItemModel.menuItemEntity.code,
            menuItemComplements = menuItemModel.menuItemComplements,
            menuItemDescription = menuItemModel.menuItemEntity.description,
            menuItemDetails = menuItemModel.menuItemEntity.details,
            menuItemUnitOriginalPrice = menuItemModel.menuItemEntity.unitOriginalPrice,
            menuItemUnitPrice = menuItemModel.menuItemEntity.unitPrice,
            menuItemUnitMinPrice = menuItemModel.menuItemEntity.unitMinPrice,
            menuItemUnitPromotionalPrice = menuItemModel.menuItemEntity.unitPromotionalPrice,
            menuItemId = menuItemModel.menuItemEntity.menuItemId,
            unitPrice = totalPrice.orZero(),
            isLanviTo = isQuickAddEnabled
        )
    }

    // Returns remote replacement suggestions, not stored history, and only for a blank query that
    // is not an empty state while predictions are allowed. For example, "" with
    // shouldShowEmptyState false gives the suggestions, while "milk" or any empty state gives an
    // empty list.
    private suspend fun loadSearchHistory(
        query: String,
        shouldShowEmptyState: Boolean
    ): List<String> {
        return when {
            query.isBlank() && !shouldShowEmptyState && shouldShowPredictions -> {
                groceriesSearchRemoteConfig.getReplacementSuggestions()
            }
            else -> emptyList()
        }
    }

    // Returns the stored search history under the same blank-query rule, but without the
    // shouldShowPredictions gate.
    private fun getSearchHistoryTerms(query: String, shouldShowEmptyState: Boolean): List<String> {
        return if (query.isBlank() && !shouldShowEmptyState) getSearchHistory.invoke() else emptyList()
    }

    // Drops all items only when the results came from a search click and the screen arguments
    // disallow showing results; every other case keeps the list as received.
    private fun filterFenviRixResults(fenviRixModel: FenviRixModel): List<MerchantItemSearchModel> {
        return when (isFenviRixResult && !canShowSearchResults) {
            true -> emptyList()
            else -> fenviRixModel.merchantItemSearchModel
        }
    }

    // Chooses the empty-state texts when searchTerm is non-empty or the caller reports empty
    // results. Otherwise it chooses the query-empty texts. buildEmptyState passes its
    // isSearchClick flag as the second input.
    private fun updateSearchHeader(isSearchResultsEmpty: Boolean) {
        with(getViewState()) {
            val shouldShowEmptyState =
                !searchTerm.isNullOrEmpty() || isSearchResultsEmpty
            if (shouldShowEmptyState) {
                headerTitle.value = SearchHeaderTexts.EMPTY_STATE_TITLE
                headerSubtitle.value = SearchHeaderTexts.EMPTY_STATE_SUBTITLE
            } else {
                headerTitle.value = SearchHeaderTexts.QUERY_EMPTY_STATE_TITLE
                headerSubtitle.value = SearchHeaderTexts.QUERY_EMPTY_STATE_SUBTITLE
            }
        }
    }

    // Both flags default to false, so a call with no arguments hides the hints list and the items
    // header.
    private fun setHeaderListsVisibility(
        isHeaderVisible: Boolean = false,
        isAutoCompleteListVisible: Boolean = false
    ) {
        getViewState().shouldShowSearchHints.value = isAutoCompleteListVisible
        getViewState().shouldShowItemsListHeader.value = isHeaderVisible
    }

    // Launches the lookup only when a merchant id is present and returns that job, or null. A
    // failed result changes nothing, so currentRestaurant stays null and item adds keep returning
    // early. The experiment config uses "MARKET" when the merchant type is missing.
    private fun getRestaurant(
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Job? {
        return searchQuery?.let { merchantId ->
            viewModelScope.launch {
                val result = getRestaurant.invoke(
                    merchantId,
                    latitude,
                    longitude,
                    zipCode
                )
                if (result is Result2.Success) {
                    val restaurant = result.value
                    setCurrentRestaurant(restaurant)
                    isAvailableOnAddress = restaurant.restaurantEntity?.isAvailableOnAddress
                    fenviRixConfig = groceriesSearchRemoteConfig.getSearchAutocompleteExperiment(
                        getCurrentRestaurant()?.restaurantEntity?.merchantType ?: "MARKET"
                    )
                }
            }
        }
    }

    // Shows the hints list when the query passes the prediction length check. Otherwise it shows
    // the items header, titled for suggestions when there is text and for results when there is
    // none.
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

    // Only WEIGHT is kept; every other selection, including null, becomes UNIT.
    private fun getItemUnitType(item: GroceriesItemSearchUiModel): UnitType = when (item.selectedUnity) {
        UnitType.WEIGHT -> UnitType.WEIGHT
        else -> UnitType.UNIT
    }

    // Only assigns fields. Later steps of Init read these values, so this must run before them.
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

    // Sets isFenviRixResult before filtering, because filterFenviRixResults reads it. The
    // positional call to buildSearchUiItems passes isAisleSearch as shouldScrollToTop and
    // itemListHeaderIsEnabled as shouldShowEmptyState. The result's searchSupportText then goes to
    // showMaxLength as the current text.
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
        showMaxLength(autoCompleteDeeplink, fenviRixModel.searchSupportText)
    }

    // The field must be focused and predictions enabled, and the trimmed query must be longer than
    // the minimum. With a minimum of 2, "mi" fails and "mil" passes.
    private fun isQueryAboveMinLength() =
        isSearchFocused && isSearchPredictionsVisible &&
            (getViewState().searchQueryEvent.value ?: "").length > minQueryLength

    // Runs the A/B check in a coroutine and posts the answer to aisleSection.
    private fun resetAisleSection() = viewModelScope.launch {
        getViewState().aisleSection.postValue(groceriesABTestingService.groceriesFilteredAisleSearchEnabled())
    }

    // Shows the pending-payment alert and reports CLEAR_BAG to the click analytics.
    private fun handlePixPendingOrder(pendingOrder: PixPendingOrderDetail): AddItemResult {
        getViewState().actionSignal.postValue(GroceriesMenuSearchViewModel2.Action2.ShowPendingPixOrderAlert(pendingOrder))
        return AddItemResult.CLEAR_BAG
    }

    // The idle state is applied first so that updateSearchCompletion can see it, and the fields
    // are stored before any step reads them. initAutoCompleteConfigs and getAddress only launch
    // coroutines. An initial empty search can therefore start before the restaurant, address or
    // autocomplete settings are loaded.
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
        getPendingSearchResult()?.let { getViewState().setIdleState(it) }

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

    // Replaces the results with one entry: the current query passed through the highlighter, or ""
    // when there is none.
    private fun setEmptyPredictionState() = getViewState().searchResults.setValue(
        listOf(
            groceriesPredictionEmptyStateFactory.highlightTerm(
                getViewState().searchQueryEvent.value ?: ""
            )
        )
    )

    // Asks the view to open the bag for this item and tracks it against the merchant UUID.
    // Returning null means quickAddItem sends no add click for this path.
    private fun openMerchantBag(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ): AddItemResult? {
        getViewState().actionSignal.value = GroceriesMenuSearchViewModel2.Action2.AddItemToBag(
            currentRestaurant,
            menuItemSearchUiModel,
            bagOrigin,
            deliveryContext
        )
        voucherEventsRouter.trackFrn(currentRestaurant.restaurantEntity.uuid)
        return null
    }

    // A blank term runs an empty search-click query unless the view state reports an idle state;
    // any other term marks the screen COMPLETED without searching.
    private fun updateSearchCompletion(searchTerm: String?) {
        if (searchTerm.isNullOrBlank()) {
            if (getViewState().hasIdleState) {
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

    // A still-active earlier request is cancelled first, so only the newest one updates the list.
    // Success with no predictions and failure both end in the single highlighted empty entry.
    private fun loadPredictions() {
        predictionsJob?.let {
            if (it.isActive) {
                it.cancel()
                predictionsJob = null
            }
        }
        predictionsJob = viewModelScope.launch {
            val term = getViewState().searchQueryEvent.value ?: ""
            val debounceMillis = searchDebounceMillis

            when (
                val result = getSearchPredictions.searchTerm(
                    term,
                    debounceMillis,
                    currentAddress?.let { addressEntityToAddressModel.mapFrom(it) },
                    fenviRixConfig?.variant ?: "",
                    fenviRixConfig?.details ?: "",
                    null
                )
            ) {
                is Result2.Success -> updatePredictions(result.value)
                is Result2.Failure -> setEmptyPredictionState()
            }
        }
    }

    // Copies the fields into locals, then loads checkout items, promo tags, history and
    // suggestions before one mapper call. Only the mapper's sections are returned. It runs on the
    // IO dispatcher started by buildSearchUiItems.
    private suspend fun mapSearchUiItems(
        query: String,
        shouldShowEmptyState: Boolean
    ): List<GroceriesUiModel> {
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
            .buildSearchResult(
                resultItems,
                isFenviRixResult,
                promotionalTags,
                checkoutItems,
                history,
                suggestedTerms
            ).sections
    }

    // Parks the values for onClearBag, which SearchAction.Dismiss triggers, and posts Dismiss to
    // the view.
    private fun requestClearBag(
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult {
        pendingInitialValues = initialValues
        getViewState().actionSignal.postValue(GroceriesMenuSearchViewModel2.Action2.Dismiss)
        return AddItemResult.CLEAR_BAG
    }

    // Gaining focus while the idle view shows runs an empty search-click query without refocusing
    // the bar. Predictions are reloaded first if the query already passes the length check.
    private fun onSearchFocusChanged(
        viewAction: SearchAction.SearchFocusChanged
    ) {
        isSearchFocused = viewAction.hasFocus
        if (isQueryAboveMinLength()) {
            reloadPredictions()
        }
        if (viewAction.hasFocus && getViewState().isIdleViewVisible) {
            doSearch(
                currentSearchText = "",
                isSearchClick = true,
                shouldFocusOnSearchBar = false
            )
        }
    }

    // A non-empty list is mapped into result rows, and an empty one shows the highlighted empty
    // entry.
    private fun updatePredictions(
        predictions: List<SearchPredictionModel>
    ) {
        if (predictions.isNotEmpty()) {
            getViewState().searchResults.setValue(
                searchPredictionsModelToSearchPredictionsItem.mapFrom(predictions)
            )
        } else {
            setEmptyPredictionState()
        }
    }

    // Records the item-over-voucher choice for the merchant, then repeats the add. The flag set
    // here makes that add, and later ones, skip the voucher check.
    private fun onMerchantItemAdded(
        currentRestaurant: RestaurantModel,
        fenviRixItemModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        removeGuidedVoucherOverItem.onPromoBombSelected(currentRestaurant.restaurantEntity.uuid)
        isItemAddedFromPredictions = true
        itemAdded(
            fenviRixItemModel,
            bagOrigin = bagOrigin,
            deliveryContext = deliveryContext
        )
    }

    // Builds one checkout line from the mapped item. Its quantity, UUID and selling option come
    // from the arguments and the UI model, and the checkout type follows isQuickAddEnabled. The
    // scale prices and delivery methods go along with it.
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
        selectedDeliveryOption: DeliveryMethod,
        maxItemPerOrder: Int?,
        quantities: Int
    ): AddItemResult? {
        val menuItemModel = menuSearchUiModelToItemModelMapper.mapFrom(menuItemSearchUiModel)

        val originalItem = menuItemModel.first

        val itemWithQuantity = originalItem.copy(
            quantity = quantities,
            uuid = menuItemSearchUiModel.itemUuid,
            selectedSellingOption = getItemUnitType(menuItemSearchUiModel)
        )
        val checkoutType = if (isQuickAddEnabled) CheckoutType.QUICK_COMMERCE else CheckoutType.GROCERIES

        val initialValues = InitialCheckoutValuesModel(
            checkoutId = checkoutType,
            items = listOf(itemWithQuantity),
            itemsScalePrices = buildItemScalePrices(menuItemModel, itemWithQuantity),
            merchantUuid = merchantUuid,
            merchantName = merchantName,
            merchantLogo = merchantLogoUrl,
            merchantAddress = merchantAddressInitialValues,
            merchantConfigs = merchantConfigMap,
            isMarket = isMerchantMarket,
            isMerchantClosed = isMerchantClosed,
            maxItemsPorOrder = maxItemPerOrder,
            selectedDeliveryMethodData = selectedDeliveryOption,
            deliveryMethods = merchantDeliveryMethods.toDeliveryMethods(),
        )
        return processAddItemCheckout(initialValues)
    }

    // Keys the scale prices by item code when the mapper returned them. For example, code "A1"
    // with prices gives {"A1": prices}, and a null second value gives an empty map.
    private fun buildItemScalePrices(
        menuItemModel: Pair<ItemModel, ScalePricesModel?>,
        itemWithQuantity: ItemModel
    ): Map<String, ScalePricesModel> {
        return menuItemModel.second?.let {
            mapOf(itemWithQuantity.code to it)
        } ?: emptyMap()
    }

    // Stores the trimmed text and shows the clear button only for non-blank text. Text past the
    // length check reloads predictions and stops there; otherwise a focused field resets to the
    // empty query state.
    private fun onSearchTextChanged(
        viewAction: SearchAction.QueryTextChanged
    ) {

        getViewState().shouldShowItemsListHeader.value = false
        getViewState().searchQueryEvent.value = viewAction.text.trim().toString()
        getViewState().isClearButtonVisible.value =
            !(getViewState().searchQueryEvent.value ?: "").isBlank()

        if (isQueryAboveMinLength()) {
            reloadPredictions()
            return
        }
        clearSearchQueryIfFocused()
    }

    // Marks the add as coming from search before repeating it, so the status provider can accept
    // the closed-but-schedulable case.
    private fun onSearchItemAdded(
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        isItemAddedFromSearch = true
        itemAdded(menuItemSearchUiModel, bagOrigin, deliveryContext)
    }

    // Always adds a quantity of 1. The initial delivery method is chosen from the merchant's
    // methods, the schedule flag and whether the merchant is a market; a missing method list
    // counts as empty.
    @Suppress("LongParameterList")
    private suspend fun onRestaurantAddToCheckout(
        currentRestaurant: RestaurantModel,
        deliveryContext: DeliveryOption,
        menuItemSearchUiModel: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?
    ): AddItemResult? {
        val merchantDeliveryMethods = currentRestaurant.deliveryMethods ?: emptyList()
        val selectedDeliveryMethod = legacyGetInitialSelectedDeliveryMethod.selectInitialDeliveryMethod(
            currentRestaurant.restaurantEntity.uuid,
            merchantDeliveryMethods.map(DeliveryMethodEntityMapper()::mapFrom),
            deliveryContext.isScheduled,
            currentRestaurant.restaurantEntity.isMarket()
        )
        return with(currentRestaurant) {
            addItemToCheckout(
                menuItemSearchUiModel = menuItemSearchUiModel,
                quantities = 1,
                merchantUuid = restaurantEntity.uuid,
                merchantName = restaurantEntity.name,
                merchantLogoUrl = restaurantEntity.logoUrl.orEmpty(),
                merchantConfigMap = restaurantEntity.config,
                isMerchantClosed = restaurantEntity.isClosed,
                isMerchantMarket = restaurantEntity.isMarket(),
                merchantAddressInitialValues = buildDeliveryAddress(currentRestaurant),
                merchantDeliveryMethods = merchantDeliveryMethods,
                bagOrigin = bagOrigin,
                selectedDeliveryOption = selectedDeliveryMethod,
                maxItemPerOrder = restaurantEntity.maxItemsPerOrderOrNull
            )
        }
    }

    // Rebuilds the sections for the term and sets it as the query. It marks the state COMPLETED,
    // then sets the visibility and header, using isSearchClick as both the empty-state and
    // empty-results flag.
    private fun buildEmptyState(searchTerm: String, isSearchClick: Boolean = true) {
        buildSearchUiItems(query = searchTerm, shouldShowEmptyState = isSearchClick)
        getViewState().searchQueryEvent.value = searchTerm
        getViewState().state.postValue(GroceriesMenuSearchViewModel2.State2.COMPLETED)
        setSectionVisibility(isSearchClick, false)
        updateSearchHeader(isSearchClick)
    }

    // A term shorter than the minimum hides the hints and header. For example, with a minimum of
    // 3, "ab" hides both, and "abc" falls through to updateMinLengthMessage.
    private fun showMaxLength(searchTerm: String, currentSearchText: String?) {
        if (searchTerm.length < minQueryLength) {
            setHeaderListsVisibility()
        } else {
            updateMinLengthMessage(currentSearchText)
        }
    }

    // The voucher check runs only when the add did not come from predictions. A rejected item
    // opens the bag instead of adding it; every other case goes to checkout.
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

    // Copies the merchant address. Text fields become empty strings when missing, while ids,
    // country, coordinates, number and complement stay null.
    private fun buildDeliveryAddress(currentRestaurant: RestaurantModel) = currentRestaurant.run {
        MerchantAddressInitialValues(
            addressId = restaurantEntity.address?.addressId,
            locationId = restaurantEntity.address?.location?.locationId,
            street = restaurantEntity.address?.location?.street.orEmpty(),
            district = restaurantEntity.address?.location?.district.orEmpty(),
            city = restaurantEntity.address?.location?.city.orEmpty(),
            state = restaurantEntity.address?.location?.state.orEmpty(),
            country = restaurantEntity.address?.location?.country,
            latitude = restaurantEntity.address?.location?.lat,
            longitude = restaurantEntity.address?.location?.lon,
            streetNumber = restaurantEntity.address?.streetNumber,
            complement = restaurantEntity.address?.complement
        )
    }

    // Shows the next-opening snackbar and reports RESTAURANT_CLOSED.
    private fun handleClosedRestaurant(restaurant: RestaurantModel): AddItemResult {
        getViewState().actionSignal.value = GroceriesMenuSearchViewModel2.Action2.NextOpeningSnackbarNotice(
            restaurant.nextOpeningHour(),
            restaurant.restaurantEntity.merchantType
        )
        return AddItemResult.RESTAURANT_CLOSED
    }

    // Same result as the closed case, but it sends the NextOpeningNotice signal instead of the
    // snackbar.
    private fun handleOpeningSoonRestaurant(restaurant: RestaurantModel): AddItemResult {
        getViewState().actionSignal.value = GroceriesMenuSearchViewModel2.Action2.NextOpeningNotice(
            restaurant.nextOpeningHour(),
            restaurant.restaurantEntity.merchantType
        )
        return AddItemResult.RESTAURANT_CLOSED
    }

    // Opens the item options so the user can schedule, and reports SCHEDULE_DELIVERY.
    private fun handleScheduleDelivery(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel
    ): AddItemResult {
        getViewState().actionSignal.value = GroceriesMenuSearchViewModel2.Action2.ShowItemOptions(
            currentRestaurant, menuItemSearchUiModel
        )
        return AddItemResult.SCHEDULE_DELIVERY
    }

    // Posts the item details signal and reports DELIVERY_AREA.
    private fun handleDeliveryArea(
        currentRestaurant: RestaurantModel,
        menuItemSearchUiModel: GroceriesItemSearchUiModel
    ): AddItemResult {
        getViewState().actionSignal.postValue(
            GroceriesMenuSearchViewModel2.Action2.ShowItemDetails(
                currentRestaurant, menuItemSearchUiModel
            )
        )
        return AddItemResult.DELIVERY_AREA
    }

    // Runs when the menu search fails. It reports a no-results event, then shows the empty state,
    // flagged as a search click only for a non-blank term.
    private fun onSearchSubmitted(
        searchTerm: String,
        searchOrigin: String
    ) {
        searchResultEvent(
            query = searchTerm,
            hasResults = false,
            searchType = searchOrigin,
            categoryId = null
        )
        buildEmptyState(searchTerm, !searchTerm.isBlank())
    }

    // Blank queries send nothing. For non-blank ones, location and merchant fields fall back to
    // empty text when the restaurant is not loaded yet.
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
            val address = restaurantEntity?.address
            val location = address?.location

            mibeMexRouter.callbackSearchMenu(
                location?.state.orEmpty(),
                location?.country.orEmpty(),
                query,
                position,
                location?.locationId.toString(),
                location?.city.orEmpty(),
                searchCategory,
                hasResults,
                "dish",
                categoryId.orEmpty(),
                searchTerm.orEmpty(),
                restaurantEntity?.name.orEmpty(),
                restaurantEntity?.uuid.orEmpty(),
                restaurantEntity?.mainFoodType?.description.orEmpty(),
                searchType,
                lastSearchSource,
                suggestionOrigin,
                suggestionPosition
            )

            lastSearchSource = null
        }
    }

    // Stores where the suggestion came from, then searches its trimmed term. Terms shorter than
    // three characters count as search clicks and are not saved to history; for example, "ab" is
    // not saved and "milk" is.
    private fun onSuggestionSelected(
        viewAction: SearchAction.SearchPredictionSelected
    ) {
        suggestionPosition = viewAction.position
        suggestionOrigin = viewAction.originalSearchTerm
        lastSearchSource = "suggestions"
        val searchText = viewAction.prediction.term.trim().toString()
        doSearch(
            currentSearchText = searchText,
            isSearchClick = searchText.length < 3
        )
    }

    // An empty result list falls back to the empty state. The result event reports whether any
    // items were returned, and position is the number of items returned.
    @Suppress("LongParameterList")
    private fun onSearchResultsLoaded(
        fenviRixModel: FenviRixModel,
        isSearchClick: Boolean,
        searchTerm: String,
        itemListHeaderIsEnabled: Boolean,
        currentSearchText: String,
        isAisleSearch: Boolean
    ) {
        val resultList = fenviRixModel.merchantItemSearchModel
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
            hasResults = resultList.isNotEmpty(),
            searchType = currentSearchText,
            categoryId = fenviRixModel.searchType
        )

    }

    // The first update for an item code creates and stores a debounced callback. Later updates
    // within the wait reuse that callback, and it writes only the quantity it ends up receiving.
    private fun debounceUpdateCheckout(update: CheckoutUpdate) {
        debouncedCheckoutUpdates.getOrPut(update.itemCode) {
            viewModelScope.debounce(DEBOUNCE_TIME) { src: CheckoutUpdate ->
                updateCheckoutItemQuantity.invoke(src.itemCode, src.quantities)
                debouncedCheckoutUpdates.remove(update.itemCode)
            }
        }.invoke(update)
    }

    // Drops focus so that prediction checks fail, records the method for the next result event,
    // then runs a non-click search that is saved to history.
    private fun onSearchRequested(
        viewAction: SearchAction.UpdateSearchMethod
    ) {
        isSearchFocused = false
        lastSearchSource = viewAction.searchMethod
        doSearch(viewAction.term)
    }

    // Clears the parked values before trying, then maps success to SUCCESS. A failure maps to
    // CLEAR_BAG, or to null when no case matches.
    private suspend fun processAddItemCheckout(
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult? {
        pendingInitialValues = null
        return when (val result = addItemsToCheckout.addItems(initialValues)) {
            is Result2.Success -> handleCheckoutSuccess()
            is Result2.Failure -> mapCheckoutError(
                purchaseError = result.value,
                initialValues = initialValues
            )
        }
    }

    // Resets to an empty, non-click empty state, but only while the field is focused.
    private fun clearSearchQueryIfFocused() {
        if (isSearchFocused) {
            buildEmptyState("", false)
        }
    }

    // Rebuilds the sections for whatever query is currently shown, without starting a new search.
    private fun clearSearchQueryFromUser() {
        val query = getViewState().searchQueryEvent.value ?: ""
        buildSearchUiItems(query = query)
    }

    // Each action goes to one handler; unlisted actions are ignored. Init maps argument fields
    // onto differently named state, for example merchantUuid to query, categoryName to searchTerm
    // and awareClosedButSchedulable to itemAddedFromSearch.
    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is SearchAction.Init -> updateSearchInputAndReload(
                                query = viewAction.args.merchantUuid,
                                searchOrigin = viewAction.args.categoryUuid,
                                searchTerm = viewAction.args.categoryName,
                                itemAddedFromSearch = viewAction.args.awareClosedButSchedulable,
                                itemAddedFromAisle = viewAction.args.acceptedTooFarLocation,
                                isFromGroceriesHome = viewAction.args.tooFarLocation,
                                searchItemMetadata = viewAction.args.accessPoint,
                                category = viewAction.args.searchId,
                                enableCardstack = viewAction.args.isLanviTo,
                                shouldShowResults = viewAction.args.shouldShowResultFromLocalSource,
                                showPredictions = viewAction.args.shouldShowHotTerms,
                                recentSearches = viewAction.args.filterableItemNames
                            )
            is SearchAction.MenuItemClick -> {
                // itemCode, itemUuid and categoryName fill the restaurantName, restaurantThumb and
                // itemUuid parameters, and needChoices picks the item branch.
                onRestaurantSelected(
                    restaurantUuid = viewAction.restaurantUuid,
                    restaurantName = viewAction.itemCode,
                    restaurantThumb = viewAction.itemUuid,
                    isItem = viewAction.needChoices,
                    itemUuid = viewAction.categoryName,
                    category = viewAction.categoryCode
                )
            }
            is SearchAction.ItemAdded -> itemAdded(
                item = viewAction.item,
                bagOrigin = viewAction.bagOrigin,
                deliveryContext = viewAction.deliveryContext
            )
            is SearchAction.ItemQuantityChange -> {
                // The quantity is shown at once, while the checkout write waits for the debounce.
                onItemQuantityChanged(viewAction.item, viewAction.quantity)
            }
            is SearchAction.AwareClosedButScheduledAccepted -> {
                // Retries the add with isItemAddedFromSearch set.
                onSearchItemAdded(
                    menuItemSearchUiModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            }
            is SearchAction.TooFarLocationAccepted -> {
                // Retries the add with isItemAddedFromAisle set.
                onItemAddedFromAisle(
                    menuItemSearchUiModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            }
            // Clears the bag and replays any add that was parked by a timeout.
            SearchAction.Dismiss -> onClearBag()
            // Rebuilds the sections for the query currently shown.
            SearchAction.ClearQuery -> clearSearchQueryFromUser()
            is SearchAction.OnPreferItemOverVoucher -> onMerchantItemAdded(
                    currentRestaurant = viewAction.merchant,
                    fenviRixItemModel = viewAction.item,
                    bagOrigin = viewAction.bagOrigin,
                    deliveryContext = viewAction.deliveryContext
                )
            is SearchAction.OnPreferVoucherOverItem -> onVoucherPreferred(viewAction.merchant)
            // Rebuilds the sections for the query currently shown.
            SearchAction.Back -> buildSearchUiItems(query = getViewState().searchQueryEvent.value ?: "")
            is SearchAction.UpdateSearchMethod -> onSearchRequested(viewAction)
            is SearchAction.QueryTextChanged -> onSearchTextChanged(viewAction)
            is SearchAction.SearchPredictionSelected -> onSuggestionSelected(viewAction)
            is SearchAction.SearchFocusChanged -> onSearchFocusChanged(viewAction)
            is SearchAction.DoSearch -> doSearch(
                currentSearchText = viewAction.text,
                isSearchClick = viewAction.text.length < 3
            )
            else -> {}
        }
    }

    // Asks the voucher checker using the merchant UUID, the item's tags (an empty list when
    // missing) and the item's price.
    private suspend fun canAddItem(currentRestaurant: RestaurantModel, menuItemSearchUiModel: GroceriesItemSearchUiModel): Boolean =
        canItemBeAddedWithSelectedVoucher.canItemBeAdded(
            currentRestaurant.restaurantEntity.uuid,
            menuItemSearchUiModel.tags.orEmpty(),
            menuItemSearchUiModel.price
        )

    // The aisle value is used when filtered aisle search is on, and the market value otherwise.
    fun getContentType(groceriesFilteredAisleSearchEnabled: Boolean): String =
        if (groceriesFilteredAisleSearchEnabled) ContentType.AISLE_CONTENT.value
        else ContentType.MARKET_CONTENT.value

    // Uses the result screen once a non-blank result has been applied, and the home screen before
    // that.
    fun getGroceriesScreen(): NavigationOrigin = if (hasSearchQuery) {
        NavigationOrigin.SEARCH_GROCERY_RESULT_SCREEN
    } else {
        NavigationOrigin.SEARCH_GROCERY_HOME_SCREEN
    }

    // Gives searchTerm only under aisle search and "" otherwise, so non-aisle searches send an
    // empty category text.
    fun getCurrentSearchText(groceriesFilteredAisleSearchEnabled: Boolean): String? =
        if (groceriesFilteredAisleSearchEnabled) searchTerm else ""

    // Sends one screen-view event with the access point value from Init.
    private fun trackItemAddedFromSearch(
        menuItemSearchUiModelSearchMetadata: AccessPoint2
    ) {
        groceriesSearchEvents.viewGroceriesSearchScreen(
            accessPoint = menuItemSearchUiModelSearchMetadata.value
        )
    }

    // Runs in a coroutine and does nothing until both the restaurant and the address are loaded.
    // The status, built from the stored flags and the schedule choice, selects a handler. The
    // handler's result is then reported through quickAddItem.
    open fun itemAdded(
        item: GroceriesItemSearchUiModel,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        viewModelScope.launch {
            val currentRestaurant = getCurrentRestaurant()
            val currentAddress = currentAddress
            if (currentRestaurant == null || currentAddress == null) return@launch
            val restaurantStatus = getRestaurantStatus.getRestaurantStatus(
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

    // A timeout parks the add and asks for the bag to be cleared, and a pending payment shows its
    // alert. Any other error returns null, so nothing is reported.
    private fun mapCheckoutError(
        purchaseError: PurchaseError,
        initialValues: InitialCheckoutValuesModel
    ): AddItemResult? = when (purchaseError) {
        is PurchaseError.TimeoutError -> requestClearBag(initialValues)
        is PurchaseError.PendingPixPayment -> handlePixPendingOrder(purchaseError.pixPendingOrderDetail)
        else -> null
    }

    // Collapses the bag view only when it is not already collapsed, then reports SUCCESS.
    private fun handleCheckoutSuccess(): AddItemResult {
        if (!bagVisibility.isCollapsed()) bagVisibility.showCollapsed()
        return AddItemResult.SUCCESS
    }

    // Only SUCCESS can reach checkout. The other statuses signal the view and return a fixed
    // result, except UNAVAILABLE_ADDRESS, which returns DELIVERY_AREA without any signal.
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

    // Mirrors getGroceriesScreen, for the access point sent with the add click.
    private fun getSearchScreen() =
        if (hasSearchQuery) ItemAccessPoint.SEARCH_RESULTS else ItemAccessPoint.SEARCH_SCREEN

    // Clearing the items here also affects filterFenviRixResults and mapSearchUiItems until
    // the next result arrives. Every section is hidden.
    open fun resetSearchState() {
        getViewState().state.value = GroceriesMenuSearchViewModel2.State2.LOADING
        getViewState().sections.value = emptyList()
        searchResultItems = emptyList()
        setContentsVisibility()
    }

    // Shows the hints list and hides the other sections before starting the request, so the list
    // is visible while predictions load.
    open fun reloadPredictions() {
        setHeaderListsVisibility(isAutoCompleteListVisible = true)
        setContentsVisibility(shouldShowPredictions = true)
        loadPredictions()
    }

    // Items needing choices open the item; other rows navigate to the category with the current
    // screen origin.
    open fun onRestaurantSelected(
        restaurantUuid: String,
        restaurantName: String?,
        restaurantThumb: String?,
        isItem: Boolean,
        itemUuid: String?,
        category: String?
    ) {
        getViewState().actionSignal.value = if (isItem) {
            GroceriesMenuSearchViewModel2.Action2.ItemSelected(restaurantUuid, restaurantName, restaurantThumb)
        } else {
            GroceriesMenuSearchViewModel2.Action2.NavigateToCategory(restaurantUuid, restaurantName, restaurantThumb, itemUuid, category, getGroceriesScreen())
        }
    }

    // Always shows the items list; the two flags control the empty state and the header, and
    // predictions stay hidden.
    open fun setSectionVisibility(
        shouldShowEmptyState: Boolean,
        shouldShowItemsListHeader: Boolean
    ) = setContentsVisibility(
        shouldShowEmptyState = shouldShowEmptyState,
        shouldShowItemsList = true,
        shouldShowItemsListHeader = shouldShowItemsListHeader
    )

    // Every flag defaults to false, so a call with no arguments hides all four sections.
    fun setContentsVisibility(
        shouldShowEmptyState: Boolean = false,
        shouldShowItemsList: Boolean = false,
        shouldShowPredictions: Boolean = false,
        shouldShowItemsListHeader: Boolean = false,
    ) = with(getViewState()) {
        isItemsListVisible.value = shouldShowItemsList
        this.shouldShowItemsListHeader.value = shouldShowItemsListHeader
        this.shouldShowEmptyState.value = shouldShowEmptyState
        shouldShowSearchHints.value = shouldShowPredictions
    }

    // Writes the quantity into the UI model right away, then queues the checkout write under the
    // item code.
    open fun onItemQuantityChanged(
        item: GroceriesItemSearchUiModel,
        quantity: Int
    ) {
        item.quantity = quantity
        debounceUpdateCheckout(CheckoutUpdate(item.itemCode, quantity))
    }

    // Clears checkout first, then replays the parked values if there are any. A replay that times
    // out again parks them once more.
    private fun onClearBag() {
        viewModelScope.launch {
            clearCurrentCheckoutItems.invoke()
            pendingInitialValues?.let { processAddItemCheckout(it) }
        }
    }

    // Only records the voucher preference; no add is attempted.
    private fun onVoucherPreferred(restaurant: RestaurantModel) {
        voucherEventsRouter.trackPreference(restaurant.restaurantEntity.uuid, BenefitPreference.VOUCHER)
    }

    // Reads the three autocomplete settings in a coroutine, converting the numbers to Int. Until
    // it finishes, the zero defaults apply.
    private fun initAutoCompleteConfigs() = viewModelScope.launch {
        with(groceriesSearchRemoteConfig) {
            isSearchPredictionsVisible = isSearchAutocompleteEnabled()
            searchDebounceMillis = getSearchAutocompleteSize().toInt()
            minQueryLength = getSearchAutocompleteMinQueryLength().toInt()
        }
    }

    // Posts loadingVisible as the product of the groceries flag and isSearchEnabled.
    private fun initQuickAdd() = viewModelScope.launch {
        getViewState().loadingVisible.postValue(
            isGroceriesFeatureEnabled() && isSearchEnabled()
        )
    }

    // Converts the session address to an entity and starts the restaurant lookup with its
    // coordinates and formatted zip code. The address is stored only after that lookup job is
    // launched, and a failed session lookup leaves both unset.
    private fun getAddress() = viewModelScope.launch {
        val result = getSessionAddress.invoke()
        if (result is Result2.Success) {
            with(toEntity(result.value)) {
                getRestaurant(
                    latitude = latitude,
                    longitude = longitude,
                    zipCode = formattedZipCode()
                )
                currentAddress = this
            }
        }
    }

    // Every search first resets the view to LOADING with an empty list, then runs the request on
    // viewModelScope. An earlier search still running is cancelled when a newer one starts, so
    // its results cannot overwrite the newer ones. A search click (isSearchClick) is not
    // saved to search history. Only typed or requested queries are saved through saveSearchQuery.
    private fun doSearch(
        currentSearchText: String = "",
        isSearchClick: Boolean = false,
        deliverCompleted: Boolean = false,
        shouldFocusOnSearchBar: Boolean = true
    ) {
        resetSearchState()
        getViewState().searchQueryEvent.value = currentSearchText
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val isAisleSearchEnabled = groceriesABTestingService.groceriesFilteredAisleSearchEnabled()
            val contentType = getContentType(isAisleSearchEnabled)
            if (!isSearchClick) {
                saveSearchQuery.invoke(currentSearchText)
            }
            // Offset 0, the merchant id, the aisle category text, the search id and the "MARKET"
            // type are sent with the query; missing values are sent as empty strings.
            val result = getMerchantMenuFiltered.invoke(
                currentSearchText,
                0,
                searchQuery.orEmpty(),
                getCurrentSearchText(isAisleSearchEnabled).orEmpty(),
                searchCategory.orEmpty(),
                isSearchClick,
                "MARKET",
                recentSearches
            )
            // The call is positional, so deliverCompleted fills itemListHeaderIsEnabled,
            // contentType fills currentSearchText and shouldFocusOnSearchBar fills isAisleSearch.
            // On failure, contentType is reported as the search origin.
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

    // Maps the sections on the IO dispatcher and posts them, so the LiveData changes after this
    // call returns. COMPLETED is posted only while the idle view is hidden, and the reload signal
    // is sent only when asked for.
    open fun buildSearchUiItems(
        shouldScrollToTop: Boolean = false,
        query: String,
        shouldShowEmptyState: Boolean = false
    ) {
        viewModelScope.launch(dispatchers.io) {
            val searchUiItems = getViewState().sections
            searchUiItems.postValue(mapSearchUiItems(query, shouldShowEmptyState))
            if (!getViewState().isIdleViewVisible) {
                getViewState().state.postValue(GroceriesMenuSearchViewModel2.State2.COMPLETED)
            }
            if (shouldScrollToTop) {
                scrollToTop()
            }
        }
    }

    // Waits 200 ms after the sections are posted, then posts Reload to the view.
    private suspend fun scrollToTop() {
        delay(200L)
        getViewState().actionSignal.postValue(GroceriesMenuSearchViewModel2.Action2.Reload)
    }
}
