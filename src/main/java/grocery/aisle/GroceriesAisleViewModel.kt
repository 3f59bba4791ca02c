/*
 * Drives a grocery aisle screen: view actions arrive at dispatchViewAction, which writes to one
 * shared DiscoveryViewModel state holder and calls loaders from the implemented processor
 * interfaces, such as getMerchant, getMenuItems, getMerchantStatus and addItemToCheckout. Init has
 * to come first, because it stores the args in storeInfo, and status checks, resets and filter
 * changes do nothing while storeInfo is null. A filter click cancels the previous load and starts
 * a new one with the filter key as requestId. A quantity change updates the item model at once but
 * reaches the checkout only through a per-item debouncer, and the override properties at the end
 * give the constructor's dependencies to the processor interfaces.
 */
package grocery.aisle

import app.aisles.FilterChangeDetector
import app.aisles.UiModelListChecker
import app.basket.state.BasketSnapshot
import app.campaign.GamifiedDiscountUseCase
import app.campaign.PromotionCampaignUseCase
import campaign.config.CampaignConfig
import app.valredex.ValreDexUseCase
import app.discovery.DiscoveryAction
import app.discovery.DiscoveryViewModel
import app.factories3.CategoryItemsFetcher
import app.factories3.BraneRenTagChecker
import app.factories3.MerchantItemsFetcher
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs
import app.groceries.args.MerchantStatusArgs
import app.groceries.model.CheckoutUpdate
import app.injection.delivery.MerchantLocationSource
import app.injection.delivery.RestaurantStatusUseCase
import app.metadata.MetadataConverter
import app.metadata.StringTransformer
import app.profile.di3.VoucherEventsRouter
import app.restaurant.menu2.NavigationOrigin
import app.ui.StringResolver
import app.ui.asExhaustive
import app.ui.debounce
import androidx.lifecycle.viewModelScope
import category.mapping.UiStateMapper
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import ixvolia.AisleEventRouter
import ixvivia.GroceryProductMapper
import groceries.aisle.processor.AisleAnalyticsProcessor
import groceries.aisle.processor.GamificationDiscountProcessor
import groceries.aisle.processor.ItemsProcessor
import groceries.aisle.processor.MerchantProcessor
import groceries.aisle.processor.GetRestaurantStatusProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import address3.SessionRepository2
import util.numeric.toIntOrZero
import validation.BaseViewModel
import voucher5.ItemAdditionChecker
import voucher5.PromoBombSelectionListener
import app.merchant.cart.StoreModel
import voucher5.UpdatePreApplyVoucherUseCase

/**
 * Most constructor dependencies are used only through the override properties below, under the
 * names that the processor interfaces declare.
 */
