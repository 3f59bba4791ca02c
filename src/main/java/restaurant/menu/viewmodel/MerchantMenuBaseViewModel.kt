/*
 * Abstract base view model for a merchant menu screen that keeps menu items, the checkout bag and
 * a promotion campaign in step. The init block collects cart item state, and on each emission
 * recomputes the gamified discount and, for markets, each menu item's quantity and added-to-bag
 * flag, handing results to subclass hooks. Adding items maps menu models into an
 * InitialCheckoutValuesModel; a timeout failure stores those values and asks the subclass to
 * confirm clearing the bag, after which onClearBag clears checkout and session and retries the
 * stored add. Quantity changes from discovery rows are debounced per item code, and both
 * quantity-change paths set discoveryEnabled to false.
 */
package restaurant.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bag.BagOrigin
import app.binding.providers.GroceriesFeatureFlagService2
import app.campaign.GamifiedDiscountUseCase
import app.campaign.PromotionCampaignUseCase
import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountUiModel
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import app.cart.CheckoutType
import app.cart.DeliveryMethod
import app.cart.InitialCheckoutValuesModel
import app.cart.MerchantAddressInitialValues
import app.delivery.mapper.toDeliveryMethods
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.model.CheckoutUpdate
import app.mapper.MenuItemListMapper
import app.profile.di3.BenefitPreference
import app.profile.di3.VoucherEventsRouter
import app.purchase.error.PurchaseError
import app.restaurant.menu2.AddItemResult
import app.result2.Result2 as Result
import app.tracking.di.GetCurrentMerchantUseCase
import app.ui.debounce
import app.wiring2.AnalyticsTracker
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.CheckoutItemQuantityProvider
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.StateProvider
import checkout.items.UpdateItemQuantity
import campaign.config.CampaignConfig
import featureflag.FeatureFlagService
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lanvito.featureflag.FeatureFlagService as LanviToFeatureFlagService
import address3.SessionRepository2
import tracking3.EventTracker
import validation.BaseViewModel
import validation.ViewModelBase
import voucher5.ItemAdditionChecker
import voucher5.UpdatePreApplyVoucherUseCase
import java.math.BigDecimal
import java.util.Locale

/**
 * Subclasses must supply isDeliveryAvailable, showClearBagConfirmation and
 * onGamifiedDiscountUpdated, and may override onMenuItemsUpdated; getCartItemsStateFlow is only
 * used by the init block, so it is not kept as a property.
 */
