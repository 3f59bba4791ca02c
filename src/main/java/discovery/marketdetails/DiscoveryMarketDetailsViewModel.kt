/*
 * Drives a market category screen: a restaurant request loads the merchant and then fills the dish
 * list. The list is filled either page by page, when the groceries A/B test is on, or from a
 * single menu call, and each shown item's quantity, observation and in-cart flag is kept in step
 * with the checkout. Quick adds go through a restaurant status check that either posts a
 * navigation state to discoveryState or adds the item to the bag through the base class. Fields
 * set by a restaurant request (restaurant, category, area and delivery flags) are read by most
 * later actions. pageNumber, isFetchingItems and categoryItemsLoaded stop paging from overlapping
 * or repeating once done.
 */
package discovery.marketdetails

import app.groceries.aisle2.GroceriesAisleItemUiModel
import androidx.lifecycle.viewModelScope
import app.bag.BagOrigin
import bagvisibility.CartVisibilityProvider
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import campaignconfig.CampaignConfigService
import campaignevents.CampaignEventsUseCase
import cart.CartItemsState
import app.cart.MerchantAddressInitialValues
import catalogconfig.CatalogItemRemoteConfigService
import checkout.items.AddCheckoutItemsUseCase
import checkout.ClearCurrentCheckoutItemsUseCase
import checkout.GetCartItemsStateFlow
import checkout.GetCheckoutItemQuantityStreamProvider
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.UpdateCheckoutItemQuantityUseCase
import bravavel.TrackingInfo
import bravavel.toCheckoutType
import app.ui.asExhaustive
import app.delivery3.DeliveryOption
import deliverymethods.GetInitialSelectedDeliveryMethod
import discoveryevents.DiscoveryEventsRouter
import app.restaurant.menu2.AddItemResult
import dishevents.DishEventsRouter
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.NavigationOrigin
import app.restaurant.menu2.RestaurantStatusProvider
import dispatchers.DispatcherProvider
import extensions.orZero
import featureflags.FeatureFlagsService
import app.campaign4.GamifiedDiscountUiModel
import groceries.GroceriesABTestingService
import groceries.GroceriesFeatureFlagService
import app.groceries.model.MenuCategoryItems
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mappers.DiscoveryMarketDetailsUiModelToItemModelMapper
import mappers.DiscoveryMarketDetailsUiModelToMenuItemModelMapper
import mappers.MenuItemModelToDiscoveryMarketDetailsUiModelMapper
import mappers.MenuItemToDiscoveryDetailsUiModelMapper
import discovery3.CatalogAction
import marketdetails.DiscoveryMarketDetailsState
import app.menu3.MenuInteractor
import menucategory.GetMenuCategoryItemsUseCase
import menumappers.MenuItemModelListToItemModelListMapper
import app.tracking.di.GetCurrentMerchantUseCase
import restaurant.menu.viewmodel.MerchantMenuBaseViewModel
import openinghours.findNextOpeningHour
import promotion.GetGamifiedDiscountUseCase
import promotion.GetPromotionCampaignUseCase
import promotion.GetPromotionalItemTagConfigUseCase
import lanvito.LanviToFeatureFlagService
import mibemex.MibeMexRouter
import grocery.search.usecase.RestaurantRepository
import app.result2.Result2
import session.SessionRepository
import viewstate.DiscoveryMarketDetailsViewState
import viewstate.DiscoveryMarketDetailsViewState.LoadState
import app.menu2.MenuDishList
import voucher.CanItemBeAddedWithSelectedVoucher
import voucher.RemoveVoucherUseCase
import voucher.UpdatePreApplyVoucherFromCampaignData
import app.profile.di3.VoucherEventsRouter

/**
 * Most constructor parameters are only forwarded to MerchantMenuBaseViewModel. The ones kept as
 * private vals, or copied into fields below, are the dependencies this class calls itself.
 */