internal class GroceriesAisleViewModel(
    private val getMenuCategoryItemsUseCase: CategoryItemsFetcher,
    private val uiMapper: GroceryProductMapper,
    private val groceriesAisleEventRouter: AisleEventRouter,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val getInitialCheckoutValue: MerchantItemsFetcher,
    private val groceriesUiModelToItemModel: UiStateMapper,
    private val canItemBeAddedWithSelectedVoucher: ItemAdditionChecker,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val getMerchantByIdUseCase: MerchantLocationSource,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val getMerchantStatusUseCase: RestaurantStatusUseCase,
    private val createGamifiedDiscountUiModel: GamifiedDiscountUseCase,
    private val getPromotionCampaign: PromotionCampaignUseCase,
    private val campaignConfigService: CampaignConfig,
    private val updatePreApplyVoucherFromCampaignData: UpdatePreApplyVoucherUseCase,
    private val stringResourceProvider: StringResolver,
    private val updateCheckoutItemQuantity: UpdateItemQuantity,
    private val removeGuidedVoucherOverItem: PromoBombSelectionListener,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val sessionRepository: SessionRepository2,
    private val stringToFilterName: StringTransformer,
    private val metadataToFilter: MetadataConverter,
    private val canInitializeUiFilters: FilterChangeDetector,
    private val canGetMenuItems: UiModelListChecker,
    private val catalogItemRemoteConfigService: BasketSnapshot,
    private val shouldCallProductGrid: BraneRenTagChecker,
    private val getValreDex: ValreDexUseCase,
) :
    BaseViewModel<DiscoveryViewModel, DiscoveryAction>(),
    ItemsProcessor,
    MerchantProcessor,
    AisleAnalyticsProcessor,
    GetRestaurantStatusProcessor,
    GamificationDiscountProcessor {
    // The single state instance that every handler writes to; viewState returns this same object,
    // so the view observes what the handlers change.
    override val viewModel: DiscoveryViewModel = DiscoveryViewModel()
    override val viewState: DiscoveryViewModel
        get() = viewModel

    // Called with the loaded store: loads its minimum-order discount offer.
    override fun onMerchantLoaded(merchant: StoreModel) {
        loadDeliveryDiscountOrderValue(merchant)
    }

    // Each DiscoveryAction subtype maps to one handler, and asExhaustive makes the when an
    // expression over all of them.
    override fun dispatchViewAction(viewAction: DiscoveryAction) {
        when (viewAction) {
            is DiscoveryAction.GetMerchantStatus -> {
                // The quantity is set to 1 before the status check, so a status check for this
                // model always works with a quantity of 1.
                viewAction.uiModel.quantity = 1
                // Skipped while storeInfo is null, which means before Init has run.
                viewModel.storeInfo?.let {
                    getMerchantStatus(
                        it,
                        viewAction.uiModel
                    )
                }
            }

            is DiscoveryAction.Init -> {
                // renderSelectedItem must come before getMerchant so that storeInfo and the title
                // fields are set before any loading starts.
                renderSelectedItem(viewAction)
                getMerchant(viewAction.args)
            }

            is DiscoveryAction.OpenSearch -> handleCheckoutSummary(viewAction.args)
            is DiscoveryAction.Reset -> viewModel.storeInfo?.let {
                // If the schedule has not loaded yet, an empty tag list is passed.
                getMenuItems(
                    it,
                    merchantTags = viewModel.schedule.value?.tags ?: emptyList()
                )
            }

            is DiscoveryAction.ItemQuantityChange -> updateItemQuantity(
                viewAction.uiModel,
                viewAction.quantity
            )

            is DiscoveryAction.OnPreferItemOverVoucher -> addToBag(
                viewAction.discoveryUiModel,
                viewAction.args
            )

            is DiscoveryAction.OnPreferVoucherOverItem -> handleDeepLink(viewAction.merchantUuid)
            is DiscoveryAction.ClearBag -> clearBag(viewAction.discoveryUiModel, viewAction.args)
            is DiscoveryAction.OnAwareClosedButScheduledClick -> {
                // The flag is set on the current merchantInfo, if there is one, and the status
                // check then runs again with the user's choice recorded.
                viewModel.merchantInfo.value?.awareClosedButScheduled = true
                getMerchantStatus(viewAction.args, viewAction.uiModel)
            }

            is DiscoveryAction.OnAcceptTooFarLocationClick -> {
                viewModel.merchantInfo.value?.acceptedTooFarLocation = true
                getMerchantStatus(viewAction.args, viewAction.uiModel)
            }

            is DiscoveryAction.ItemClick -> itemClick(viewAction.aisleItemUiModel)
            is DiscoveryAction.TryAgain -> getMenuItems(viewAction.args)
            is DiscoveryAction.Dismiss -> {
                // This is the no-argument updateItemQuantity, not the private two-argument one in
                // this class.
                updateItemQuantity()
            }

            is DiscoveryAction.FilterClick -> applyCheckoutUpdate(viewAction)
        }.asExhaustive
    }

    // An item without choices opens the item details screen, and an item that needs choices opens
    // the dish screen with the RESTAURANT_MENU origin.
    private fun itemClick(item: GroceriesAisleItemUiModel) {
        viewModelScope.launch {
            if (!item.needChoices) {
                emitAisleNavigation(item)
            } else {
                emitRestaurantMenuNavigation(item)
            }
        }
    }

    // The guided voucher for this merchant is cleared first, and then the item is added to the
    // checkout.
    private fun addToBag(item: GroceriesAisleItemUiModel, args: GroceriesAisleArgs) {
        removeGuidedVoucherOverItem.onPromoBombSelected(args.merchantUuid)
        addItemToCheckout(args = args, uiModel = item)
    }

    // The checkout items, the session and the sort option are all cleared before the add, so the
    // item goes into an emptied bag. postValue is used here, which means the sort change is
    // applied asynchronously.
    private fun clearBag(item: GroceriesAisleItemUiModel, args: GroceriesAisleArgs) {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            sessionRepository.clear()
            viewModel.sortOption.postValue(null)
            addItemToCheckout(args = args, uiModel = item)
        }
    }

    private fun handleDeepLink(merchantUuid: String) {
        openMerchantVouchers(merchantUuid)
    }

    // Copies the Init args into the state: storeInfo, merchantInfo built from the two location
    // flags, the delivery method value as totalPrice, the transformed taxonomy label as title, and
    // the category name as subtitle. It returns the same viewModel.
    private fun renderSelectedItem(viewAction: DiscoveryAction.Init): DiscoveryViewModel {
        viewModel.apply {
            storeInfo = viewAction.args
            merchantInfo.value = MerchantStatusArgs(
                viewAction.args.awareClosedButSchedulable,
                viewAction.args.acceptedTooFarLocation
            )
            totalPrice.value = viewAction.args.selectedDeliveryMethodValue
            title.value = stringToFilterName.transform(viewAction.args.taxonomyLabel)
            subtitle.value = viewAction.args.categoryName
        }

        return viewModel
    }

    private fun applyCheckoutUpdate(viewAction: DiscoveryAction.FilterClick) {
        // Cancels the load started by the previous filter click, so that an older filter's results
        // cannot arrive after the new ones.
        pendingJob?.cancel()

        // Immediately update filter in the UI
        viewModel.title.value = viewAction.selectedFilter.name
        viewModel.filters.value =
            viewModel.filters.value?.copy(selectedFilter = viewAction.selectedFilter)
        // Empties the list so that items from the old filter are not shown while the new filter
        // loads.
        viewModel.discoveryItems.value = emptyList()

        // Set viewModel.storeInfo
        viewModel.storeInfo?.copy(requestId = viewAction.selectedFilter.key)?.also {
            viewModel.storeInfo = it
            // The Job returned by getMerchant is stored so that the next filter click can cancel
            // it.
            pendingJob = getMerchant(it)
        }
    }

    private fun handleCheckoutSummary(args: GroceriesAisleArgs) {
        // The aisle view is tracked before the search screen opens. The item count falls back to 0
        // when the list is null, and the category name falls back to an empty string when the
        // schedule is null.
        sendViewAisleScreen(
            args.merchantUuid,
            viewModel.discoveryItems.value?.size.toIntOrZero(),
            args.requestId,
            viewModel.schedule.value?.mainCategory?.name.orEmpty()
        )
        viewModel.events.postValue(
            DiscoveryViewModel.Event2.ShowGroceriesMenuSearch(
                args.categoryName,
                args.categoryCode,
                args.awareClosedButSchedulable,
                args.acceptedTooFarLocation,
                args.tooFarLocation
            )
        )
    }

    private fun emitAisleNavigation(item: GroceriesAisleItemUiModel) {
        // The item is sent as a copy with categoryName taken from the subtitle, or an empty string
        // if there is none, so the UI model in the list is not changed.
        viewModel.events.value = DiscoveryViewModel.Event2.OpenGroceryItemDetailsScreen(
            item.copy(categoryName = viewModel.subtitle.value.orEmpty()),
            NavigationOrigin.AISLE
        )
    }

    private fun emitRestaurantMenuNavigation(item: GroceriesAisleItemUiModel) {
        viewModel.events.value = DiscoveryViewModel.Event2.OpenRestaurantDishScreen(
            item,
            NavigationOrigin.RESTAURANT_MENU
        )
    }

    // Holds only the merchant load started by the latest filter click.
    private var pendingJob: Job? = null

    // One debounced updater per item code; it removes itself once the quantity was sent
    private val quickQuantityJobs = mutableMapOf<String, (CheckoutUpdate) -> Unit>()

    // The list model is updated at once, so the UI reflects the change before the checkout is
    // updated. A quantity of 0 marks the item as not added, and any positive value marks it as
    // added.
    private fun updateItemQuantity(
        item: GroceriesAisleItemUiModel,
        quantity: Int
    ) {
        item.quantity = quantity
        item.isAddedToBag = quantity > 0
        debounceQuickQuantityChange(CheckoutUpdate(item.code, quantity))
    }

    // All changes to one item code go to the same updater while it is in the map. For example,
    // quick changes to 1, 2 and then 3 for code "A" all pass through one debouncer created with
    // 500L, rather than each creating its own.
    private fun debounceQuickQuantityChange(update: CheckoutUpdate) {
        var debounceJob = quickQuantityJobs[update.itemCode]
        if (debounceJob == null) {
            debounceJob = viewModelScope.debounce<CheckoutUpdate>(500L) {
                // When the debounced call runs, it writes the quantity to the checkout, then
                // refreshes the gamified discount, and then drops the updater, so the next change
                // for that code creates a new one.
                updateCheckoutItemQuantity.invoke(it.itemCode, it.quantities)
                updateGamifiedDiscountUiModel()
                quickQuantityJobs.remove(update.itemCode)
            }
            quickQuantityJobs[update.itemCode] = debounceJob
        }

        debounceJob.invoke(update)
    }

    // Each override below only returns a constructor dependency under the name a processor
    // interface expects, and the coroutine scope is the viewModelScope.
    override val scope: CoroutineScope
        get() = viewModelScope
    override val cartUseCase: MerchantItemsFetcher
        get() = getInitialCheckoutValue
    override val statusUseCase: RestaurantStatusUseCase
        get() = getMerchantStatusUseCase
    override val discountFetcher: GetCurrentCheckoutItemsUseCase
        get() = getCurrentCheckoutItems
    override val config: BasketSnapshot
        get() = catalogItemRemoteConfigService
    override val featureFlags: CampaignConfig
        get() = campaignConfigService
    override val campaignRepository: ValreDexUseCase
        get() = getValreDex

    override val navigator: VoucherEventsRouter
        get() = voucherEventsRouter
    override val aisleTracker: AisleEventRouter
        get() = groceriesAisleEventRouter
    override val itemsMapper: UiStateMapper
        get() = groceriesUiModelToItemModel
    override val checkoutRules: ItemAdditionChecker
        get() = canItemBeAddedWithSelectedVoucher
    override val merchantFilterPolicy: UiModelListChecker
        get() = canGetMenuItems
    override val merchantRepository: PromotionCampaignUseCase
        get() = getPromotionCampaign
    override val merchantRepository2: BraneRenTagChecker
        get() = shouldCallProductGrid
    override val merchantRepository3: MerchantLocationSource
        get() = getMerchantByIdUseCase
    override val discountRepository: UpdatePreApplyVoucherUseCase
        get() = updatePreApplyVoucherFromCampaignData
    override val itemMapper: GroceryProductMapper
        get() = uiMapper
    override val itemsRepository: CategoryItemsFetcher
        get() = getMenuCategoryItemsUseCase
    override val aisleRepository: MetadataConverter
        get() = metadataToFilter
    override val filterValidator: FilterChangeDetector
        get() = canInitializeUiFilters
    override val addItemsUseCase: AddCheckoutItemsUseCase
        get() = addItemsToCheckout
    override val gamificationUseCase: GamifiedDiscountUseCase
        get() = createGamifiedDiscountUiModel
}