abstract class MerchantMenuBaseViewModel<VS : ViewModelBase, VA>(
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val getCheckoutItemQuantity: CheckoutItemQuantityProvider,
    private val updateCheckoutItemQuantity: UpdateItemQuantity,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val featureFlagService: FeatureFlagService,
    private val bagVisibility: AnalyticsTracker,
    private val getPromotionCampaign: PromotionCampaignUseCase,
    private val createGamifiedDiscountUiModel: GamifiedDiscountUseCase,
    protected val sessionRepository: SessionRepository2,
    protected val campaignEventsUseCase: EventTracker,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val lanviToFeatureFlagService: LanviToFeatureFlagService,
    private val getCurrentMerchantSelected: GetCurrentMerchantUseCase,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val canItemBeAddedWithSelectedVoucher: ItemAdditionChecker,
    private val updatePreApplyVoucherFromCampaignData: UpdatePreApplyVoucherUseCase,
    getCartItemsStateFlow: StateProvider,
    private val menuItemModelListToItemModelListMapper: MenuItemListMapper,
    private val campaignConfigService: CampaignConfig,
) : BaseViewModel<VS, VA>() {

    var searchTerm: String? = null

    var menuState: BagOrigin? = null

    protected var restaurant: RestaurantModel? = null

    /**
     * Set only when an add fails with PurchaseError.TimeoutError, cleared at the start of every
     * add, and replayed by onClearBag.
     */
    private var pendingCheckoutValues: InitialCheckoutValuesModel? = null

    /**
     * Null until initializeMerchantHeaderPromotionCampaign loads it; it is passed unchanged, null
     * included, to the discount use case.
     */
    private var promotionCampaign: GamifiedDiscountCampaign? = null

    protected var menuItems: List<MenuItemModel> = emptyList()

    protected var discoveryItems: List<GroceriesAisleItemUiModel> = emptyList()

    /**
     * While false, handleMenuItemsUpdate stops forwarding market quantity refreshes to
     * onMenuItemsUpdated; this class only ever sets it to false.
     */
    protected var discoveryEnabled = true

    val searchTermLiveData = MutableLiveData<String>()

    val pendingSearchTermLiveData = MutableLiveData<String>()

    init {
        val cartItemsStateFlow = getCartItemsStateFlow()
        viewModelScope.launch {
            cartItemsStateFlow.collect { items: ItemsModel? ->
                if (viewModelScope.isActive) {
                    // A null ItemsModel becomes an empty list, so the update works with no items
                    // instead of falling back to fetching the current checkout.
                    updateMenuWithCheckoutAddedItems(items?.items.orEmpty())
                }
            }
        }
    }

    // One debounced quantity updater per item code
    private val debounceJobs = mutableMapOf<String, (CheckoutUpdate) -> Unit>()

    /**
     * Clearing pendingCheckoutValues first means a replay from onClearBag that times out again
     * stores the values anew and asks for confirmation again.
     */
    private suspend fun addItemToCheckout(initialValues: InitialCheckoutValuesModel): AddItemResult? {
        pendingCheckoutValues = null
        val result = addItemsToCheckout.addItems(initialValues)
        return when (result) {
            is Result.Success -> {
                // On success the bag is made visible in collapsed form unless it is already
                // collapsed.
                if (!bagVisibility.isCollapsed()) bagVisibility.showCollapsed()
                AddItemResult.SUCCESS
            }
            is Result.Failure -> resolveAddItemError(result.value, initialValues)
        }
    }

    /**
     * The first change for an item code creates a debounced function with a 1000 ms wait and
     * stores it; later changes to that code reuse it until it runs the quantity update and removes
     * itself from the map, so the next change starts a fresh one.
     */
    private fun debounceQuickQuantityChange(checkoutUpdate: CheckoutUpdate) = with(checkoutUpdate) {
        debounceJobs.getOrPut(itemCode) {
            viewModelScope.debounce(1000L) { update: CheckoutUpdate ->
                updateCheckoutItemQuantity(update.itemCode, update.quantities)
                debounceJobs.remove(itemCode)
            }
        }(checkoutUpdate)
    }

    // Keeps the values so the item can be added again once the bag is cleared
    private fun resolveAddItemError(
        error: PurchaseError?,
        initialValues: InitialCheckoutValuesModel,
    ): AddItemResult? {
        // Only a timeout leads to CLEAR_BAG; any other error, or a null error, returns null with
        // nothing stored.
        return if (error is PurchaseError.TimeoutError) {
            pendingCheckoutValues = initialValues
            showClearBagConfirmation()
            AddItemResult.CLEAR_BAG
        } else {
            null
        }
    }

    private fun handleMenuItemsUpdate(updatedMenuItems: List<MenuItemModel>) {
        if (discoveryEnabled) {
            onMenuItemsUpdated(updatedMenuItems)
        }
    }

    /**
     * Recomputes the discount banner from the bag contents and the loaded campaign and hands it to
     * the subclass.
     */
    private suspend fun updateGamifiedDiscountUiModel(checkoutItems: List<ItemModel>) {
        // The subtotal counts only when the first bag item belongs to the current restaurant, and
        // a null totalValue counts as zero; totals 12.50, 7.50 and null give 20.00, while the same
        // items from another merchant give 0.
        val totalOrderValue = if (checkoutItems.firstOrNull()?.merchantUuid == restaurant?.restaurantEntity?.uuid) {
            checkoutItems.fold(BigDecimal.ZERO) { total, current ->
                total + (current.totalValue ?: BigDecimal.ZERO)
            }
        } else {
            BigDecimal.ZERO
        }
        // The negated subclass answer is what is passed as isSelectedDeliveryMethodAlreadyFree.
        val deliveryAvailable = !isDeliveryAvailable()
        val tagsItems = checkoutItems.flatMap { it.tags }
        val merchantLocal = restaurant?.restaurantEntity?.localization?.locale
        // Without a restaurant the merchant id is empty and the locale falls back to the device
        // default.
        val merchantUuid = restaurant?.restaurantEntity?.uuid ?: ""
        val hasPromoItem = checkoutItems.any { it.unitPromotionalPrice != null }
        val gamifiedDiscount = createGamifiedDiscountUiModel(
            campaign = promotionCampaign,
            isSelectedDeliveryMethodAlreadyFree = deliveryAvailable,
            subTotal = totalOrderValue,
            itemTags = tagsItems,
            locale = merchantLocal ?: Locale.getDefault(),
            merchantId = merchantUuid,
            hasPromotionalPrice = hasPromoItem
        )
        onGamifiedDiscountUpdated(gamifiedDiscount)
    }

    protected abstract fun isDeliveryAvailable(): Boolean

    /**
     * Maps the menu models, with the observation and optional category, into checkout items and
     * wraps them with merchant and delivery data; returns SUCCESS, CLEAR_BAG or null as decided by
     * the private add.
     */
    protected suspend fun addItemToCheckout(
        itemModel: List<MenuItemModel>,
        observation: String,
        merchantUuid: String,
        merchantName: String,
        merchantLogo: String,
        merchantConfig: Map<String, String>,
        isMerchantClosed: Boolean,
        isMarket: Boolean,
        deliveryMethods: List<DeliveryMethodEntity>,
        merchantAddress: MerchantAddressInitialValues,
        selectedDeliveryOption: DeliveryMethod,
        maxItemsPerOrder: Int?,
        checkoutId: CheckoutType,
        shoppingListName: String = "",
        categoryCode: String? = null,
        categoryName: String? = null,
    ): AddItemResult? {
        val menuItems = menuItemModelListToItemModelListMapper.mapItems(
            menuItemModelList = itemModel,
            observation = observation,
            categoryCode = categoryCode,
            categoryName = categoryName,
        )
        return addItemToCheckout(
            InitialCheckoutValuesModel(
                checkoutId = checkoutId,
                items = menuItems,
                merchantUuid = merchantUuid,
                merchantName = merchantName,
                merchantLogo = merchantLogo,
                merchantAddress = merchantAddress,
                merchantConfigs = merchantConfig,
                isMarket = isMarket,
                isMerchantClosed = isMerchantClosed,
                maxItemsPorOrder = maxItemsPerOrder,
                selectedDeliveryMethodData = selectedDeliveryOption,
                deliveryMethods = deliveryMethods.toDeliveryMethods(),
                shoppingListName = shoppingListName
            )
        )
    }

    /**
     * Discovery row changes are debounced per code, unlike changeItemQuantity, which updates at
     * once.
     */
    protected fun onDiscoveryQuantityChanged(discoveryUiModel: GroceriesAisleItemUiModel, quantity: Int) {
        discoveryEnabled = false
        debounceQuickQuantityChange(CheckoutUpdate(discoveryUiModel.code, quantity))
    }

    /**
     * The header campaign is loaded only when the dock campaign is disabled; otherwise
     * promotionCampaign keeps its current value.
     */
    protected fun loadDeliveryDiscountOrderValue(shouldTrackEvent: Boolean = false) {
        if (!campaignConfigService.isDockCampaignEnabled()) {
            initializeMerchantHeaderPromotionCampaign(shouldTrackEvent)
        }
    }

    /**
     * Records a VOUCHER benefit preference for the given restaurant through the voucher router.
     */
    protected fun openRestaurantVouchers(restaurantUuid: String) {
        return voucherEventsRouter.trackPreference(restaurantUuid, BenefitPreference.VOUCHER)
    }

    /**
     * Only markets are reset; map returns the same MenuItemModel objects after mutating them, and
     * the result goes straight to onMenuItemsUpdated without the discoveryEnabled check.
     */
    fun clearMenuQuantities() {
        if (isMarket) {
            val itemsWithDiscountFlagRemoved = menuItems.map {
                it.quantity = 0
                it.isAddedToBag = false
                it
            }
            menuItems = itemsWithDiscountFlagRemoved
            onMenuItemsUpdated(itemsWithDiscountFlagRemoved)
        }
    }

    /**
     * When awareItemRemovesVoucher is true the voucher check is skipped and the answer is true;
     * otherwise the checker decides from the restaurant uuid, the item tags and the promotional
     * price.
     */
    protected suspend fun canAddItemWithVoucher(
        awareItemRemovesVoucher: Boolean,
        restaurant: RestaurantModel,
        tags: List<String>,
        unitPromotionalPrice: BigDecimal?,
    ): Boolean = if (!awareItemRemovesVoucher) {
        canItemBeAddedWithSelectedVoucher.canItemBeAdded(restaurant.restaurantEntity.uuid, tags, unitPromotionalPrice)
    } else {
        true
    }

    /**
     * Sends the new quantity without debouncing and turns off discovery refreshes.
     */
    protected fun changeItemQuantity(menuItemModel: MenuItemModel, quantity: Int) {
        viewModelScope.launch {
            discoveryEnabled = false
            updateCheckoutItemQuantity(menuItemModel.menuItemEntity.code, quantity)
        }
    }

    /**
     * False when no restaurant or restaurant entity is loaded.
     */
    val isMarket: Boolean
        get() = restaurant?.restaurantEntity?.isMarket() == true

    val isGroceriesEnabled
        get() = groceriesFeatureFlagService.isEnabled()

    val isGroceriesCheckoutEnabled
        get() = groceriesFeatureFlagService.isCheckoutEnabled()

    val isLanviToEnabled
        get() = lanviToFeatureFlagService.isLanviToEnabled()

    protected abstract fun showClearBagConfirmation()

    /**
     * Clears the checkout, then the session, resets the discount banner to null, and only then
     * retries any add stored after a timeout; the retry itself clears pendingCheckoutValues.
     */
    fun onClearBag() {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            sessionRepository.clearSession()
            onGamifiedDiscountUpdated(null)
            pendingCheckoutValues?.also { addItemToCheckout(it) }
        }
    }

    protected open fun onMenuItemsUpdated(updatedMenuItems: List<MenuItemModel>) = Unit

    protected abstract fun onGamifiedDiscountUpdated(gamifiedDiscountUiModel: GamifiedDiscountUiModel?)

    /**
     * With no list given, the current checkout items are fetched; the discount is recomputed for
     * every merchant, while quantities are refreshed only for markets.
     */
    protected fun updateMenuWithCheckoutAddedItems(
        checkoutItemsComponent: List<ItemModel>? = null,
    ) = viewModelScope.launch {
        val checkoutItems = checkoutItemsComponent ?: getCurrentCheckoutItems()
        updateGamifiedDiscountUiModel(checkoutItems)
        if (!isMarket) {
            return@launch
        }
        val updatedItems = menuItems.map { menuItem ->
            val quantity = getCheckoutItemQuantity(menuItem.menuItemEntity.code).getOrNull()
            menuItem.isAddedToBag = quantity != null
            menuItem.quantity = quantity ?: 0
            menuItem
        }
        menuItems = updatedItems
        handleMenuItemsUpdate(updatedItems)
    }

    /**
     * Stops quietly when no restaurant or restaurant entity is loaded; the placement depends on
     * whether the merchant is a market.
     */
    private fun initializeMerchantHeaderPromotionCampaign(shouldTrackEvent: Boolean) {
        viewModelScope.launch {
            val merchant = restaurant ?: return@launch
            val merchantEntity = merchant.restaurantEntity ?: return@launch
            val placement = if (isMarket) ContentPlacement.GROCERIES else ContentPlacement.RESTAURANT
            promotionCampaign = getPromotionCampaign(merchantId = merchantEntity.uuid, accessPoint = placement)

            promotionCampaign?.apply {
                if (shouldTrackEvent) {
                    // Missing restaurant fields and a missing first content message are sent as
                    // empty strings.
                    campaignEventsUseCase.trackShortEvent(
                        campaignUUID = campaignId,
                        cardMsg = this.contents?.firstOrNull()?.message.orEmpty(),
                        accessPoint = placement.name,
                        merchantUuid = restaurant?.restaurantEntity?.uuid.orEmpty(),
                        merchantName = restaurant?.restaurantEntity?.name.orEmpty(),
                        cuisine = restaurant?.restaurantEntity?.mainFoodType?.name.orEmpty(),
                        cardPriorityString = this.type?.name,
                    )
                }
                // The voucher pre-apply runs for every loaded campaign, whether or not the event
                // was tracked.
                updatePreApplyVoucherFromCampaignData.invoke(
                    campaign = this,
                    merchantId = merchantEntity.uuid
                )
            }
            // Runs even when no campaign was found, so the banner always reflects the latest
            // campaign lookup and current bag.
            updateGamifiedDiscountUiModel(
                getCurrentCheckoutItems(),
            )
        }
    }

}
