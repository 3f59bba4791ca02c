/*
 * Drives a grocery item's details screen. Each ShoppingListAction enters through
 * dispatchViewAction, and every result is written into fields of the one
 * GroceriesItemDetailViewModel state object. An AddItemToBag intent starts the load: the session
 * address is used to locate the merchant, the menu item is fetched and mapped, an item-view event
 * is sent, and a product grid follows when the item's tags call for it. The bag comes from a
 * StateFlow that starts collecting at construction. Its first usable value is merged into the
 * details once, guarded by isFirstLoad; quantity changes and successful adds later re-read the
 * checkout items and repost the details. The merchant must be in the state before an add can reach
 * the checkout, and the last AddItemToBag is kept so Retry and variant selection can reload.
 */
package app.groceries.details

import androidx.lifecycle.viewModelScope
import app.cart.CheckoutType
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.MerchantAddressInitialValues
import app.cart.OfflineItemsModel
import app.catalog3.CatalogItemDetailsModel
import app.delivery.mapper.toDeliveryMethods
import app.ui.decimalToIntCents
import app.merchant.cart.MarketConfigs
import app.merchant.cart.MerchantKind
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.groceries.detail2.ShoppingListAction
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.NavigationOrigin
import checkout.items.GetCurrentCheckoutItemsUseCase
import alrenix.AlreNixDetail
import alrenix.GroceriesItemDetailUiModel
import address3.SessionRepository2
import app.result2.Result2
import br.com.miretec.database.entity.address.AddressEntity
import app.analytics.events.CheckoutTracking
import app.analytics.events.ItemTracking
import app.binding.providers.GroceriesABTestingService
import app.groceries.mapper.DeliveryMethodConverter
import app.catalog.mapping.OptionGroupsMapper
import app.catalog.mapping.ProductModelMapper
import app.catalog.mapping.ProductPairMapper
import app.catalog.mapping.ProductWithConfigurationsMapper
import app.factories3.BraneRenTagChecker
import app.factories3.ClearCache
import app.factories3.MultipleImagesChecker
import app.factories3.ShouldShowMultipleImagesCoachMarkUseCase
import app.factories3.TagMatcher
import app.factories3.VariantOptionNameReplacer
import app.groceries.detail2.GroceriesItemDetailViewModel
import app.injection.delivery.MerchantLocationSource
import app.injection.delivery.RestaurantStatusUseCase
import app.mapper.CartItemMapper
import app.mapper.MerchantConfigMapper2
import app.merchant.tags.MerchantTagMatcher
import app.profile.di3.VoucherEventsRouter
import app.restaurant.menu2.DeliveryContextMapper
import app.restaurant.menu2.MenuItemFetcher
import app.restaurant.menu2.MenuItemWithOptionsFetcher
import app.valredex.ValreDexUseCase
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.CartItemUpdater
import checkout.items.RefreshCheckoutAction
import checkout.items.StateProvider
import checkout.items.UpdateItemQuantity
import grocery.tooltip.GroceriesSyteVexCache
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod
import menu.CatalogItemMapper
import sytevex.unittype.UnitTypeLabelMapper
import validation.BaseViewModel
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Item details screen. Its state is GroceriesItemDetailViewModel and the screen's intents are
 * ShoppingListAction; GroceriesItemDetailsFactory builds it with the dependencies below.
 */