class DiscoveryMarketDetailsViewModel(
    override val viewState: DiscoveryMarketDetailsViewState,
    private val menuInteractor: MenuInteractor,
    private val getRestaurant: RestaurantRepository,
    private val discoveryEventsRouter: DiscoveryEventsRouter,
    private val campaignConfigService: CampaignConfigService,
    private val getRestaurantStatus: RestaurantStatusProvider,
    private val mibeMexRouter: MibeMexRouter,
    private val legacyGetInitialSelectedDeliveryMethod: GetInitialSelectedDeliveryMethod,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    getCurrentMerchantSelected: GetCurrentMerchantUseCase,
    getCartItemsStateFlow : GetCartItemsStateFlow,
    addItemsToCheckout: AddCheckoutItemsUseCase,
    getCheckoutItemQuantity: GetCheckoutItemQuantityStreamProvider,
    updateCheckoutItemQuantity: UpdateCheckoutItemQuantityUseCase,
    clearCurrentCheckoutItems: ClearCurrentCheckoutItemsUseCase,
    featureFlagService: FeatureFlagsService,
    sessionRepository: SessionRepository,
    bagVisibility: CartVisibilityProvider,
    getPromotionCampaign: GetPromotionCampaignUseCase,
    createGamifiedDiscountUiModel: GetGamifiedDiscountUseCase,
    campaignEventsUseCase: CampaignEventsUseCase,
    groceriesFeatureFlagService: GroceriesFeatureFlagService,
    lanviToFeatureFlagService: LanviToFeatureFlagService,
    private val dishEventsRouter: DishEventsRouter,
    canItemBeAddedWithSelectedVoucher : CanItemBeAddedWithSelectedVoucher,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val removeGuidedVoucherOverItem : RemoveVoucherUseCase,
    private val getPromotionalItemTagConfig : GetPromotionalItemTagConfigUseCase,
    menuItemModelToDiscoveryMarketDetailsUiModelMapper: MenuItemModelToDiscoveryMarketDetailsUiModelMapper,
    discoveryMarketDetailsUiModelToItemModelMapper: DiscoveryMarketDetailsUiModelToItemModelMapper,
    discoveryMarketDetailsUiModelToMenuItemModelMapper: DiscoveryMarketDetailsUiModelToMenuItemModelMapper,
    private val getMenuCategoryItemsUseCase: GetMenuCategoryItemsUseCase,
    menuItemToDiscoveryDetailsUiModelMapper: MenuItemToDiscoveryDetailsUiModelMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val catalogItemRemoteConfigService: CatalogItemRemoteConfigService,
    updatePreApplyVoucherFromCampaignData: UpdatePreApplyVoucherFromCampaignData,
    menuItemModelListToItemModelListMapper : MenuItemModelListToItemModelListMapper,
) : MerchantMenuBaseViewModel<DiscoveryMarketDetailsViewState, CatalogAction>(
    addItemsToCheckout,
    getCheckoutItemQuantity,
    updateCheckoutItemQuantity,
    clearCurrentCheckoutItems,
    getCurrentCheckoutItems,
    featureFlagService,
    bagVisibility,
    getPromotionCampaign,
    createGamifiedDiscountUiModel,
    sessionRepository,
    campaignEventsUseCase,
    groceriesFeatureFlagService,
    lanviToFeatureFlagService,
    getCurrentMerchantSelected,
    voucherEventsRouter,
    canItemBeAddedWithSelectedVoucher,
    updatePreApplyVoucherFromCampaignData,
    getCartItemsStateFlow,
    menuItemModelListToItemModelListMapper,
    campaignConfigService
) {

    // These mapper parameters are not declared val, so they are copied into fields here. They map
    // menu items to the list's UI model, and UI models back to checkout item and menu item models.
    private val discoveryMarketDetailsUiModelToItemModelMapper = discoveryMarketDetailsUiModelToItemModelMapper
    private val discoveryMarketDetailsUiModelToMenuItemModelMapper = discoveryMarketDetailsUiModelToMenuItemModelMapper
    private val menuItemModelToDiscoveryMarketDetailsUiModelMapper = menuItemModelToDiscoveryMarketDetailsUiModelMapper
    private val menuItemToDiscoveryDetailsUiModelMapper = menuItemToDiscoveryDetailsUiModelMapper

    // Set to true straight away on the non-paged path. On the paged path it is true when the last
    // response reported the same page number that was requested. While it is true, refreshItems
    // does nothing.
    private var categoryItemsLoaded = false

    // Null until a restaurant request succeeds; sendCategoryViewEvent, fetchItemsList and
    // trackRestaurantViewEvent all bail out or report nulls while it is unset.
    private var restaurantEntity: RestaurantEntity? = null
    // These delivery flags are written together by storeDeliveryContext. Some are later flipped by
    // the BagItemAdded and BagItemUpdated actions, and all of them are fed to the restaurant
    // status check on every quick add.
    private var acceptedTooFarLocation = false
    private var tooFarLocation = false
    // Set once removeVoucherAndAddItem has run and passed to canItemBeAddedWithVoucher from then
    // on; nothing in this class sets it back to false.
    private var guidedVoucherRemoved = false
    private var deliveryContext: DeliveryOption? = null
    private var originArea: String? = null
    // Guards fetchItemsList and fetchItemsListFromStart against starting a second page request
    // while one is in flight; it is cleared by onGetItemsSuccess, onItemsFailed and the delayed
    // finally block in fetchItemsList.
    private var isFetchingItems = false
    private var awareClosedButSchedulable = false
    private var menuCategory: MenuCategoryEntity? = null
    private var isAvailableOnAddress = false
    private var selectedDeliveryMethodValue: BigDecimal = BigDecimal.ZERO

    // Read from the session on first use only; if it is null, itemAdded returns without checking
    // status or adding anything.
    private val addressEntity: AddressEntity? by lazy { sessionRepository.getAddress() }
    private val campaignConfigKeys by lazy { campaignConfigService.getFreeDishDeliveryTags() }

    // Next page to request, 1-based; onGetItemsSuccess increments it after every successful page
    // and fetchItemsListFromStart puts it back to 1.
    private var pageNumber = 1

    // Holds the coroutine most recently launched by getItems so fetchItemsList can join it and
    // start its delay only after the response has been handled.
    private var itemsJob: Job? = null

    // Collects cart state for the lifetime of the view model so every cart change re-syncs the
    // displayed items. A null state passes null items, which makes the update fall back to reading
    // the current checkout items.
    init {
        val cartItemsStateFlow = getCartItemsStateFlow()
        viewModelScope.launch {
            cartItemsStateFlow
                .collect{
                    // Skips the update once the scope has been cancelled.
                    if (viewModelScope.isActive) updateMenuWithCheckoutAddedItemsAisle(it?.items)
                }
        }
    }

    // Sends nothing unless both the restaurant and the category are stored. The position it
    // reports is whatever currentMenuItems() holds at that moment.
    private fun sendCategoryViewEvent(campaignKey: String) {
        val category = menuCategory
        val restaurant = restaurantEntity ?: return
        if (category == null) return
        val menuItems = currentMenuItems()
        discoveryEventsRouter.trackRestaurantClick(
            restaurant = restaurant,
            menuCategoryPosition = menuItems.size,
            menuCategoryDescription = category.name,
            campaignKey = campaignKey
        )
    }

    // Sets the flag before retrying the add, so the repeated status check receives
    // acceptedTooFarLocation = true; the flag then stays set until the next storeDeliveryContext.
    private fun onAcceptedTooFarLocation(
        model: RestaurantModel,
        discoveryUiModel: GroceriesAisleItemUiModel?,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        acceptedTooFarLocation = true
        itemAdded(model, discoveryUiModel, bagOrigin, deliveryContext)
    }

    // Same retry pattern as onAcceptedTooFarLocation, but flipping awareClosedButSchedulable
    // before itemAdded recomputes the status.
    private fun onAwareClosedButSchedulable(
        model: RestaurantModel,
        discoveryUiModel: GroceriesAisleItemUiModel?,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        awareClosedButSchedulable = true
        itemAdded(model, discoveryUiModel, bagOrigin, deliveryContext)
    }

    // The offset defaults to the current pageNumber, so a plain call asks for the next page. The
    // flag is set synchronously before the coroutine starts, so a second call made in the meantime
    // returns at once.
    private fun fetchItemsList(offset: Int = pageNumber) {
        if (isFetchingItems) return
        setFetchingItems(true)
        viewModelScope.launch {
            // If the area, restaurant or category has not been stored yet, nothing is requested.
            // The fetching flag is then cleared straight away.
            originArea?.let { area ->
                restaurantEntity?.let { restaurant ->
                    menuCategory?.let { category ->
                        try {
                            // getItems launches its own coroutine and returns immediately; the
                            // join below is what makes this coroutine wait until that response has
                            // been processed.
                            getItems(
                                category.id,
                                restaurant.uuid,
                                area,
                                offset
                            )
                            itemsJob?.join()
                        } finally {
                            // Keeps the fetching flag set for two more seconds after each request
                            delay(2000L)
                            withContext(dispatcherProvider.main) {
                                setFetchingItems(false)
                            }
                        }
                    }
                }
            } ?: setFetchingItems(false)
        }
    }

    // Stores the category and area before the network call so paging and tracking can read them
    // later. A failed lookup shows the error state and clears the restaurant.
    private fun getRestaurant(
        menuCategory: MenuCategoryEntity?,
        restaurantUuid: String,
        originLatitude: Double?,
        originLongitude: Double?,
        zipCode: String?,
        area: String
    ) {
        this.menuCategory = menuCategory
        originArea = area
        viewModelScope.launch {
            val result = getRestaurant.invoke(
                restaurantUuid,
                originOfLatitude = originLongitude,
                originOfLongitude = originLatitude,
                originZipCode = zipCode
            )

            when (result) {
                is Result2.Success -> onGetRestaurantSuccess(
                    result.value,
                    menuCategory,
                    area
                )
                is Result2.Failure -> showErrorState()
            }
        }
    }

    // Requests a fixed page size of 16 items for the given 1-based page, using the catalog group
    // from remote config; success and failure are routed to onGetItemsSuccess and onItemsFailed.
    private fun getItems(categoryId: String, restaurantUuid: String, originArea: String, page: Int) {
        itemsJob = viewModelScope.launch {
            val result = getMenuCategoryItemsUseCase.execute(
                restaurantUuid,
                categoryId,
                16,
                page,
                catalogGroup = catalogItemRemoteConfigService.getCatalogGroup()
            )

            when (result) {
                is Result2.Success -> onGetItemsSuccess(result.value, page, restaurantUuid, originArea)
                is Result2.Failure -> onItemsFailed()
            }
        }
    }

    // Non-paged path: loads the whole category in one call, replaces both the current and
    // displayed item lists, and then syncs with the checkout. The async is awaited right away, so
    // it behaves like a direct suspending call.
    private fun getMenuItems(restaurantUuid: String, categoryId: String, originArea: String) {
        viewModelScope.launch {
            val menuItemResult = viewModelScope.async {
                menuInteractor.getMenuItems(restaurantUuid, categoryId)
            }.await()

            when (menuItemResult) {
                is Result2.Success -> {
                    setCurrentMenuItems(menuItemResult.value)
                    setDisplayedItems(
                        menuItemResult.value.map { menuItem ->
                            menuItemModelToDiscoveryMarketDetailsUiModelMapper.map(
                                menuItem,
                                getPromotionalItemTagConfig()
                            )
                        }
                    )
                    // The list is posted before the checkout sync, so observers first see default
                    // quantities and then receive the updated copy posted by
                    // updateMenuWithCheckoutAddedItemsAisle.
                    viewState.dishListEvents.postValue(displayedItems())
                    updateMenuWithCheckoutAddedItemsAisle()
                    // The area string is passed on as the campaign key of the category view event.
                    sendCategoryViewEvent(originArea)
                }
                is Result2.Failure -> showErrorState()
            }
        }
    }

    // The loaded flag compares the page in the response metadata with the requested one. For
    // example, requesting 3 and receiving page 3 sets it true. Missing metadata counts as page 0,
    // so with requests starting at 1 it stays false.
    private fun onItemsLoaded(
        dishList: MenuCategoryItems,
        requestedPageNumber: Int,
        event: String,
        campaignKey: String
    ) {
        categoryItemsLoaded = dishList.metadata
            ?.pagination?.page.orZero() == requestedPageNumber

        // A response without categoryMenu stops here, after the loaded flag is updated but without
        // changing the list or sending the view event.
        val categoryMenu = dishList.categoryMenu ?: return
        val mappedItems = categoryMenu.items.map { menuItem ->
            menuItemToDiscoveryDetailsUiModelMapper.map(
                menuItem,
                getPromotionalItemTagConfig(),
                event,
            )
        }

        // Each page is appended to what is already shown: 16 items on screen plus a new page of 16
        // gives 32. No duplicate filtering is done.
        val newItems = viewState.dishListEvents.value.orEmpty() + mappedItems


        viewState.dishListEvents.postValue(newItems)
        updateMenuWithCheckoutAddedItemsAisle()

        sendCategoryViewEvent(campaignKey)
    }

    // Overwrites all six delivery fields at once with the values carried by a restaurant request.
    private fun storeDeliveryContext(
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        deliveryContext: DeliveryOption?,
        selectedDeliveryMethodValue: BigDecimal,
    ) {
        this.isAvailableOnAddress = isAvailableOnAddress
        this.awareClosedButSchedulable = awareClosedButSchedulable
        this.acceptedTooFarLocation = acceptedTooFarLocation
        this.tooFarLocation = tooFarLocation
        this.deliveryContext = deliveryContext
        this.selectedDeliveryMethodValue = selectedDeliveryMethodValue
    }

    // Only acts when no items are shown yet. A repeated request while items exist leaves the list,
    // the delivery flags and the restaurant untouched.
    private fun requestRestaurant(
        restaurantUuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        menuCategory: MenuCategoryEntity?,
        availableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        deliveryContext: DeliveryOption?,
        selectedDeliveryMethodValue: BigDecimal,
        area: String,
    ) {
        // A null list and an empty list both count as not loaded.
        val hasMenuItemsLoaded =
            !viewState.dishListEvents.value.orEmpty().isNullOrEmpty()
        if (!hasMenuItemsLoaded) {
            viewState.isLoading.postValue(LoadState.LOADING)
            storeDeliveryContext(
                availableOnAddress, awareClosedButSchedulable, acceptedTooFarLocation,
                tooFarLocation, deliveryContext, selectedDeliveryMethodValue
            )
            getRestaurant(menuCategory, restaurantUuid, longitude, latitude, zipCode, area)
        }
    }

    // Re-posts the current list unchanged to observers, then asks for the page at pageNumber.
    // fetchItemsList itself ignores the call while a request is still running.
    private fun refreshItems() {
        if (categoryItemsLoaded) return
        val items = viewState.dishListEvents.value.orEmpty()

        viewState.dishListEvents.postValue(items)
        fetchItemsList()
    }

    // Clears the fetching flag right away so a retry is possible, then shows the error state,
    // which also clears the restaurant in the base class.
    private fun onItemsFailed() {
        setFetchingItems(false)
        showErrorState()
    }

    // pageNumber is incremented before the items are handled: after page 1 succeeds it becomes 2,
    // even if the response had no categoryMenu.
    private fun onGetItemsSuccess(
        dishList: MenuCategoryItems,
        requestedPageNumber: Int,
        restaurantUuid: String,
        originArea: String
    ) {
        pageNumber++
        onItemsLoaded(dishList, requestedPageNumber, restaurantUuid, originArea)
        // Clears the flag as soon as the page is handled; the delayed block in fetchItemsList sets
        // it to false again two seconds later.
        setFetchingItems(false)
    }

    // restaurantEntity is stored even when the result or the stored category is null, and then the
    // method returns. The null check uses the stored field, while the MenuDishList uses the
    // parameter; both come from the same getRestaurant call.
    private suspend fun onGetRestaurantSuccess(
        restaurant: RestaurantModel?,
        menuCategory: MenuCategoryEntity?,
        area: String,
    ) {
        restaurantEntity = restaurant?.restaurantEntity
        val category = this.menuCategory
        if (restaurant == null || category == null) return
        setRestaurant(restaurant)
        viewState.restaurantMenu.postValue(
            MenuDishList(
                dish = menuCategory,
                restaurant = restaurant
            )
        )

        // With the A/B test on, items are loaded in pages starting from page 1. Otherwise the
        // whole category is loaded at once and marked as loaded so refreshItems never pages.
        if(groceriesABTestingService.isEnabled()) {
            fetchItemsListFromStart()
        }
        else {
            categoryItemsLoaded = true
            getMenuItems(restaurant.restaurantEntity.uuid, category.id, area)
        }

        // Both item paths launch coroutines, so SUCCESS is posted as soon as loading has started,
        // not after the items have arrived.
        updateBag()
        viewState.isLoading.postValue(LoadState.SUCCESS)
    }

    // Removes the guided voucher for this merchant and records that it did so, so the retried add
    // passes guidedVoucherRemoved = true to the voucher check.
    private fun removeVoucherAndAddItem(
        model: RestaurantModel,
        discoveryUiModel: GroceriesAisleItemUiModel?,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        removeGuidedVoucherOverItem.invoke(model.restaurantEntity.uuid)
        guidedVoucherRemoved = true
        itemAdded(model, discoveryUiModel, bagOrigin, deliveryContext)
    }

    // Used for both restaurant and item failures. It posts ERROR and clears the base class
    // restaurant.
    private fun showErrorState() {
        viewState.isLoading.postValue(LoadState.ERROR)
        setRestaurant(null)
    }

    // Tracks an impression with requestId as its event, then republishes the opened category
    // together with the current delivery flags. The category name and id are null if no restaurant
    // request has stored a category yet.
    private fun publishCategoryInfo(requestId : String) {
        trackRestaurantViewEvent(requestId)

        val category = menuCategory

        viewState.discoveryState.postValue(
            DiscoveryMarketDetailsState.MenuCategoryOpened(
                categoryName = category?.name,
                menuCategoryId = category?.id,
                awareClosedButSchedulable = awareClosedButSchedulable,
                acceptedTooFarLocation = acceptedTooFarLocation,
                tooFarLocation = tooFarLocation
            )
        )
    }

    // Each non-success status posts one navigation state and returns an AddItemResult for
    // tracking. SUCCESS falls through to the bag add unless the voucher check fails, in which case
    // it posts BagRestaurant, tracks the block and returns null.
    private suspend fun processRestaurantStatus(
        restaurantStatus: RestaurantStatus,
        restaurantModel: RestaurantModel,
        discoveryUiModel: GroceriesAisleItemUiModel,
        address: AddressEntity?,
        restaurantUuid: String,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption,
    ): AddItemResult? {
        when (restaurantStatus) {
            RestaurantStatus.OPENING_SOON -> {
                // For OPENING_SOON, the next opening hour is computed from the restaurant model
                // and shown in ScheduledRestaurant; both OPENING_SOON and CLOSED report
                // RESTAURANT_CLOSED.
                val nextHour = findNextOpeningHour(restaurantModel)
                val merchantType = restaurantModel.restaurantEntity.merchantType
                val state = DiscoveryMarketDetailsState.ScheduledRestaurant(
                    nextHour = nextHour,
                    merchantType = merchantType
                )
                viewState.discoveryState.value = state
                return AddItemResult.RESTAURANT_CLOSED
            }
            RestaurantStatus.SCHEDULE_DELIVERY -> {
                val state = DiscoveryMarketDetailsState.RestaurantPreview(
                    model = restaurantModel,
                    discoveryUiModel = discoveryUiModel
                )
                viewState.discoveryState.value = state
                return AddItemResult.SCHEDULE_DELIVERY
            }
            RestaurantStatus.CLOSED -> {
                val nextHour = findNextOpeningHour(restaurantModel)
                val merchantType = restaurantModel.restaurantEntity.merchantType
                val state = DiscoveryMarketDetailsState.NextOpeningSearch(
                    nextHour = nextHour,
                    merchantType = merchantType
                )
                viewState.discoveryState.value = state
                return AddItemResult.RESTAURANT_CLOSED
            }
            RestaurantStatus.TO_FAR_LOCATION -> {
                val detailsState = DiscoveryMarketDetailsState.RestaurantDetails(
                    model = restaurantModel,
                    discoveryUiModel = discoveryUiModel
                )
                viewState.discoveryState.value = detailsState
                return AddItemResult.DELIVERY_AREA
            }
            RestaurantStatus.UNAVAILABLE_ADDRESS -> {
                viewState.discoveryState.value = DiscoveryMarketDetailsState.AddressSelected(
                    restaurantEntity = restaurantModel.restaurantEntity,
                    address = address
                )
                return AddItemResult.DELIVERY_AREA
            }
            // Only SUCCESS can reach the bag add below; the voucher check receives the item's tags
            // and selected selling option along with whether a voucher was already removed.
            RestaurantStatus.SUCCESS -> {
                val canAddItemWithVoucher = canItemBeAddedWithVoucher(
                    guidedVoucherRemoved, restaurantModel,
                    discoveryUiModel.tags, discoveryUiModel.selectedSellingOption )
                if (!canAddItemWithVoucher) {
                    val state = DiscoveryMarketDetailsState.BagRestaurant(
                        model = restaurantModel,
                        discoveryUiModel = discoveryUiModel,
                        bagOrigin = bagOrigin,
                        deliveryContext = deliveryContext
                    )
                    viewState.discoveryState.value = state
                    voucherEventsRouter.trackRestaurantBlocked(restaurantModel.restaurantEntity.uuid)
                    return null
                }
            }
        }
        // A null delivery method list is treated as empty both for choosing the initial method and
        // for the bag entry.
        val deliveryMethods = restaurantModel.deliveryMethods.orEmpty()

        val isScheduled = deliveryContext.scheduled

        // The initial delivery method depends on the merchant, its delivery methods, whether the
        // delivery context is scheduled and whether the merchant is a market.
        val info = legacyGetInitialSelectedDeliveryMethod.invoke(
            merchantUuid = restaurantUuid,
            deliveryMethods = deliveryMethods,
            isScheduled = isScheduled,
            isMarket = restaurantModel.restaurantEntity.isMarket,
        )

        // The merchant's own address is copied into the bag entry. Street, neighborhood, city and
        // state default to empty strings, while ids, country, coordinates, number and complement
        // stay null when missing.
        val deliveryAddress = restaurantModel.restaurantEntity.address?.location
        val addressId = restaurantModel.restaurantEntity.address?.addressId
        val locationId = deliveryAddress?.locationId
        val street = deliveryAddress?.street.orEmpty()
        val neighborhood = deliveryAddress?.district.orEmpty()
        val city = deliveryAddress?.city.orEmpty()
        val state = deliveryAddress?.state.orEmpty()
        val country = deliveryAddress?.country
        val latitude = deliveryAddress?.lat
        val longitude = deliveryAddress?.lon
        val number = restaurantModel.restaurantEntity.address?.streetNumber
        val complement = restaurantModel.restaurantEntity.address?.complement

        val addressInitialValue = MerchantAddressInitialValues(
            addressId = addressId,
            locationId = locationId,
            street = street,
            neighborhood = neighborhood,
            city = city,
            state = state,
            country = country,
            latitude = latitude,
            longitude = longitude,
            number = number,
            complement = complement
        )

        // The mapper's result is cast to MenuItemModel; any other type throws ClassCastException
        // here.
        val menuModel = discoveryMarketDetailsUiModelToMenuItemModelMapper.mapFrom(discoveryUiModel)
            as MenuItemModel

        // Delegates the actual add to the base class and returns its result for the quick-add
        // tracking in itemAdded. The category code and name come from the stored menuCategory.
        return addItemsToBag(
            items = listOf(menuModel),
            merchantCode = "",
            merchantUuid = restaurantUuid,
            name = restaurantModel.restaurantEntity.name,
            image = restaurantModel.restaurantEntity.logoUrl,
            config = restaurantModel.restaurantEntity.config,
            isClosed = restaurantModel.restaurantEntity.isClosed,
            isMarket = restaurantModel.restaurantEntity.isMarket,
            deliveryMethods = deliveryMethods,
            addressInitialValue = addressInitialValue,
            deliveryMethod = info,
            maxItemsPerOrder = restaurantModel.restaurantEntity.maxItemsPerOrderOrNull,
            checkoutType = restaurantModel.restaurantEntity.toCheckoutType(),
            menuItemCategory = menuCategory?.code,
            menuItemCategoryDescription = menuCategory?.name
        )
    }

    // Ignored while a fetch is in flight. Otherwise it resets the loaded flag and page counter and
    // asks for page 1. The shown list is not cleared, so the new page is appended to any existing
    // items.
    private fun fetchItemsListFromStart() {
        if (isFetchingItems) return
        categoryItemsLoaded = false
        pageNumber = 1
        fetchItemsList(1)
    }

    // The parameter is forwarded as the impression's event; when called from publishCategoryInfo
    // it carries the request id. The merchant uuid and food type description are null before the
    // restaurant loads.
    private fun trackRestaurantViewEvent(restaurantUuid: String) {
        val merchantUuid = restaurantEntity?.uuid
        val position = currentMenuItems().size
        val category = restaurantEntity?.mainFoodType?.description

        mibeMexRouter.trackRestaurantImpression(
            merchantUuid = merchantUuid,
            position = position,
            event = restaurantUuid,
            category = category
        )
    }

    // Because the when is the receiver of asExhaustive, it is an expression, so the compiler
    // requires a branch for every CatalogAction case. BagItemAdded, BagItemUpdated and
    // BagItemRemoved each retry the add after changing one piece of state.
    override fun dispatchViewAction(viewAction: CatalogAction) {
        when (viewAction) {
            is CatalogAction.RestaurantRequest ->
                requestRestaurant(
                    viewAction.restaurantUuid, viewAction.latitude, viewAction.longitude,
                    viewAction.zipCode, viewAction.menuCategory,
                    viewAction.availableOnAddress, viewAction.awareClosedButSchedulable,
                    viewAction.acceptedTooFarLocation, viewAction.tooFarLocation,
                    viewAction.deliveryContext, viewAction.selectedDeliveryMethodValue, viewAction.originArea
                )
            is CatalogAction.RestaurantMenu -> itemClick(
                viewAction.restaurant,
                viewAction.discoveryUiModel,
                viewAction.menuCategory
            )
            is CatalogAction.BagEntry -> itemAdded(
                viewAction.restaurantModel,
                viewAction.discoveryUiModel,
                viewAction.bagOrigin,
                viewAction.deliveryContext
            )
            is CatalogAction.QuantityChange -> setQuantity(viewAction.discoveryUiModel, viewAction.quantity)
            is CatalogAction.BagItemAdded -> onAwareClosedButSchedulable(
                viewAction.restaurantModel,
                viewAction.discoveryUiModel,
                viewAction.bagOrigin,
                viewAction.deliveryContext
            )
            is CatalogAction.BagItemUpdated -> onAcceptedTooFarLocation(
                viewAction.restaurantModel,
                viewAction.discoveryUiModel,
                viewAction.bagOrigin,
                viewAction.deliveryContext
            )
            is CatalogAction.BagCleared -> onClearBag()
            is CatalogAction.OpenVouchers -> openRestaurantVouchers()
            is CatalogAction.ReloadRequest -> publishCategoryInfo(viewAction.requestId)
            is CatalogAction.Dismiss -> setDiscoveryEnabled(true)
            is CatalogAction.BagItemRemoved -> removeVoucherAndAddItem(
                viewAction.restaurantModel,
                viewAction.discoveryUiModel,
                viewAction.bagOrigin,
                viewAction.deliveryContext
            )
            is CatalogAction.RestaurantViewed -> trackRestaurantViewed(viewAction.restaurantModel.restaurantEntity.uuid)
            is CatalogAction.RefreshItems -> refreshItems()
        }.asExhaustive
    }

    // Whatever discount arrives is shown collapsed and compact; a null discount clears the value.
    override fun updateGamifiedDiscount(gamifiedDiscount: GamifiedDiscountUiModel?) {
        viewState.gamifiedDiscount.value = gamifiedDiscount?.copy(isExpanded = false, isCompact = true)
    }

    private fun setFetchingItems(value: Boolean) {
        isFetchingItems = value
    }

    // Rebuilds every shown item's cart fields from the checkout. A shown item matches a checkout
    // line when id, choices and unit type are all equal. For example, shown item 42 matching a
    // line with quantity 3 becomes quantity 3 and isInCart true, while unmatched items get 0, a
    // null observation and false.
    private fun updateMenuWithCheckoutAddedItemsAisle(
        checkoutItemsComponent: List<CartItemsState.Item>? = null
    ): Job = viewModelScope.launch {
        // A null argument means the checkout items are read directly; the cart flow in init may
        // pass null.
        val checkoutItems = checkoutItemsComponent ?: getCurrentCheckoutItems()
        val currentItems = viewState.dishListEvents.value
        val itemsInCheckout = currentItems?.map { uiModel ->
            discoveryMarketDetailsUiModelToItemModelMapper.map(
                uiModel,
                null,
                TrackingInfo(uiModel.code, HashMap())
            )
        }?.mapNotNull { item ->
            checkoutItems.firstOrNull { checkoutItem ->
                item.id == checkoutItem.id &&
                    item.choices == checkoutItem.choices &&
                    item.unitType == checkoutItem.unitType
            }?.let { checkoutItem ->
                item.copy(quantity = checkoutItem.quantity, observation = checkoutItem.observation)
            }
        }
        // This second lookup goes by id only, so shown entries sharing an id take the first
        // matched checkout line. A null shown list posts null.
        val updatedItems = currentItems?.map { uiModel ->
            val itemInCheckout = itemsInCheckout?.firstOrNull { it.id == uiModel.id }
            uiModel.copy(
                quantity = itemInCheckout?.quantity ?: 0,
                observation = itemInCheckout?.observation,
                isInCart = itemInCheckout != null
            )
        }
        viewState.dishListEvents.postValue(updatedItems)
    }

    // Returns without doing anything if the model, session address, UI model or merchant uuid is
    // missing. Otherwise the status is computed from the stored delivery flags plus the scheduled
    // flag, and the quick-add event is sent even when the result is null.
    private fun itemAdded(
        model: RestaurantModel?,
        discoveryUiModel: GroceriesAisleItemUiModel?,
        bagOrigin: BagOrigin?,
        deliveryContext: DeliveryOption
    ) {
        viewModelScope.launch {
            val address = addressEntity
            if (model == null || address == null) return@launch
            val restaurantUuid = model.restaurantEntity.uuid
            if (discoveryUiModel == null || restaurantUuid == null) return@launch
            val status = getRestaurantStatus.getStatus(
                model,
                isAvailableOnAddress,
                awareClosedButSchedulable,
                acceptedTooFarLocation,
                tooFarLocation,
                deliveryContext.scheduled
            )
            val result = processRestaurantStatus(
                status,
                model,
                discoveryUiModel,
                address,
                restaurantUuid,
                bagOrigin,
                deliveryContext
            )
            sendQuickAddClickEvent(model, discoveryUiModel, result)
        }
    }

    // Items without choices open details with the current delivery flags; items with choices open
    // the choices screen without them.
    private fun itemClick(
        restaurant: RestaurantEntity,
        discoveryUiModel: GroceriesAisleItemUiModel,
        menuCategory: MenuCategoryEntity?
    ) {
        viewModelScope.launch {
            if (!discoveryUiModel.hasChoices) {
                viewState.discoveryState.value = DiscoveryMarketDetailsState.ItemDetails(
                    restaurant,
                    discoveryUiModel,
                    menuCategory,
                    NavigationOrigin.RESTAURANT_MENU,
                    awareClosedButSchedulable,
                    acceptedTooFarLocation,
                    tooFarLocation
                )
            } else {
                viewState.discoveryState.value = DiscoveryMarketDetailsState.ItemChoices(
                    restaurant,
                    discoveryUiModel,
                    menuCategory,
                    NavigationOrigin.RESTAURANT_MENU
                )
            }
        }
    }

    // Reports the quick add from the aisle with the category, the bag origin and the add result,
    // which is null when the voucher check blocked the item.
    private fun sendQuickAddClickEvent(
        restaurant: RestaurantModel,
        discoveryUiModel: GroceriesAisleItemUiModel,
        addItemResult: AddItemResult?
    ) {
        viewModelScope.launch {
            dishEventsRouter.trackItemClick(
                restaurant.restaurantEntity,
                screenName(),
                menuCategory?.id,
                menuCategory?.name,
                null,
                TrackingInfo(discoveryUiModel.code, HashMap()),
                NavigationOrigin.RESTAURANT_MENU,
                bagOrigin(),
                addItemResult,
                accessPoint = ItemAccessPoint.AISLE,
                hasDescription = !discoveryUiModel.description.isNullOrEmpty(),
                isSuggestion = false,
                position = null,
                entryMode = ItemEntryMode.QUICK_ADD.value,
                itemId = discoveryUiModel.id,
                itemCode = null,
                itemName = discoveryUiModel.name,
                unitPrice = discoveryUiModel.unitPrice,
                promotionPrice = discoveryUiModel.promotionPrice,
                discount = discoveryUiModel.discount,
                sellingOptions = discoveryUiModel.sellingOptions,
                selectedSellingOption = discoveryUiModel.selectedSellingOption,
                imageUrl = discoveryUiModel.imageUrl,
            )
        }
    }

    // Only the sign of the stored delivery method value matters: 5.90 or -1 gives true, while 0 or
    // 0.00 gives false because signum ignores scale.
    override fun hasPromotionalPrice(): Boolean {
        return selectedDeliveryMethodValue.signum() != 0
    }

    // Resets the screen's navigation state to Unavailable.
    override fun resetCategoryState() {
        viewState.discoveryState.value = DiscoveryMarketDetailsState.Unavailable
    }

    // Read-only views of the paging flags; refreshItems and fetchItemsList apply the same checks
    // themselves.
    fun isCategoryItemsLoaded(): Boolean = categoryItemsLoaded

    fun isFetchingItemsNow(): Boolean = isFetchingItems

}