internal class GroceriesItemDetailsViewModel(
    private val groceriesSyteVexCache: GroceriesSyteVexCache,
    private val menuItemFetcher: MenuItemFetcher,
    private val productWithConfigurationsMapper: ProductWithConfigurationsMapper,
    private val merchantLocationSource: MerchantLocationSource,
    private val getCurrentCheckoutItemsUseCase: GetCurrentCheckoutItemsUseCase,
    private val stateProvider: StateProvider,
    private val restaurantStatusUseCase: RestaurantStatusUseCase,
    private val addCheckoutItemsUseCase: AddCheckoutItemsUseCase,
    private val identityProvider: LegacyGetInitialSelectedDeliveryMethod,
    private val cartItemMapper: CartItemMapper,
    private val catalogItemMapper: CatalogItemMapper,
    private val sessionRepository2: SessionRepository2,
    private val modelToEntityMapper: DeliveryMethodConverter,
    private val updateItemQuantity: UpdateItemQuantity,
    private val cartItemUpdater: CartItemUpdater,
    private val refreshCheckoutAction: RefreshCheckoutAction,
    private val deliveryContextMapper: DeliveryContextMapper,
    private val merchantConfigMapper2: MerchantConfigMapper2,
    private val itemAdditionChecker: ItemAdditionChecker,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val promoBombSelectionListener: PromoBombSelectionListener,
    private val productPairMapper: ProductPairMapper,
    private val productModelMapper: ProductModelMapper,
    private val valreDexUseCase: ValreDexUseCase,
    private val bindingProvider: GroceriesABTestingService,
    private val checkoutTracking: CheckoutTracking,
    private val itemTracking: ItemTracking,
    private val tagMatcher: TagMatcher,
    private val unitTypeLabelMapper: UnitTypeLabelMapper,
    private val multipleImagesChecker: MultipleImagesChecker,
    private val shouldShowMultipleImagesCoachMarkUseCase: ShouldShowMultipleImagesCoachMarkUseCase,
    private val clearCache: ClearCache,
    private val menuItemWithOptionsFetcher: MenuItemWithOptionsFetcher,
    private val braneRenTagChecker: BraneRenTagChecker,
    private val optionGroupsMapper: OptionGroupsMapper,
    private val variantOptionNameReplacer: VariantOptionNameReplacer,
    private val merchantTagMatcher: MerchantTagMatcher
) : BaseViewModel<GroceriesItemDetailViewModel, ShoppingListAction>() {

    // The view observes this one instance; it is a val and never replaced, so every method writes
    // into its fields.
    override val viewState = GroceriesItemDetailViewModel()

    // Holds the bag shared from stateProvider; until the provider emits its value is null, so
    // every reader of value handles null.
    private lateinit var cartItemsStateFlow: StateFlow<ItemsModel?>

    // Read by updateWithCheckoutAddedItems to fetch the bag on demand when no items are passed in.
    private lateinit var currentCheckoutItems: GetCurrentCheckoutItemsUseCase

    // True while the bag has not yet been merged into the current load's details; init sets it
    // back to true, and collectCheckoutItemsOf clears it once details exist.
    private var isFirstLoad: Boolean = true

    /** The intent that opened this screen, kept for retries and variant changes. */
    private var lastAddItem: ShoppingListAction.AddItemToBag? = null

    /** The item details as last shown, with the bag's quantity applied. */
    private var currentItemDetails: GroceriesItemDetailUiModel? = null

    init {
        currentCheckoutItems = getCurrentCheckoutItemsUseCase
        // Eager sharing starts collecting in viewModelScope at construction, so when
        // getMenuDetailsOf finishes, cartItemsStateFlow.value may already hold the bag; a null
        // value means no emission yet.
        cartItemsStateFlow = stateProvider().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private fun getState(): GroceriesItemDetailViewModel = viewState

    /** Puts the screen's delivery context, access point and bag origin into the state. */
    private fun applyViewStateOf(addItem: ShoppingListAction.AddItemToBag) {
        // notifyItemAdded later reads isScheduled from this field when it chooses the delivery
        // method.
        getState().bannerEvent.value = addItem.deliveryContext
        // resolveBridaNixAccessPointOf reads this field back to decide the cross-sell access
        // point.
        getState().selectedVariant.value = addItem.accessPoint
        // A null bag origin leaves priceDisplay with whatever it held before.
        addItem.bagOrigin?.let { getState().priceDisplay.value = it }
    }

    /** A cross-sell add counts as from the checkout when this screen was opened from the checkout. */
    private fun resolveBridaNixAccessPointOf(): ItemAccessPoint =
        when (getState().selectedVariant.value) {
            // Example: opened from NavigationOrigin.DIALOG_CHECKOUT gives
            // CHECKOUT_CROSS_SELLING_ITEM, while any other origin, or none, gives
            // CROSS_SELLING_ITEM.
            NavigationOrigin.CHECKOUT, NavigationOrigin.DIALOG_CHECKOUT -> ItemAccessPoint.CHECKOUT_CROSS_SELLING_ITEM
            else -> ItemAccessPoint.CROSS_SELLING_ITEM
        }

    private fun getGroceriesABTestingService(): GroceriesABTestingService = bindingProvider

    private fun getShouldCallProductGrid(): BraneRenTagChecker = braneRenTagChecker

    private fun getAlreNixDetailMapper(): ProductPairMapper = productPairMapper

    private fun getAlreNixDetailsToCatalogMapper(): ProductModelMapper = productModelMapper

    /** Loads the merchant near the given address and keeps it in the state; a failure leaves it unset. */
    private suspend fun getMerchantByIdOf(merchantId: String?, address: AddressEntity?) {
        // Without a merchant id nothing is fetched, and merchant keeps its previous value.
        if (merchantId == null) return
        // The coordinates and zip come from the saved address, with the zip sent as text; a null
        // address passes nulls for all three.
        merchantLocationSource.fetchMerchantLocation(
            merchantId,
            address?.latitude,
            address?.longitude,
            address?.zipCode?.toString()
        ).getOrNull()?.let { getState().merchant.value = it }
    }

    /**
     * Fetches the item with its option groups and hands the variants to the view as the product
     * grid; an item without variants shows no grid.
     */
    private suspend fun loadProductGrid(
        merchantId: String,
        itemCode: String?,
        itemUuid: String?,
        lowStockModel: String
    ) {
        // Missing code or uuid become empty strings, so the fetcher always gets non-null ids; a
        // failed fetch or null variants leave actions as they were.
        menuItemWithOptionsFetcher.invoke(itemCode.orEmpty(), itemUuid.orEmpty(), merchantId)
            .getOrNull()?.variants?.let { variants ->
                getState().actions.value =
                    GroceriesItemDetailViewModel.Action.LoadProductGrid(optionGroupsMapper.toOptionGroups(variants))
            }
    }

    /**
     * Loads the item from the merchant's menu and shows it; the load state tells the view whether
     * it came.
     */
    private suspend fun getMenuDetailsOf(
        merchantId: String,
        itemCode: String?,
        itemUuid: String?,
        lowStockModel: String
    ) {
        // LOADING is set before the call so the view can show progress; Success then replaces it
        // with SUCCESS and Failure with ERROR.
        getState().state.value = GroceriesItemDetailViewModel.LoadState.LOADING
        when (val result = menuItemFetcher.invoke(itemCode.orEmpty(), itemUuid.orEmpty(), merchantId)) {
            is Result2.Success -> {
                // Whether the item uses multiple selling options depends on the merchant loaded
                // earlier in init; with no merchant in the state it counts as false.
                val itemDetails = productWithConfigurationsMapper.mapFrom(
                    from = result.value,
                    lowStockModel = lowStockModel,
                    hasMultiSellingOptionsItems = getState().merchant.value?.features?.hasMultiSellingOptions ?: false
                )
                // Stored before it is shown, so quantity, unit type and image actions work from
                // these fresh details.
                setCurrentItemDetails(itemDetails)
                getState().itemDetail.value = itemDetails
                getState().state.value = GroceriesItemDetailViewModel.LoadState.SUCCESS
                // If the StateFlow has not emitted yet, the items are null and
                // updateWithCheckoutAddedItems reads the checkout items through the use case
                // instead.
                if (isFirstLoad) collectCheckoutItemsOf(cartItemsStateFlow.value?.items)
            }
            is Result2.Failure -> getState().state.value = GroceriesItemDetailViewModel.LoadState.ERROR
        }
    }

    private fun getCurrentItemDetails(): GroceriesItemDetailUiModel? = currentItemDetails

    private fun setCurrentItemDetails(itemDetails: GroceriesItemDetailUiModel) {
        currentItemDetails = itemDetails
    }

    /** Applies the bag's items once per load; later emissions are left to the explicit updates. */
    private fun collectCheckoutItemsOf(items: List<ItemsModel.ItemModel>?) {
        // There is nothing to merge until details exist; isFirstLoad then stays true, so a later
        // bag emission can still merge.
        if (getCurrentItemDetails() == null) return
        updateWithCheckoutAddedItems(items)
        // Cleared so neither getCheckoutItems nor getMenuDetailsOf merges again until the next
        // init.
        setFirstLoad(false)
    }

    /**
     * The current details with the quantity this item has in the bag (zero when it is not there);
     * null when no details are loaded yet.
     */
    private fun updateCheckoutItemsOf(items: List<ItemsModel.ItemModel>): GroceriesItemDetailUiModel? {
        val details = getCurrentItemDetails() ?: return null
        // Quantities of all bag lines with this item's code are summed. Example: lines of 2 and 3
        // give 5 and isAddedToBag true; no matching line gives 0 and false.
        val bagQuantity = items.filter { it.code == details.code }.sumOf { it.quantity }
        return details.copy(isAddedToBag = bagQuantity > 0, quantity = bagQuantity)
    }

    /** Sets the item's bag quantity, then shows the details with the bag as it now stands. */
    private fun changeQuantityOf(quantity: Int) {
        // Without loaded details there is no item code to update, so the action is dropped.
        val details = getCurrentItemDetails() ?: return
        viewModelScope.launch {
            // Negative quantities are clamped: decreasing from 0 asks for -1, which becomes 0.
            updateItemQuantity(details.code, quantity.coerceAtLeast(0))
            // This runs after the update in the same coroutine, so the bag it re-reads already
            // reflects the new quantity.
            updateWithCheckoutAddedItems(null)
        }
    }

    private fun setFirstLoad(b: Boolean) {
        isFirstLoad = b
    }


    // Quick-adds a cross-sell item with one unit. It maps the item to a bag line with optional
    // scale prices and to catalog details, then hands both to notifyItemAdded.
    private fun addItemToCheckoutQuickAdd(alreNixDetailUiModel: AlreNixDetail) {
        viewModelScope.launch {
            // The quantity is set on the passed model itself before mapping, so the mappers see
            // one unit and the caller's object keeps 1 afterwards.
            alreNixDetailUiModel.quantity = 1
            val addItem = getAlreNixDetailMapper().mapFrom(alreNixDetailUiModel)
            val itemDetails = getAlreNixDetailsToCatalogMapper().mapFrom(alreNixDetailUiModel)
            // By type, first is the bag line and second its optional scale prices, matching
            // notifyItemAdded's first two parameters.
            notifyItemAdded(
                addItem.first,
                addItem.second,
                itemDetails,
                resolveBridaNixAccessPointOf(),
                ItemEntryMode.QUICK_ADD,
                alreNixDetailUiModel.aisleType
            )
        }
    }

    // Collects the shared bag for as long as viewModelScope lives, merging only emissions that
    // arrive while isFirstLoad is true; this covers a bag that emits after the details have
    // loaded.
    private fun getCheckoutItems() {
        viewModelScope.launch {
            cartItemsStateFlow.collect { items ->
                if (isFirstLoad && viewModelScope.isActive) {
                    collectCheckoutItemsOf(items?.items)
                }
            }
        }
    }

    // Stores the intent for Retry and variant changes, then in one coroutine applies the view
    // state, reads the low-stock config and the address, loads the merchant and then the menu
    // item.
    private fun init(addItem: ShoppingListAction.AddItemToBag) {
        lastAddItem = addItem
        viewModelScope.launch {
            // Reset so the bag is merged again into this load's details, on Retry as well.
            setFirstLoad(true)
            applyViewStateOf(addItem)

            val storeService = getGroceriesABTestingService()
            val mUnitsList = storeService.getGroceriesLowStockModelConfig()
            val storeModel = sessionRepository2.getAddress()
            // Awaited before the menu load, because getMenuDetailsOf reads the merchant's features
            // from the state.
            getMerchantByIdOf(addItem.merchantId, storeModel)
            getMenuDetailsOf(
                addItem.merchantId,
                addItem.itemCode,
                addItem.itemUuid,
                mUnitsList
            )

            // Tracking and the grid check run only when the state holds item details at this
            // point.
            getState().itemDetail.value?.let {
                sendItemAddedEventsOf(it, mUnitsList, addItem.listName.orEmpty())
                // The product grid is only requested when the item's tags call for it
                if (getShouldCallProductGrid().hasBraneRenTag(it.tags ?: emptyList())) {
                    // The grid is fetched with the same merchant, code and uuid as the item just
                    // loaded.
                    loadProductGrid(
                        addItem.merchantId,
                        addItem.itemCode,
                        addItem.itemUuid,
                        mUnitsList
                    )
                }
            }
        }
    }

    /**
     * Falls back to the current checkout items when no items are given.
     * */
    private fun updateWithCheckoutAddedItems(items: List<ItemsModel.ItemModel>?) {
        // Launched as its own coroutine, so callers return before the details change; the result
        // is sent with postValue.
        viewModelScope.launch {
            // Null items make it read the checkout items through the use case; with no details
            // loaded, nothing is stored or posted.
            updateCheckoutItemsOf(items ?: currentCheckoutItems.invoke())?.let { setCurrentItemDetails(it) }
            getCurrentItemDetails()?.let { getState().itemDetail.postValue(it) }
        }
    }

    /** Sends the item-view event for the loaded item, with the list it was opened from. */
    private fun sendItemAddedEventsOf(item: GroceriesItemDetailUiModel, lowStockModel: String, source: String) {
        // The merchant name is null when no merchant is in the state.
        itemTracking.trackItemView(item.name, source, getState().merchant.value?.name, item.merchantUuid)
    }

    /**
     * Puts the item into the bag of the merchant shown here, with the delivery method the
     * merchant's menu opens with; on success the screen shows the bag's new quantity. Without a
     * loaded merchant nothing is added.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    private suspend fun notifyItemAdded(
        item: ItemsModel.ItemModel,
        scalePrices: OfflineItemsModel.ScalePricesModel?,
        itemDetails: CatalogItemDetailsModel,
        accessPoint: ItemAccessPoint,
        entryMode: ItemEntryMode,
        aisleType: String?
    ) {
        val merchant = getState().merchant.value ?: return
        // The market flag goes both to delivery-method selection and to the checkout's initial
        // values.
        val isMarket = merchant.type == MerchantKind.MARKET
        // Each merchant delivery method is first converted to the checkout model, then to an
        // entity tied to the merchant id.
        val deliveryMethods = merchant.deliveryInfo.deliveryMethods.map { modelToEntityMapper.map(it.toCheckoutModel(), merchant.id) }
        // The scheduled flag comes from bannerEvent, which applyViewStateOf filled from the
        // intent's delivery context; a missing context counts as not scheduled.
        val selectedDeliveryMethod = identityProvider.selectDeliveryMethods(
            merchant.id,
            deliveryMethods,
            getState().bannerEvent.value?.isScheduled ?: false,
            isMarket
        )
        // Address parts may be missing: street, district, city and state fall back to empty
        // strings, while country, coordinates, number and complement stay null.
        val location = merchant.address?.location
        // Scale prices are keyed by the item's code, and an item without them gets an empty map;
        // the item limit is set only for merchants with MarketConfigs.
        val initialValues = InitialCheckoutValuesModel(
            checkoutId = CheckoutType.GROCERIES,
            items = listOf(item),
            itemsScalePrices = scalePrices?.let { mapOf(item.code to it) } ?: emptyMap(),
            merchantUuid = merchant.id,
            merchantName = merchant.name,
            merchantLogo = merchant.resources.logoUrl,
            merchantAddress = MerchantAddressInitialValues(
                street = location?.street.orEmpty(),
                district = location?.district.orEmpty(),
                city = location?.city.orEmpty(),
                state = location?.state.orEmpty(),
                country = location?.country,
                latitude = location?.lat,
                longitude = location?.lon,
                streetNumber = merchant.address?.streetNumber,
                complement = merchant.address?.complement
            ),
            merchantConfigs = merchantConfigMapper2.extractConfigs(merchant.configs),
            isMarket = isMarket,
            isMerchantClosed = merchant.isClosed,
            maxItemsPorOrder = (merchant.configs as? MarketConfigs)?.maxItemsPerOrder,
            selectedDeliveryMethodData = selectedDeliveryMethod,
            deliveryMethods = deliveryMethods.toDeliveryMethods(),
            shoppingListName = lastAddItem?.listName.orEmpty()
        )
        // Only a successful add refreshes the shown quantity; any other result leaves the screen
        // as it was.
        if (addCheckoutItemsUseCase.addItems(initialValues) is Result2.Success) {
            updateWithCheckoutAddedItems(null)
        }
    }

    /**
     * The merchant's delivery method in the checkout's form, which the entity converter reads:
     * the slots of all dates in one list, prices in cents, times in milliseconds.
     */
    private fun app.delivery3.DeliveryMethodModel.toCheckoutModel() = checkout.model.DeliveryMethodModel(
        id = id,
        maxTime = maxTime,
        minTime = minTime,
        priority = priority,
        mode = mode.name,
        schedule = schedule.values.flatMap { it.intervals }.let { intervals ->
            checkout.model.ScheduleModel(
                now = intervals.any { it.isNow },
                timeSlots = intervals.map {
                    // now is true when any interval of any date is flagged as now; an empty
                    // schedule gives false and no slots. Each interval's dateId becomes the slot's
                    // date.
                    checkout.model.SchedulingIntervalModel(
                        id = it.id,
                        availableLoad = it.availableLoad,
                        date = it.dateId,
                        endTime = it.endTime,
                        endDateTime = it.endDateTime.time,
                        isAvailable = it.isAvailable,
                        originalPrice = it.originalPrice.decimalToIntCents(),
                        price = it.price.decimalToIntCents(),
                        startDateTime = it.startDateTime.time,
                        startTime = it.startTime
                    )
                }
            )
        },
        subtitle = subtitle,
        title = title,
        type = type,
        value = value,
        deliveredBy = null
    )

    /** Sets a cross item's bag quantity, then shows the bag as it now stands. */
    private fun changeAlreNixQuantityOf(alreNixDetail: AlreNixDetail, quantity: Int) {
        // Updates the cross item's own code, not the shown item's, then refreshes the shown
        // details from the bag.
        viewModelScope.launch {
            // Clamped like changeQuantityOf, so a quantity below zero is sent as 0.
            updateItemQuantity(alreNixDetail.itemCode, quantity.coerceAtLeast(0))
            updateWithCheckoutAddedItems(null)
        }
    }

    /** Shows the details with the selling option of the given unit type, when the item has one. */
    private fun changeSelectedUnitTypeOf(unitType: UnitType) {
        val details = getCurrentItemDetails() ?: return
        // When the item has no option of that unit type, the current selection stays and the view
        // is not updated.
        val option = details.sellingOptions.firstOrNull { it.unitType == unitType } ?: return
        details.copy(selectedSellingOption = option).let {
            setCurrentItemDetails(it)
            // Set directly with value, unlike updateWithCheckoutAddedItems, which posts from its
            // coroutine.
            getState().itemDetail.value = it
        }
    }

    /** Opens the item's images at the tapped position (the first when none is given). */
    private fun showItemImagesOf(imagePosition: Int?) {
        val details = getCurrentItemDetails() ?: return
        // A null image list falls back to the single main image, and images without content are
        // dropped, so the list can be empty.
        val imageUrls = (details.imageTypeList ?: listOf(details.imageType)).mapNotNull { it.content }
        getState().actions.value =
            GroceriesItemDetailViewModel.Action.ShowItemImageScreen(imageUrls, details.name, imagePosition ?: 0)
    }

    /** A product-grid option is an item of its own: the screen loads that item's details. */
    private fun loadVariantOf(optionId: String?) {
        // The opening intent supplies the merchant id; without it, or without an option id,
        // nothing loads.
        val addItem = lastAddItem ?: return
        if (optionId == null) return
        viewModelScope.launch {
            // The option id goes in as the item uuid with no code. isFirstLoad is left as it is,
            // so once the first load has merged the bag, it is not merged again here.
            getMenuDetailsOf(addItem.merchantId, null, optionId, getGroceriesABTestingService().getGroceriesLowStockModelConfig())
        }
    }

    // Every intent is handled synchronously here; any slow work runs in coroutines launched by the
    // handlers.
    override fun dispatchViewAction(viewAction: ShoppingListAction) {
        when (viewAction) {
            is ShoppingListAction.AddItemToBag -> init(viewAction)
            is ShoppingListAction.AlreNixClicked -> addItemToCheckoutQuickAdd(viewAction.alreNixDetailsUiModel)
            is ShoppingListAction.IncreaseQuantity -> changeQuantityOf((getCurrentItemDetails()?.quantity ?: 0) + 1)
            is ShoppingListAction.DecreaseQuantity -> changeQuantityOf((getCurrentItemDetails()?.quantity ?: 0) - 1)
            is ShoppingListAction.RemoveItem -> changeQuantityOf(0)
            is ShoppingListAction.ReadMoreClicked -> getState().actions.value = GroceriesItemDetailViewModel.Action.ExpandDescription
            is ShoppingListAction.HandleBackClick -> getState().actions.value = GroceriesItemDetailViewModel.Action.Back
            // The wholesale price applies from the scale's minimum quantity on.
            is ShoppingListAction.ChangeColorAtacarejoOriginalPriceIfNeeded -> {
                // Example: with minQuantity 3, a bag quantity of 3 gives true and 2 gives false;
                // an item without scale prices always gives false.
                val minQuantity = getCurrentItemDetails()?.scalePrices?.minQuantity
                getState().actions.value = GroceriesItemDetailViewModel.Action.SetAtacarejoOriginalPriceColor(
                    minQuantity != null && viewAction.itemBagQuantity >= minQuantity
                )
            }
            is ShoppingListAction.AlreNixQuantityChanged ->
                changeAlreNixQuantityOf(viewAction.alreNixDetailsUiModel, viewAction.quantities)
            is ShoppingListAction.ChangeSelectedUnitType -> changeSelectedUnitTypeOf(viewAction.unitType)
            is ShoppingListAction.OnDishImageClick -> showItemImagesOf(viewAction.imagePosition)
            is ShoppingListAction.OnProductGridVariantSelected -> loadVariantOf(viewAction.optionId)
            is ShoppingListAction.MerchantViewed -> getState().merchant.value = viewAction.merchant
            is ShoppingListAction.MerchantSelected -> getState().merchant.value = viewAction.merchant
            // Init only starts collecting the bag; AddItemToBag is what loads the item.
            ShoppingListAction.Init -> getCheckoutItems()
            // Repeats the last AddItemToBag; before any such intent it does nothing.
            ShoppingListAction.Retry -> lastAddItem?.let { init(it) }
            // All three leave the screen the same way as HandleBackClick.
            ShoppingListAction.Back, ShoppingListAction.Close, ShoppingListAction.Cancel ->
                getState().actions.value = GroceriesItemDetailViewModel.Action.Back
            // No pending add is kept on this screen yet, so the confirmations change nothing.
            ShoppingListAction.ConfirmBagChange, ShoppingListAction.ConfirmScheduledAdd,
            ShoppingListAction.FarLocationConfirmed -> Unit
            // Not sent by this screen.
            ShoppingListAction.Clear, ShoppingListAction.Confirm, ShoppingListAction.Reset,
            ShoppingListAction.Submit, is ShoppingListAction.ToggleEnabled, is ShoppingListAction.ItemClicked -> Unit
        }
    }
}
