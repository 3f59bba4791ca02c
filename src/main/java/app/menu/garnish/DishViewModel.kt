/*
 * Runs the dish detail screen. It loads the merchant and the catalog item, combines them into one
 * screen model, tracks the chosen quantity and complement options, and turns an add-to-bag click
 * into a checkout addition or into one of several prompts. Inputs arrive through
 * dispatchViewAction with Init, which fills the LiveData keys that the restaurant and menuItem
 * chains switch on. The dish stream joins both chains and feeds cartButtonState, totalPrice and
 * the per-resume screen-view event. Results for the view are posted to viewState, mostly through
 * garnishPhotoState. Four chains are observed forever from init and released in onCleared, and
 * each confirmation (schedule, too-far location, voucher removal, nature-friendly choice, bag
 * clear) re-enters onAddToBagViewClick for another attempt.
 */
package app.menu.garnish

import app.address.repository.AddressRepository
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.di.monitoring.ErrorReporter as BackendEventsUseCases
import app.di.monitoring.BackendErrorCode
import app.network.factory.EligibilityCheck as IsBagEmpty
import app.bag.BagOrigin
import validation.BaseViewModel
import br.com.miretec.core.domain.model.pricing.isFreeDeliveryFee
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.isRequired
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.designsystem.button.CartButton
import campaign.config.CampaignConfig as CampaignConfigService
import app.valredex.ValreDexUseCase as GetValreDexTag
import app.campaign3.StoreType as CampaignTagContext
import app.campaign3.CampaignScreen as CampaignTagScreen
import app.basket.state.BasketSnapshot as CatalogItemRemoteConfigService
import menu.CatalogItemMapper as CatalogItemDetailsMapper
import menu.DishClassificationMapper as DishClassificationToUiModelMapper
import menu.ClassificationMapper as DishDietaryRestrictionsConfigToUiModelMapper
import app.cart.CheckoutState2 as AddItemsStatus
import app.cart.InitialCheckoutValuesModel
import app.cart.MerchantAddressInitialValues
import app.purchase.error.PurchaseError as CheckoutError
import app.purchase.error.DefaultPurchaseState as PartnerLinkError
import checkout.items.AddCheckoutItemsUseCase as AddItemsToCheckout
import checkout.items.RefreshCheckoutAction as ClearCurrentCheckoutItems
import merchant.classification.ClassificationProvider as ClassificationConfigurationToUiModelMapper
import dish.errors.DishErrorType as CloseReason
import br.com.miretec.splash.business.ConfigurationRepository
import app.delivery3.DeliveryOption as DeliveryContext
import app.delivery.mapper.toDeliveryMethods as toDeliveryMethodModels
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.ComplementListener
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.ResultCallback as DishDietaryRestrictionEventsRouter
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.ItemEntryMode as AnalyticsOrigin
import app.restaurant.menu2.ItemAccessPoint as AnalyticsScreen
import app.restaurant.menu2.InvokeCallback as DeleteNatureFriendlyStatusUseCase
import app.restaurant.menu2.InvokeListener as DeleteTooFarLocationStatusUseCase
import app.restaurant.menu2.MenuItemActions as DishEventsRouter
import app.restaurant.menu2.NavigationOrigin as DishOrigin
import app.restaurant.menu2.MenuItemFetcher as GetCatalogItemDetails
import app.restaurant.menu2.MerchantMenuProvider as GetNatureFriendlyStatusUseCase
import app.restaurant.menu2.RestaurantStatusProvider as GetRestaurantStatus
import app.restaurant.menu2.MerchantAvailabilityChecker as GetTooFarLocationStatusUseCase
import app.restaurant.menu2.ItemAction as ItemEditAction
import app.restaurant.menu2.MenuLoadListener as SaveNatureFriendlyStatusUseCase
import app.restaurant.menu2.FavoriteListener as SaveTooFarLocationStatusUseCase
import app.restaurant.menu2.DeliveryContextMapper as UpdateDeliveryContext
import dishdomain.ignoresItemFetchFailure
import app.catalog3.DishClassificationConfigurationModel
import app.catalog3.ProductCoolingType as DishClassificationType
import app.catalog3.NatureFriendlyStatusModel as NatureFriendlyStatus
import app.catalog3.MenuCategoryInfo as TrackingInfo
import app.catalogitem.R
import app.common.orFalse
import app.common.orTrue
import app.binding.providers.GroceriesFeatureFlagService2 as GroceriesFeatureFlagService
import app.mapper.CartItemMapper as MenuItemModelToItemModelMapper
import app.merchant.ItemQuantities
import app.merchant.isIndividualCharging
import app.merchant.getCheckoutType as toCheckoutType
import app.menu.pricing.calculateItemTotalPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.DistinctLiveData
import app.livedata.reobserve
import app.livedata.toSource
import app.livedata.liveDataOf
import app.livedata.addSource5
import app.livedata.addSource4
import app.livedata.addSource2
import app.livedata.addSource6
import app.livedata.addSource3
import config.flavor.FlavorConfig as Babel
import app.merchant.flags.MerchantFlags as MerchantRemoteConfigService
import delivery.schedule.mapping.NatureFriendlyUseCase as GetMerchantNatureFriendlyUseCase
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod
import app.merchant.cart.SelectionRule as NatureFriendly
import util.numeric.orZero
import bag.OpenBagEventBus
import app.restaurant.mapper.nextOpeningHour
import app.result2.Result2 as Outcome
import app.tracking.di.SetPartnerSharedLinkUseCase
import app.catalog.item.ReorderItemUseCase as ReOrderItemGarnishesUseCase
import reorder.ItemIdUseCase as SetReorderItemId
import reorder.garnish.model.ReOrderItemGarnishesModel
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.ui.StringResolver as StringResourceProvider
import br.com.miretec.directions.model.toZipCodeString as formatZipCode
import repository.RestaurantRepository
import address3.SessionRepository2 as SessionRepository
import voucher5.ItemAdditionChecker as CanItemBeAddedWithSelectedVoucher
import voucher5.TagBlockChecker as IsVoucherBlockedTagUseCase
import voucher5.PromoBombSelectionListener as RemoveGuidedVoucherOverItem
import app.profile.di3.VoucherEventsRouter
import app.menu.garnish.Action2 as DishViewAction
import app.menu.garnish.MerchantMenuResult as DishScreenModel
import app.menu.garnish.UiEvent as DishUiAction
import app.profile.di3.BenefitPreference as VoucherSource

internal class DishViewModel(
    private val restaurantRepository: RestaurantRepository,
    private val sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val dishEventsRouter: DishEventsRouter,
    private val addressRepository: AddressRepository,
    private val campaignConfigService: CampaignConfigService,
    private val catalogItemRemoteConfigService: CatalogItemRemoteConfigService,
    private val addItemsToCheckout: AddItemsToCheckout,
    private val clearCurrentCheckoutItems: ClearCurrentCheckoutItems,
    private val menuItemModelToItemModelMapper: MenuItemModelToItemModelMapper,
    private val getRestaurantStatus: GetRestaurantStatus,
    private val getCatalogItemDetails: GetCatalogItemDetails,
    private val catalogItemDetailsMapper: CatalogItemDetailsMapper,
    override val viewState: DishViewState,
    private val updateDeliveryContext: UpdateDeliveryContext,
    private val isBagEmpty: IsBagEmpty,
    private val legacyGetInitialSelectedDeliveryMethod: LegacyGetInitialSelectedDeliveryMethod,
    private val backendEventsUseCases: BackendEventsUseCases,
    private val setPartnerSharedLink: SetPartnerSharedLinkUseCase,
    private val canItemBeAddedWithSelectedVoucher: CanItemBeAddedWithSelectedVoucher,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val removeGuidedVoucherOverItem: RemoveGuidedVoucherOverItem,
    private val classificationConfigurationToUiModelMapper: ClassificationConfigurationToUiModelMapper,
    private val dishDietaryRestrictionsConfigToUiModelMapper: DishDietaryRestrictionsConfigToUiModelMapper,
    private val getMerchantNatureFriendlyUseCase: GetMerchantNatureFriendlyUseCase,
    private val getNatureFriendlyStatusUseCase: GetNatureFriendlyStatusUseCase,
    private val saveNatureFriendlyStatusUseCase: SaveNatureFriendlyStatusUseCase,
    private val deleteNatureFriendlyStatusUseCase: DeleteNatureFriendlyStatusUseCase,
    private val getTooFarLocationStatusUseCase: GetTooFarLocationStatusUseCase,
    private val saveTooFarLocationStatusUseCase: SaveTooFarLocationStatusUseCase,
    private val deleteTooFarLocationStatusUseCase: DeleteTooFarLocationStatusUseCase,
    private val stringResourceProvider: StringResourceProvider,
    private val reOrderItemGarnishesUseCase: ReOrderItemGarnishesUseCase,
    private val setReorderItemId: SetReorderItemId,
    private val isVoucherBlockedTagUseCase: IsVoucherBlockedTagUseCase,
    private val dishDietaryRestrictionEventsRouter: DishDietaryRestrictionEventsRouter,
    private val babel: Babel,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService,
    private val dishClassificationToUiModelMapper: DishClassificationToUiModelMapper,
    private val openBagEventBus: OpenBagEventBus,
    private val merchantRemoteConfigService: MerchantRemoteConfigService,
    private val getValreDexTag: GetValreDexTag
) : BaseViewModel<DishViewState, DishViewAction>() {

    // Holds the latest add-to-bag coroutine. When isEligible is on, onAddToBagViewClick checks it
    // to ignore repeated clicks, and onCleared cancels it.
    private var addToBagJob: Job? = null
    // Set from the Init action's isEanReorderItem and only passed on to the add-item analytics
    // event.
    private var isSponsored: Boolean = false
    // Read by ComplementRunnable on every repetition. onCancel clears it, so a pending repetition
    // does nothing the next time it runs.
    private var isIncreasingComplement: Boolean = false
    // Comes from Init's shouldOpenBagWhenFinished, with null counted as false. Together with the
    // remote flag, it gates posting to openBagEventBus.
    private var canOpenBag: Boolean = false
    // The decreasing counterpart of isIncreasingComplement, set by onDecrementClick and cleared by
    // onCancel or when the count reaches zero.
    private var isDecreasingComplement: Boolean = false
    // Starts true so the first add attempt may clear the stored choice and prompt.
    // saveNatureFriendlyStatus sets it to false, so later attempts skip both the clearing and the
    // prompt.
    private var shouldAskNatureFriendly: Boolean = true
    // Base delay in milliseconds between long-press repetitions. getDelay subtracts from it on
    // each step.
    private val longClickDelay: Long = 310L
    // The no-argument Handler binds to the looper of the thread that builds the view model.
    // ComplementRunnable steps are posted to and repeated on that looper.
    private val handler = Handler()
    // Running count during a long press. It is seeded from the listener's quantity and kept
    // between zero and the complement max by ComplementRunnable.
    private var complementQuantity: Int = 1
    private var listName: String? = null
    private var originDetail: String? = null
    private var partnerSharedLinkParams: Map<String, String>? = null
    // When Init supplies an order id, the menuItem chain prefills the notes and complements from
    // that order before it publishes the item.
    private var reorderOrderId: String? = null
    // Assigned only in initialize. buildTrackingDetails, the screen-view event and
    // sendAddToBagEvent all read it, so Init must be dispatched before any of them runs, or
    // reading it throws.
    private lateinit var bagOrigin: BagOrigin
    private var trackingInfo: TrackingInfo? = null
    // Stored when the status is UNAVAILABLE_ADDRESS. Once it is non-null, the restaurant chain
    // always uses the marketplace request and no longer the local database.
    private var unavailableAddress: AddressEntity? = null
    // Mirrors the first element of the last successful addressDistance result. It stays false
    // until such a result arrives.
    private var isAddressTooFar: Boolean = false
    // Set by onTooFarLocationConfirmed and passed to getRestaurantStatus on the next attempt.
    // Nothing here resets it.
    private var tooFarLocationConfirmed: Boolean = false
    // Set by onScheduleDeliveryConfirmed before the retried add. Like tooFarLocationConfirmed, it
    // stays set for the rest of the screen's life.
    private var scheduleConfirmed: Boolean = false
    // Makes the SUCCESS branch of addItemToBag skip the voucher check once after
    // onRemoveVoucherClick. It is reset after the item is added.
    private var voucherRemoved: Boolean = false

    // Stays null until restaurantAvailabilityObserver sees a successful result, and is passed as
    // is, possibly null, to getRestaurantStatus.
    private val isRestaurantAvailableOnAddress: MutableLiveData<Boolean> = MutableLiveData()
    private var currentAddress: LiveData<AddressEntity?> = sessionRepository.getAddressAsLiveData()
    // Free-text note for the item. It is set by setObservation or prefilled from a reorder, and is
    // sent with the item to checkout and in the add-item event.
    val observation: MutableLiveData<String> = MutableLiveData()
    private val itemUuid: MutableLiveData<String> = MutableLiveData()
    private val itemCode: MutableLiveData<String> = MutableLiveData()
    private val merchantUuid: MutableLiveData<String> = MutableLiveData()
    // Set on Init and remapped against each loaded restaurant entity. As a source of menuItem, a
    // new value can start a new item fetch, and its isScheduled flag steers the restaurant status
    // and the delivery-method choice.
    private val deliveryContext: DistinctLiveData<DeliveryContext> = DistinctLiveData()
    // From Init. When true, and no address has been marked unavailable, the restaurant comes from
    // the database, and the flag is also passed to the item fetch.
    private val shouldUseLocalSource: MutableLiveData<Boolean> = MutableLiveData()
    // Set to Unit by initialize and by reload, which the Cancel action calls, to make both the
    // restaurant and menuItem chains load again.
    private val reloadTrigger: MutableLiveData<Unit> = MutableLiveData()
    private var dishClassifications: List<DishClassificationConfigurationModel> = emptyList()

    // Reloaded whenever the trigger, the address or the merchant changes
    private val restaurant: LiveData<Resource<RestaurantModel>> =
        reloadTrigger.toSource()
            .addSource2(currentAddress)
            .addSource3(shouldUseLocalSource)
            .addSource4(merchantUuid)
            .switchMap4 { _, address: AddressEntity?, shouldUseLocalSource, uuid ->
                val result = MediatorLiveData<Resource<RestaurantModel>>()
                // The local read runs in viewModelScope and posts its result straight as a
                // success, with no loading state.
                if (shouldUseLocalSource && unavailableAddress == null) {
                    viewModelScope.launch {
                        result.postValue(Resource.success(restaurantRepository.getRestaurantByUuidFromDbSuspend(uuid)))
                    }
                } else {
                    // The marketplace request sends the session address's coordinates and
                    // formatted zip code, each null when there is no address.
                    val restaurantData = restaurantRepository.getRestaurantByUuidMarketplace(
                        uuid,
                        address?.latitude,
                        address?.longitude,
                        address?.zipCode?.formatZipCode(),
                        false,
                        null
                    )
                    // Every resource the repository LiveData emits, loading states included, is
                    // copied into the result mediator.
                    result.reobserve(restaurantData) { resource ->
                        result.value = resource
                    }
                }
                result
            }

    // The item is fetched again when the trigger, item uuid, item code, local flag, merchant or
    // delivery context changes. The context value itself is not passed to the fetch.
    private val menuItem: LiveData<Resource<MenuItemModel>> =
        reloadTrigger.toSource()
            .addSource2(itemUuid)
            .addSource3(itemCode)
            .addSource4(shouldUseLocalSource)
            .addSource5(merchantUuid)
            .addSource6(deliveryContext)
            .flatSwitchMap { _, itemUuid, itemCode, shouldUseLocalSource, merchantUuid, _ ->
                val result = MutableLiveData<Resource<MenuItemModel>>()
                // Loading is posted first, so dish shows a loading state until this fetch ends
                // with exactly one success or error.
                result.postValue(Resource.loading())
                viewModelScope.launch {
                    when (val details = getCatalogItemDetails.invoke(itemCode, itemUuid, merchantUuid, shouldUseLocalSource)) {
                        is Outcome.Success -> {
                            val menuItemModel = catalogItemDetailsMapper.mapCatalogItem(details.value)
                            // The reorder prefill runs before success is posted, so quantities and
                            // observation already hold the earlier order's choices when dish first
                            // emits the item.
                            fetchOrderItemAndFillDishComplementsIfNeeded(menuItemModel)
                            // setValreDex launches its own coroutine, so the campaign tag lookup
                            // does not delay the item result.
                            setValreDex(merchantUuid, itemUuid, menuItemModel.menuItemEntity.tags.orEmpty())
                            result.postValue(Resource.success(menuItemModel))
                        }
                        is Outcome.Failure -> {
                            // The failure report carries origin, access point, dish id and
                            // merchant. See buildTrackingDetails for how the dish id is chosen.
                            backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_DDL, extra = buildTrackingDetails(itemCode, merchantUuid, itemUuid))
                            result.postValue(Resource.error())
                        }
                    }
                }
                result
            }

    // Joins merchant and item into the screen model. It succeeds as soon as the item has data and
    // the merchant has stopped loading, even when the merchant failed and its data is null. That
    // null later makes shouldUseMerchantFallback true and makes the screen-view event use
    // createMerchantFallback.
    val dish: LiveData<Resource<DishScreenModel>> =
        restaurant.toSource().addSource2(menuItem).switchMap2 { merchant, menuItem ->
            val result = MutableLiveData<Resource<DishScreenModel>>()
            val restaurantModel = merchant.data
            val menuItemModel = menuItem.data
            if (!merchant.isLoading && menuItemModel != null) {
                // A coroutine is needed because the portion-size, dietary and classification lists
                // are built by suspend functions.
                viewModelScope.launch {
                    result.postValue(
                        Resource.success(
                            DishScreenModel(
                                restaurantModel,
                                menuItemModel,
                                getPortionSizeConfigurationList(),
                                null,
                                isVoucherBlocked(menuItemModel.menuItemEntity.tags),
                                getDishDietaryRestrictionConfigList(),
                                getDishClassificationList()
                            )
                        )
                    )
                }
            } else if (menuItem.isError) {
                // An item error may also close the screen, depending on the origin, before the
                // error is posted.
                handleItemFetchFailure(restaurantModel)
                result.postValue(Resource.error())
            } else if (!merchant.isLoading && !menuItem.isLoading) {
                // Both finished but the item has no data, so the result is an error without
                // closing the screen.
                result.postValue(Resource.error())
            } else {
                // Reached while either side is still loading.
                result.postValue(Resource.loading())
            }
            result
        }

    // Access point from Init. Deep-link origins change the back behaviour and the add result,
    // REORDER_DISH lets a successful add save the reorder item id, and MENU_FEATURED_DISHES marks
    // promotions as featured.
    private val origin: MutableLiveData<DishOrigin> = MutableLiveData()
    // Incremented by every onResume. Each change rearms screenViewTrigger.
    private val resumeCount: MutableLiveData<Int> = MutableLiveData()
    // Empty on purpose. A MediatorLiveData only observes its sources while it has an active
    // observer, so this forever observer keeps screenViewTrigger working.
    private val screenViewObserver: Observer<Unit> = Observer { }

    private val addressDistance: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        Transformations.switchMap(currentAddress) { address ->
            var distance: LiveData<Resource<Triple<Boolean, Float, Float>>>? = null
            val latitude = address?.latitude
            val longitude = address?.longitude
            if (latitude != null && longitude != null) {
                // The distance threshold is the configured dialog distance, or
                // DEFAULT_MAX_DISTANCE (2000f) when the configuration has none.
                distance = addressRepository.getDistanceState(latitude, longitude, configurationRepository.distanceOrderDialog?.toFloat() ?: DEFAULT_MAX_DISTANCE)
            }
            // Without coordinates, an empty LiveData is used that never emits, so
            // addressDistanceObserver is not called and isAddressTooFar keeps its previous value.
            distance ?: MutableLiveData()
        }

    // From Init's shouldVerifyAddress. Only true makes availability depend on the restaurant
    // request.
    private val shouldCheckAddressAvailability: MutableLiveData<Boolean> = MutableLiveData()
    // From Init's shouldShowFarAddressDialog. Null or true sends TO_FAR_LOCATION through the
    // merchant check, and only false adds the item directly.
    private val shouldCheckTooFarLocation: MutableLiveData<Boolean> = MutableLiveData()

    // Lazy, but created at once because init observes it forever.
    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        Transformations.switchMap(shouldCheckAddressAvailability) { shouldCheck ->
            if (shouldCheck == true) {
                // While checking, availability means the restaurant request returned a model,
                // keeping the resource status. For example, a loading resource maps to loading and
                // an empty success maps to success(false).
                Transformations.map(restaurant) { resource ->
                    resource.map { restaurantModel -> restaurantModel != null }
                }
            } else {
                // With the check off or never set, the restaurant always counts as available.
                MutableLiveData(Resource.success(true))
            }
        }
    }

    // Quantity starts at 1. The map goes from complement code to a map of option code to count and
    // starts empty. Each new value recomputes cartButtonState and totalPrice.
    val quantities: DistinctLiveData<ItemQuantities> = DistinctLiveData<ItemQuantities>().apply {
        value = ItemQuantities(1, HashMap())
    }

    private val restaurantEntity: MediatorLiveData<RestaurantEntity> = restaurant.toSource().switchMap {
        // Before emitting the entity, this posts a delivery context remapped against the new
        // restaurant entity. When no context has been set yet, it posts null.
        deliveryContext.postValue(deliveryContext.value?.let { context -> updateDeliveryContext.mapDeliveryContext(context, it.data?.restaurantEntity) })
        it.data?.restaurantEntity?.liveDataOf() ?: MutableLiveData()
    }

    // Saves the current merchant's uuid and name as a preference. onCleared later stores null for
    // both.
    private val restaurantEntityObserver: Observer<RestaurantEntity> = Observer { entity ->
        restaurantRepository.saveRestaurantPreference(entity.uuid, entity.name)
    }

    // True only while an add job runs with isEligible on. It makes cartButtonState show LOADING.
    private val isAddingToBag: MutableLiveData<Boolean> = MutableLiveData(false)

    // The dish and quantity values are only triggers. The state comes from hasRequiredComplements,
    // so a required complement with min 1 and nothing chosen gives DISABLED.
    val cartButtonState: LiveData<CartButton.State> =
        dish.toSource().addSource2(quantities).addSource3(isAddingToBag).map { _, _, isLoading ->
            if (isLoading == true) {
                CartButton.State.LOADING
            } else if (hasRequiredComplements()) {
                CartButton.State.ENABLED
            } else {
                CartButton.State.DISABLED
            }
        }

    // The unit total, complements included, is multiplied by the item quantity. For example, a
    // unit total of 12.50 with quantity 3 is formatted as 37.50 in babel's currency, using the
    // restaurant locale or else babel's locale.
    val totalPrice: LiveData<String?> =
        quantities.toSource().addSource2(dish).map { itemQuantities, resource ->
            var price: String? = null
            val restaurantEntity = resource?.data?.restaurantModel?.restaurantEntity
            val menuItemModel = resource?.data?.menuItemModel
            // Without a restaurant entity, promotional pricing counts as enabled.
            val isPromotionalPriceEnabled = restaurantEntity?.isIndividualCharging ?: true
            if (itemQuantities != null && menuItemModel != null) {
                price = Prices.format(
                    menuItemModel.calculateItemTotalPrice(isPromotionalPriceEnabled, itemQuantities.map)
                        .multiply(itemQuantities.quantity.toBigDecimal()),
                    babel.currencyCode,
                    restaurantEntity?.localization?.locale ?: babel.locale
                )
            }
            // Stays null until both the quantities and the loaded item are present.
            price
        }

    // Waits for each resume and the origin, then for the loaded dish
    private val screenViewTrigger: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        // Each resumeCount change runs the chain again, so every resume can send one new
        // screen-view event once dish is loaded.
        addSource(resumeCount) {
            reobserve(origin) { dishOrigin ->
                removeSource(origin)
                reobserve(dish) { resource ->
                    val dishScreenModel = resource.data
                    if (resource.isSuccess && dishScreenModel != null) {
                        // Removing dish right after the first success limits the event to one per
                        // resume, even if dish reloads later.
                        removeSource(dish)
                        dishEventsRouter.viewDishScreen(
                            dishScreenModel.restaurantModel ?: createMerchantFallback(merchantUuid.value ?: ""),
                            dishScreenModel.menuItemModel,
                            dishOrigin,
                            bagOrigin,
                            !dishScreenModel.menuItemModel.menuItemEntity.dishLogoUrl.isNullOrEmpty(),
                            isBestSeller(),
                            hasFreeDeliveryFee(),
                            isFeaturedPromotion(),
                            listName,
                            originDetail
                        )
                        // The value only notifies screenViewObserver. Nothing reads it.
                        value = Unit
                    }
                }
            }
        }
    }

    private val addressDistanceObserver: Observer<Resource<Triple<Boolean, Float, Float>>> = Observer { resource ->
        var isTooFar = false
        // Loading, error or empty results all count as not too far.
        if (resource?.status == Status.SUCCESS) {
            val distance = resource.data
            if (distance != null) {
                isTooFar = distance.first
            }
        }
        isAddressTooFar = isTooFar
    }

    private val restaurantAvailabilityObserver: Observer<Resource<Boolean>> = Observer { resource ->
        if (resource?.isSuccess == true && resource.data != null) {
            // Only successful results with data are copied, so an error keeps the previous
            // availability.
            isRestaurantAvailableOnAddress.value = resource.data
        }
    }

    // observeForever keeps these four chains computing without a view observer. It must run on the
    // main thread, and each observer is removed again in onCleared.
    init {
        screenViewTrigger.observeForever(screenViewObserver)
        addressDistance.observeForever(addressDistanceObserver)
        restaurantIsAvailableOnAddress.observeForever(restaurantAvailabilityObserver)
        restaurantEntity.observeForever(restaurantEntityObserver)
    }

    // Handles callbacks from the complement list. Most callbacks rebuild a copy of the quantities
    // map and assign a new ItemQuantities, which recomputes the button state and price.
    // fillComplements and ComplementRunnable reuse these same callbacks.
    val complementListener: ComplementListener = object : ComplementListener {
        override fun onCancel() {
            // Stops a long press. A ComplementRunnable already posted finds both flags false and
            // schedules nothing more.
            isDecreasingComplement = false
            isIncreasingComplement = false
        }

        override fun onOptionCleared(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            // Single-choice replace: the complement's whole entry becomes this option with count
            // 1. For example, {c1: {o1: 2}} with o2 chosen becomes {c1: {o2: 1}}. A null
            // quantities value stays null.
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.map?.toMutableMap()?.apply {
                    remove(menuItemComplementHolder.menuItemComplementEntity.code)
                    put(
                        menuItemComplementHolder.menuItemComplementEntity.code,
                        mapOf(menuItemComplementOptionEntity.code to 1)
                    )
                }?.toMap() ?: HashMap()
                currentQuantities.copy(selectedItemQuantities = complements)
            }
        }

        override fun onQuantityChanged(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            // Starts a long-press increase from the given quantity. The first step runs as soon as
            // the handler picks it up.
            isIncreasingComplement = true
            complementQuantity = quantity
            handler.post(ComplementRunnable(menuItemComplementHolder, menuItemComplementOptionEntity))
        }

        override fun onIncrementClick(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            // Adds quantity to the option's count, starting from 0. For example, {c1: {o1: 2}}
            // plus 1 for o1 gives {c1: {o1: 3}}, and a new option o2 plus 2 gives {c1: {o1: 3, o2:
            // 2}}.
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.map?.toMutableMap()?.apply {
                    val optionQuantities =
                        (get(menuItemComplementHolder.menuItemComplementEntity.code) ?: emptyMap()).toMutableMap()
                    optionQuantities[menuItemComplementOptionEntity.code] =
                        (optionQuantities[menuItemComplementOptionEntity.code] ?: 0) + quantity
                    put(menuItemComplementHolder.menuItemComplementEntity.code, optionQuantities.toMap())
                }?.toMap() ?: HashMap()
                currentQuantities.copy(selectedItemQuantities = complements)
            }
        }

        override fun onOptionRemoved(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            // Decrements by one and removes the option once the count would drop to 0. For
            // example, {c1: {o1: 1}} becomes {c1: {}}, where the complement key stays with an
            // empty map. An absent complement leaves the map unchanged.
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.map?.toMutableMap()?.apply {
                    get(menuItemComplementHolder.menuItemComplementEntity.code)?.toMutableMap()?.let { optionQuantities ->
                        if ((optionQuantities[menuItemComplementOptionEntity.code] ?: 0) - 1 <= 0) {
                            optionQuantities.remove(menuItemComplementOptionEntity.code)
                        } else {
                            optionQuantities[menuItemComplementOptionEntity.code] =
                                (optionQuantities[menuItemComplementOptionEntity.code] ?: 0) - 1
                        }
                        put(menuItemComplementHolder.menuItemComplementEntity.code, optionQuantities.toMap())
                    }
                }?.toMap() ?: HashMap()
                currentQuantities.copy(selectedItemQuantities = complements)
            }
        }

        override fun onDecrementClick(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            // Starts a long-press decrease. The count is seeded from quantity and stops at zero in
            // ComplementRunnable.
            isDecreasingComplement = true
            complementQuantity = quantity
            handler.post(ComplementRunnable(menuItemComplementHolder, menuItemComplementOptionEntity))
        }

        override fun onOptionSelected(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            // Drops every recorded selection for this complement.
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.map?.toMutableMap()?.apply {
                    remove(menuItemComplementHolder.menuItemComplementEntity.code)
                }?.toMap() ?: HashMap()
                currentQuantities.copy(selectedItemQuantities = complements)
            }
        }

        override fun onComplementSelected(
            complementEntity: MenuItemComplementEntity,
            complementOptionEntity: MenuItemComplementOptionEntity
        ) {
            viewModelScope.launch {
                // Without a logo URL no preview is shown. The subtitle is the complement's rule
                // text from getComplementRule.
                val logoUrl = complementOptionEntity.logoUrl ?: return@launch
                getState().garnishPhotoState.value = DishUiAction.OnDishImageClick(
                    imageUrl = logoUrl,
                    topSubtitle = getComplementRule(complementEntity),
                    bottomTitle = "",
                    bottomSubtitle = ""
                )
            }
        }

        override fun onSubmit(
            origin: String?,
            dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
            dishClassifications: List<DishConfigurationUiModel>
        ) {
            // Forwards the chosen filters to the view, with a null origin passed as an empty
            // string.
            getState().garnishPhotoState.value = DishUiAction.DishFilters(origin.orEmpty(), dietaryRestrictions, dishClassifications)
        }

        override fun onDismiss() {
            // Closes to the current restaurant card without a refresh.
            finishWithRestaurant(restaurantEntity.value)
        }

        override fun onPositionSelected(complementPosition: Int) {
            // Asks the view for observation input, prefilled with the current note and tied to the
            // complement's position.
            getState().garnishPhotoState.value = DishUiAction.ObservationInput(observation.value, complementPosition)
        }

        override fun onReset() {
            getState().garnishPhotoState.value = DishUiAction.Clear
        }
    }

    private suspend fun addItem(
        menuItemData: MenuItemModel,
        quantities: ItemQuantities,
        restaurant: RestaurantModel
    ): AddItemResult {
        // The result starts as SUCCESS and only changes when addItemToCheckout returns a pair.
        var result = AddItemResult.SUCCESS
        val addition = addItemToCheckout(
            menuItemData,
            observation.value,
            quantities,
            restaurant.restaurantEntity,
            listName,
            restaurant.deliveryMethods ?: emptyList()
        )
        // A null addition keeps SUCCESS and posts no UI action. Otherwise the reorder id is saved
        // in its own coroutine and the action is posted.
        if (addition != null) {
            result = addition.first
            saveReorderItemId(result)
            getState().garnishPhotoState.value = addition.second
        }
        return result
    }

    // Decides from the restaurant status whether to add the item or show a prompt. Each prompt's
    // confirmation calls onAddToBagViewClick again, which re-runs this with the updated flags.
    private suspend fun addItemToBag(): AddItemResult {
        var result = AddItemResult.SUCCESS
        val restaurantModel = restaurant.value?.data
        val address = currentAddress.value
        // Without merchant data or a session address, nothing is added and SUCCESS is returned.
        if (restaurantModel == null || address == null) {
            return result
        }
        // The status combines availability on the address, the schedule and too-far confirmations,
        // the distance result and whether the delivery context is scheduled.
        val status = getRestaurantStatus.getRestaurantStatus(
            restaurantModel,
            isRestaurantAvailableOnAddress.value,
            scheduleConfirmed,
            tooFarLocationConfirmed,
            isAddressTooFar,
            deliveryContext.value?.isScheduled == true
        )
        when (status) {
            // Both OPENING_SOON and CLOSED report RESTAURANT_CLOSED with the next opening hour,
            // but they post different UI actions.
            RestaurantStatus.OPENING_SOON -> {
                result = AddItemResult.RESTAURANT_CLOSED
                getState().garnishPhotoState.value = DishUiAction.NextOpeningHour(
                    restaurantModel.nextOpeningHour(),
                    restaurantModel.restaurantEntity.merchantType
                )
            }
            RestaurantStatus.SCHEDULE_DELIVERY -> {
                // The view's confirmation comes back through onScheduleDeliveryConfirmed, which
                // sets scheduleConfirmed and retries.
                result = AddItemResult.SCHEDULE_DELIVERY
                getState().garnishPhotoState.value = DishUiAction.Collapse
            }
            RestaurantStatus.CLOSED -> {
                result = AddItemResult.RESTAURANT_CLOSED
                getState().garnishPhotoState.value = DishUiAction.ShowNextOpeningHour(
                    restaurantModel.nextOpeningHour(),
                    restaurantModel.restaurantEntity.merchantType
                )
            }
            RestaurantStatus.TO_FAR_LOCATION -> {
                val merchantId = merchantUuid.value ?: ""
                // Deletes the stored too-far status only when isBagEmpty() is true.
                clearCaches(shouldTooFarLocation = true)
                // Null counts as true here, so only an explicit false from Init skips this check.
                if (shouldCheckTooFarLocation.value != false) {
                    // A false or null answer closes the screen. Only true goes on to
                    // onTooFarLocationConfirmed, which records the confirmation and retries the
                    // add.
                    if (getTooFarLocationStatusUseCase.isMerchantOpen(merchantId) != true) {
                        getState().garnishPhotoState.value = DishUiAction.Close
                    } else {
                        onTooFarLocationConfirmed()
                    }
                } else {
                    // With the far-address check turned off, the item is added directly despite
                    // the distance.
                    val menuItemModel = dish.value?.data?.menuItemModel
                    val itemQuantities = quantities.value
                    if (menuItemModel != null && itemQuantities != null) {
                        result = addItem(menuItemModel, itemQuantities, restaurantModel)
                    }
                }
            }
            RestaurantStatus.UNAVAILABLE_ADDRESS -> {
                // Remembering the address makes the restaurant chain use the marketplace request
                // from now on.
                unavailableAddress = currentAddress.value
                result = AddItemResult.DELIVERY_AREA
                getState().garnishPhotoState.value = DishUiAction.RestaurantAddress(restaurantModel.restaurantEntity, address)
            }
            RestaurantStatus.SUCCESS -> {
                val menuItemModel = dish.value?.data?.menuItemModel
                val itemQuantities = quantities.value
                if (menuItemModel != null && itemQuantities != null) {
                    val merchantId = merchantUuid.value ?: ""
                    // The voucher check is skipped once after the user removed the voucher. A
                    // blocked item shows the restaurant details and tracks the event.
                    if (!voucherRemoved && !canItemBeAdded(merchantId, menuItemModel)) {
                        getState().garnishPhotoState.value = DishUiAction.RestaurantDetails(restaurantModel)
                        voucherEventsRouter.trackFrn(merchantId)
                    } else {
                        if (shouldAskNatureFriendly) {
                            // Clears a stored nature-friendly choice only on the first ask, and
                            // only when isBagEmpty() is true.
                            clearCaches(shouldClearNatureFriendly = true)
                        }
                        val natureFriendly = getMerchantNatureFriendlyUseCase.fetchTags(restaurantModel.restaurantEntity.tags.orEmpty())
                        val natureFriendlyStatus = getNatureFriendlyStatusUseCase.getMerchantMenu(merchantId)
                        // The choice prompt shows only when no remembered choice exists, the
                        // screen still asks, and the merchant's tags resolve to OPTIONAL. The
                        // answer returns through FinishNatureFriendlyOptional.
                        if (shouldShowNatureFriendlyOption(natureFriendlyStatus?.rememberOptionForOrder, natureFriendly) &&
                            natureFriendly == NatureFriendly.OPTIONAL
                        ) {
                            getState().garnishPhotoState.value = DishUiAction.MerchantSelection(merchantId)
                        } else {
                            result = addItem(menuItemModel, itemQuantities, restaurantModel)
                            // Resetting the flag means the next add checks the voucher again.
                            voucherRemoved = false
                        }
                    }
                }
            }
        }
        return result
    }

    // Used when dish loaded without a merchant. It returns null, not a result, when the item or
    // quantities are missing.
    private suspend fun addItemWithFallback(merchantFallback: RestaurantModel): AddItemResult? {
        val menuItemModel = dish.value?.data?.menuItemModel
        val itemQuantities = quantities.value
        return if (menuItemModel != null && itemQuantities != null) {
            addItem(menuItemModel, itemQuantities, merchantFallback)
        } else {
            null
        }
    }

    // Builds the checkout payload from the item, the merchant and its delivery methods, adds it,
    // and picks the follow-up UI action. It returns null for checkout errors that
    // handleCheckoutError does not map.
    private suspend fun addItemToCheckout(
        itemModel: MenuItemModel,
        observation: String?,
        quantities: ItemQuantities,
        merchant: RestaurantEntity,
        listName: String?,
        deliveryMethods: List<DeliveryMethodEntity>
    ): Pair<AddItemResult, DishUiAction>? {
        val isScheduled = deliveryContext.value?.isScheduled == true
        // Read before addItems, so it describes the bag before this item. It decides both the
        // nature-friendly note and whether to open the bag.
        val bagIsEmpty = isBagEmpty()
        // The nature-friendly note is appended only to the first item of an empty bag.
        val itemObservation = if (bagIsEmpty) addNatureFriendlyObservation(observation ?: "") else observation
        val item = menuItemModelToItemModelMapper.mapFrom(
            itemModel,
            itemObservation,
            quantities,
            categoryName = trackingInfo?.name,
            categoryCode = trackingInfo?.id
        )
        // The delivery method depends on the merchant, its methods, whether the context is
        // scheduled and whether the merchant is a market.
        val deliveryMethod = legacyGetInitialSelectedDeliveryMethod.selectDeliveryMethods(
            merchant.uuid,
            deliveryMethods,
            isScheduled,
            merchant.isMarket()
        )
        val location = merchant.address?.location
        // Missing street, district, city and state become empty strings, while ids, country,
        // coordinates, number and complement stay nullable.
        val merchantAddress = MerchantAddressInitialValues(
            merchant.address?.addressId,
            location?.locationId,
            location?.street ?: "",
            location?.district ?: "",
            location?.city ?: "",
            location?.state ?: "",
            location?.country,
            location?.lat,
            location?.lon,
            merchant.address?.streetNumber,
            merchant.address?.complement
        )
        val checkoutValues = InitialCheckoutValuesModel(
            checkoutId = merchant.toCheckoutType(),
            items = listOf(item.first),
            merchantUuid = merchant.uuid,
            merchantName = merchant.name,
            merchantLogo = merchant.logoUrl,
            merchantAddress = merchantAddress,
            merchantConfigs = merchant.config,
            isMarket = merchant.isMarket(),
            isMerchantClosed = merchant.isClosed,
            maxItemsPorOrder = merchant.maxItemsPerOrderOrNull,
            selectedDeliveryMethodData = deliveryMethod,
            deliveryMethods = deliveryMethods.toDeliveryMethodModels()
        )
        val addResult = addItemsToCheckout.addItems(checkoutValues)
        // On failure this returns at once, so the partner link is not set and no follow-up action
        // is chosen here.
        when (addResult) {
            is Outcome.Success -> setPartnerSharedLinkIfNeeded()
            is Outcome.Failure -> return handleCheckoutError(addResult.value)
        }
        // Deep-link origins and markets go back to the restaurant card with a refresh and never
        // open the bag.
        if (origin.value == DishOrigin.DEEP_LINK || origin.value == DishOrigin.DEEP_LINK_PARTNER_SHARE || merchant.isMarket()) {
            val currentRestaurant = restaurantEntity.value
            return Pair(
                AddItemResult.SUCCESS,
                DishUiAction.ShowRestaurantCard(
                    currentRestaurant?.isMarket() ?: false,
                    currentRestaurant?.name,
                    true,
                    categoryItemId = itemModel.menuItemEntity?.menuCategoryId
                )
            )
        }
        // The cast holds because the Failure branch has already returned. The bag opens only if it
        // was empty before and checkout answered OpenCheckout.
        val openBag = bagIsEmpty && (addResult as Outcome.Success).value is AddItemsStatus.OpenCheckout
        // Posting to the bus needs the remote flag, Init's canOpenBag and a non-market merchant.
        // The OpenRestaurant action below still carries openBag without these gates.
        val shouldOpenBag = if (merchantRemoteConfigService.isOpenBagOnItemAddedEnabled && canOpenBag) {
            !restaurantEntity.value?.isMarket().orFalse() && openBag
        } else {
            false
        }
        if (shouldOpenBag) {
            openBagEventBus.post(shouldOpenBag)
        }
        return Pair(AddItemResult.SUCCESS, DishUiAction.OpenRestaurant(merchant, listName, openBag))
    }

    private fun addNatureFriendlyObservation(observation: String): String {
        val natureFriendlyObservation = getNatureFriendlyObservation() ?: return observation
        // For example, "no onions" with a note becomes "no onions\n" followed by the note. A blank
        // observation becomes just the note, and no note leaves the observation as it was.
        return if (!observation.isBlank()) "$observation\n$natureFriendlyObservation" else natureFriendlyObservation
    }

    // False until the item has loaded. Each complement passes when the counts of its own options
    // sum to at least its min. For example, min 2 with {o1: 1, o2: 1} passes, and min 1 with
    // nothing chosen fails.
    private fun hasRequiredComplements(): Boolean {
        val menuItemModel = menuItem.value?.data ?: return false
        return menuItemModel.menuItemComplements.map { complement ->
            val selectedOptions = quantities.value?.map?.get(complement.menuItemComplementEntity.code)
            val selectedCount = complement.menuItemComplementOptions.sumOf { option ->
                selectedOptions?.get(option.code) ?: 0
            }
            selectedCount >= complement.menuItemComplementEntity.min
        }.filter { !it }.isEmpty()
    }

    private fun buildTrackingDetails(itemCode: String, merchantUuid: String, itemUuid: String): String {
        // The dish id is the item code, or the item uuid when the code is empty.
        val dishId = if (itemCode.isNotEmpty()) itemCode else itemUuid
        return "origin_feature: ${bagOrigin.listName}, origin_area: ${bagOrigin.listType.value}, access_point: " +
            "${origin.value}, dish_id: $dishId, merchant_uuid: $merchantUuid"
    }

    // Only a timeout, which asks to clear the bag, and a pending Pix payment get a result. Any
    // other checkout error yields null.
    private fun handleCheckoutError(error: CheckoutError): Pair<AddItemResult, DishUiAction>? =
        when (error) {
            is CheckoutError.TimeoutError -> Pair(AddItemResult.CLEAR_BAG, DishUiAction.Dismiss)
            is CheckoutError.PendingPixPayment ->
                Pair(AddItemResult.PIX_PENDING_ORDER, DishUiAction.ShowPendingPixOrderAlert(error.pixPendingOrderDetail))
            else -> null
        }

    // The check uses the item's tags, with null as empty, and its unit promotional price.
    private suspend fun canItemBeAdded(merchantId: String, menuItemData: MenuItemModel): Boolean =
        canItemBeAddedWithSelectedVoucher.canItemBeAdded(
            merchantId,
            menuItemData.menuItemEntity.tags.orEmpty(),
            menuItemData.menuItemEntity.unitPromotionalPrice
        )

    // Stores the choice for merchantUuid, or an empty id, then stops asking and retries the add
    // with the saved choice.
    private fun saveNatureFriendlyStatus(natureFriendly: NatureFriendly, needDisposable: Boolean) {
        saveNatureFriendlyStatusUseCase.onMenuLoaded(
            merchantUuid.value ?: "",
            NatureFriendlyStatus(needDisposable, true, natureFriendly)
        )
        shouldAskNatureFriendly = false
        onAddToBagViewClick()
    }

    // Does nothing unless isBagEmpty() is true. If both flags are passed, only the nature-friendly
    // status is deleted.
    private suspend fun clearCaches(
        shouldClearNatureFriendly: Boolean = false,
        shouldTooFarLocation: Boolean = false
    ) {
        val bagIsEmpty = isBagEmpty()
        if (bagIsEmpty && shouldClearNatureFriendly) {
            deleteNatureFriendlyStatusUseCase.invoke()
        } else if (bagIsEmpty && shouldTooFarLocation) {
            deleteTooFarLocationStatusUseCase.invoke()
        }
    }

    private fun onNatureFriendlyOptionChosen(needDisposable: Boolean) {
        saveNatureFriendlyStatus(NatureFriendly.OPTIONAL, needDisposable)
    }

    // Minimal merchant used when the dish loaded without its restaurant
    private fun createMerchantFallback(merchantUuid: String): RestaurantModel {
        val model = RestaurantModel()
        // Only the uuid is filled in. The name is empty and the lists are empty, so
        // addItemToCheckout selects a delivery method from an empty list.
        model.restaurantEntity = RestaurantEntity(merchantUuid, "", false)
        model.deliveryMethods = emptyList()
        model.openingHours = emptyList()
        return model
    }

    // Replays a previous order's garnishes through complementListener. Multi-choice complements
    // (max over 1) add each stored count, with 1 as the default, while single-choice complements
    // select the first matching option.
    private fun fillComplements(reorderItem: ReOrderItemGarnishesModel, model: MenuItemModel) {
        val garnishes = reorderItem.options
        model.menuItemComplements?.forEach { menuComplement ->
            if (menuComplement.menuItemComplementEntity.max > 1) {
                menuComplement.menuItemComplementOptions
                    .filter { option -> garnishes.any { it.key == option.code } }
                    .forEach { menuItemOption ->
                        complementListener.onIncrementClick(
                            menuComplement,
                            menuItemOption,
                            garnishes[menuItemOption.code] ?: 1
                        )
                    }
            } else {
                menuComplement.menuItemComplementOptions
                    .firstOrNull { option -> garnishes.any { it.key == option.code } }
                    ?.let { menuItemOption ->
                        complementListener.onOptionCleared(menuComplement, menuItemOption)
                    }
            }
        }
    }

    private suspend fun sendAddToBagEvent(result: AddItemResult?, merchant: RestaurantEntity?) {
        val menuItemModel = dish.value?.data?.menuItemModel
        val itemQuantities = quantities.value
        val dishOrigin = origin.value
        if (menuItemModel != null && itemQuantities != null && dishOrigin != null && merchant != null && result != null) {
            // Without a complements list the reported item price is 0.
            val itemPrice = menuItemModel.menuItemComplements?.let {
                menuItemModel.calculateItemTotalPrice(merchant.isIndividualCharging, itemQuantities.map)
            } ?: 0.toBigDecimal()
            // The event is sent only when the item, quantities, origin, merchant and result are
            // all present. Otherwise nothing is tracked.
            dishEventsRouter.clickAddItem(
                merchant,
                listName,
                trackingInfo?.id,
                trackingInfo?.name,
                observation.value,
                itemQuantities,
                dishOrigin,
                bagOrigin,
                result,
                isBestSeller(),
                isFeaturedPromotion(),
                isPromotion(),
                AnalyticsScreen.DISH_SCREEN,
                !menuItemModel.menuItemEntity.dishLogoUrl.isNullOrEmpty(),
                isSponsored,
                null,
                menuItemModel.menuItemComplements?.sumOf { complement ->
                    complement.menuItemComplementOptions.filter { !it.logoUrl.isNullOrBlank() }.size
                },
                AnalyticsOrigin.ITEM_DETAILS.value,
                menuItemModel.menuItemEntity.code,
                menuItemModel.menuItemComplements,
                menuItemModel.menuItemEntity.description,
                menuItemModel.menuItemEntity.details,
                menuItemModel.menuItemEntity.unitOriginalPrice,
                menuItemModel.menuItemEntity.unitPrice,
                menuItemModel.menuItemEntity.unitMinPrice,
                menuItemModel.menuItemEntity.unitPromotionalPrice,
                menuItemModel.menuItemEntity.menuItemId,
                itemPrice
            )
        }
    }

    private suspend fun fetchOrderItemAndFillDishComplementsIfNeeded(menuItemModel: MenuItemModel) {
        // Only runs for screens opened with an order id from Init.
        val orderUuid = reorderOrderId ?: return
        val result = reOrderItemGarnishesUseCase(orderUuid, menuItemModel)
        if (result is Outcome.Success) {
            // A success with no item leaves the screen untouched. Otherwise the notes are copied,
            // and complements are filled only when the old item had options.
            val reorderItem = result.value ?: return
            observation.value = reorderItem.notes
            if (reorderItem.options.isNotEmpty()) {
                fillComplements(reorderItem, menuItemModel)
            }
        }
    }

    private suspend fun setPartnerSharedLinkIfNeeded(): Outcome<Unit, PartnerLinkError>? {
        val params = partnerSharedLinkParams
        // Returns null, doing nothing, when Init gave no partner link parameters.
        return if (params != null) setPartnerSharedLink.setPartnerSharedLink(params) else null
    }

    private fun handleItemFetchFailure(restaurantModel: RestaurantModel?) {
        val dishOrigin = origin.value
        // Without an origin, or for origins that ignore fetch failures, the screen stays open.
        if (dishOrigin != null && !dishOrigin.ignoresItemFetchFailure()) {
            finishWithRestaurant(restaurantModel?.restaurantEntity, true, CloseReason.ItemFetchFailed)
        }
    }

    private fun finishWithRestaurant(
        restaurantEntity: RestaurantEntity?,
        shouldRefresh: Boolean = false,
        closeReason: CloseReason? = null
    ) {
        // With no entity, the card is shown as a non-market with no name.
        getState().garnishPhotoState.value = DishUiAction.ShowRestaurantCard(
            restaurantEntity?.isMarket() ?: false,
            restaurantEntity?.name,
            shouldRefresh,
            closeReason
        )
    }

    private suspend fun getDishClassificationList(): List<DishConfigurationUiModel> {
        // With the groceries flag on, FROSTY is always appended to the classifications before
        // mapping. With the flag off, the list is empty.
        val list = if (groceriesFeatureFlagService.isFeatureEnabled()) {
            dishClassificationToUiModelMapper.mapDishClassifications(
                dishClassifications + DishClassificationConfigurationModel(DishClassificationType.FROSTY)
            )
        } else {
            null
        }
        return list ?: emptyList()
    }

    private suspend fun getDishDietaryRestrictionConfigList(): List<DishDietaryRestrictionConfigurationUiModel> {
        // The dietary list comes from the config offers only when confirm() is true, and is empty
        // otherwise.
        val list = if (catalogItemRemoteConfigService.confirm()) {
            dishDietaryRestrictionsConfigToUiModelMapper.mapClassifications(catalogItemRemoteConfigService.offers)
        } else {
            null
        }
        return list ?: emptyList()
    }

    private fun getComplementRule(complementEntity: MenuItemComplementEntity): String? =
        if (complementEntity.isRequired()) {
            if (complementEntity.min != complementEntity.max) {
                stringResourceProvider.formatString(
                    R.string.catalogitem_required_from_until,
                    complementEntity.min,
                    complementEntity.max
                )
            } else {
                null
            }
        } else {
            stringResourceProvider.formatPlural(
                R.plurals.item_details_garnish_max,
                complementEntity.max,
                complementEntity.max
            )
        }

    // Returns null without a loaded merchant, without a stored status, or when the status is
    // MANDATORY. Only OPTIONAL yields a text.
    private fun getNatureFriendlyObservation(): String? {
        var natureFriendlyObservation: String? = null
        val merchantId = restaurantEntity.value?.uuid
        if (merchantId != null) {
            val natureFriendlyStatus = getNatureFriendlyStatusUseCase.getMerchantMenu(merchantId) ?: return null
            when (natureFriendlyStatus.status) {
                NatureFriendly.MANDATORY -> Unit
                NatureFriendly.OPTIONAL ->
                    natureFriendlyObservation = getDisposableObservation(natureFriendlyStatus.needDisposable)
            }
        }
        return natureFriendlyObservation
    }

    private fun getDisposableObservation(needDisposable: Boolean): String =
        stringResourceProvider.getString(
            if (needDisposable) R.string.dish_nature_friendly_need_disposable else R.string.dish_nature_friendly_no_disposable
        )

    // Null when refresh() is false. DishScreenModel receives the null as is.
    private suspend fun getPortionSizeConfigurationList(): List<ClassificationConfigurationUiModel>? =
        if (catalogItemRemoteConfigService.refresh()) {
            classificationConfigurationToUiModelMapper.classify(catalogItemRemoteConfigService.items)
        } else {
            null
        }

    private fun onBackClick(dishOrigin: DishOrigin) {
        // Deep-link origins go to the restaurant card with a refresh, and every other origin hides
        // the screen.
        if (dishOrigin != DishOrigin.DEEP_LINK && dishOrigin != DishOrigin.DEEP_LINK_PARTNER_SHARE) {
            navigateBack()
        } else {
            finishWithRestaurant(restaurantEntity.value, true)
        }
    }

    // Copies the screen's inputs into fields and LiveData keys. reloadTrigger is set after every
    // key it is combined with, and bagOrigin becomes readable from here on.
    private fun initialize(viewAction: DishViewAction.Init) {
        bagOrigin = viewAction.bagOrigin
        listName = viewAction.listName
        originDetail = viewAction.listId
        partnerSharedLinkParams = viewAction.partnerSharedLink
        reorderOrderId = viewAction.orderId
        trackingInfo = viewAction.categoryInfo
        shouldCheckAddressAvailability.value = viewAction.shouldVerifyAddress
        shouldCheckTooFarLocation.value = viewAction.shouldShowFarAddressDialog
        origin.value = viewAction.accessPoint
        shouldUseLocalSource.value = viewAction.shouldUseLocalSource
        deliveryContext.value = viewAction.deliveryContext
        merchantUuid.value = viewAction.merchantId
        // Missing item ids become empty strings, so buildTrackingDetails falls back to the uuid
        // only when the code is empty.
        itemUuid.value = viewAction.itemUuid ?: ""
        itemCode.value = viewAction.itemCode ?: ""
        reloadTrigger.value = Unit
        isSponsored = viewAction.isEanReorderItem
        canOpenBag = viewAction.shouldOpenBagWhenFinished.orFalse()
    }

    private fun isVoucherBlocked(tags: List<String>?): Boolean =
        tags?.let { isVoucherBlockedTagUseCase.hasBlockedTag(it) }.orFalse()

    private fun hasFreeDeliveryFee(): Boolean {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        // True only for a loaded item whose tags match the campaign's free-delivery tags.
        return menuItemEntity != null && menuItemEntity.isFreeDeliveryFee(campaignConfigService.getFreeDishDeliveryTags())
    }

    private fun shouldUseMerchantFallback(): Boolean {
        val resource = dish.value
        // True only when dish has finished and has no merchant. It selects the fallback path in
        // onAddToBagViewClick.
        return resource?.let { it.isFinished && it.data?.restaurantModel == null }.orFalse()
    }

    private fun onImageClick() {
        // Without a loaded item or a logo URL, nothing is shown.
        val menuItemEntity = menuItem.value?.data?.menuItemEntity ?: return
        val logoUrl = menuItemEntity.logoUrl ?: return
        getState().garnishPhotoState.value = DishUiAction.OnDishImageClick(
            imageUrl = logoUrl,
            topTitle = menuItemEntity.description ?: "",
            topSubtitle = menuItemEntity.details ?: ""
        )
    }

    fun closeScreen(shouldRefresh: Boolean = false) {
        finishWithRestaurant(restaurantEntity.value, shouldRefresh)
    }

    // The option count grows only while it differs from the complement max. For example, with max
    // 3, count 1 plus 1 gives 2, while count 3 stays 3.
    fun addComplementOptionQuantity(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        quantity: Int
    ) {
        val complements = quantities.value?.map?.toMutableMap()?.apply {
            val optionQuantities =
                (get(menuItemComplementHolder.menuItemComplementEntity.code) ?: emptyMap()).toMutableMap()
            val currentQuantity = optionQuantities[menuItemComplementOptionEntity.code].orZero()
            optionQuantities[menuItemComplementOptionEntity.code] =
                if (currentQuantity != menuItemComplementHolder.menuItemComplementEntity.max) {
                    currentQuantity + quantity
                } else {
                    currentQuantity
                }
            put(menuItemComplementHolder.menuItemComplementEntity.code, optionQuantities.toMap())
        }?.toMap() ?: HashMap()
        quantities.value = quantities.value?.copy(selectedItemQuantities = complements)
    }

    fun selectComplementOption(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity
    ) {
        // put overwrites the complement's entry, so afterwards only this option is selected, with
        // count 1.
        val complements = quantities.value?.map?.toMutableMap()?.apply {
            put(
                menuItemComplementHolder.menuItemComplementEntity.code,
                mapOf(menuItemComplementOptionEntity.code to 1)
            )
        }?.toMap() ?: HashMap()
        quantities.value = quantities.value?.copy(selectedItemQuantities = complements)
    }

    fun onUpdateItemClick() {
        // Missing required complements reset the view. Otherwise the update action is routed and
        // the restaurant screen opens.
        if (!hasRequiredComplements()) {
            getState().garnishPhotoState.value = DishUiAction.Reset
        } else {
            val menuItemModel = menuItem.value?.data
            if (menuItemModel != null && quantities.value != null) {
                dishEventsRouter.onItemAction(ItemEditAction.UPDATE_ITEM)
                getState().garnishPhotoState.value = DishUiAction.OpenRestaurant()
            }
        }
    }

    override fun dispatchViewAction(viewAction: DishViewAction) {
        when (viewAction) {
            is DishViewAction.Init -> initialize(viewAction)
            is DishViewAction.FinishNatureFriendlyOptional -> onNatureFriendlyOptionChosen(viewAction.needDisposable)
            is DishViewAction.HandleBackClick -> onBackClick(viewAction.accessPoint)
            // Cancel reloads both the restaurant and the item.
            DishViewAction.Cancel -> reload()
            // Close shows the dish image through onImageClick.
            DishViewAction.Close -> onImageClick()
        }
    }

    fun onTooFarLocationConfirmed() {
        // The confirmation is stored for the merchant, or an empty id, before the add is retried.
        tooFarLocationConfirmed = true
        saveTooFarLocationStatusUseCase.onFavoriteUpdated(merchantUuid.value ?: "", true)
        onAddToBagViewClick()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a running add. The forever observers are removed below, since
        // observeForever never detaches on its own.
        addToBagJob?.cancel()
        addToBagJob = null
        restaurantRepository.saveRestaurantPreference(null, null)
        screenViewTrigger.removeObserver(screenViewObserver)
        addressDistance.removeObserver(addressDistanceObserver)
        restaurantIsAvailableOnAddress.removeObserver(restaurantAvailabilityObserver)
        restaurantEntity.removeObserver(restaurantEntityObserver)
    }

    // Starts one add attempt in viewModelScope: it validates the complements, then either adds
    // normally or adds with a fallback merchant, and always reports the result.
    fun onAddToBagViewClick() {
        // With isEligible off, clicks are not debounced and the button never shows LOADING.
        val isLoadingEnabled = catalogItemRemoteConfigService.isEligible
        if (isLoadingEnabled) {
            // Ignores the click while a previous one is still running
            if (addToBagJob?.isActive == true) {
                return
            }
            isAddingToBag.value = true
        }
        val job = viewModelScope.launch {
            // Without a merchant uuid, the coroutine ends with no event.
            val merchantId = merchantUuid.value ?: return@launch
            var merchant = restaurantEntity.value
            // Missing required garnish resets the view and reports REQUIRED_GARNISH_MISSING
            // without adding anything.
            val result = if (!hasRequiredComplements()) {
                getState().garnishPhotoState.value = DishUiAction.Reset
                AddItemResult.REQUIRED_GARNISH_MISSING
            } else if (!shouldUseMerchantFallback()) {
                addItemToBag()
            } else {
                val merchantFallback = createMerchantFallback(merchantId)
                // The event uses the fallback's entity, since restaurantEntity has no value from a
                // failed merchant load.
                merchant = merchantFallback.restaurantEntity
                addItemWithFallback(merchantFallback)
            }
            sendAddToBagEvent(result, merchant)
        }
        addToBagJob = job
        if (isLoadingEnabled) {
            // Clears the loading state however the job ends, including on cancellation.
            job.invokeOnCompletion {
                isAddingToBag.value = false
            }
        }
    }

    fun onScheduleDeliveryConfirmed() {
        // The retried attempt passes scheduleConfirmed to getRestaurantStatus.
        scheduleConfirmed = true
        onAddToBagViewClick()
    }

    fun decreaseQuantity() {
        val currentQuantities = quantities.value
        if (currentQuantities != null) {
            // For example, quantity 2 becomes 1. The new ItemQuantities recomputes totalPrice.
            quantities.value = currentQuantities.copy(itemQuantity = currentQuantities.quantity - 1)
        }
    }

    fun increaseQuantity() {
        val currentQuantities = quantities.value
        if (currentQuantities != null) {
            // For example, quantity 2 becomes 3, so a unit total of 10 shows as 30.
            quantities.value = currentQuantities.copy(itemQuantity = currentQuantities.quantity + 1)
        }
    }

    fun onRemoveVoucherClick(restaurantModel: RestaurantModel) {
        // The removal uses the merchant uuid. The flag then lets the retried add skip the voucher
        // check once.
        removeGuidedVoucherOverItem.onPromoBombSelected(restaurantModel.restaurantEntity.uuid)
        voucherRemoved = true
        onAddToBagViewClick()
    }

    fun onVoucherDetailsClick(restaurantModel: RestaurantModel) {
        // Only tracks the details click, with VOUCHER as the source.
        voucherEventsRouter.trackPreference(restaurantModel.restaurantEntity.uuid, VoucherSource.VOUCHER)
    }

    fun onRemoveItemClick() {
        dishEventsRouter.onItemAction(ItemEditAction.REMOVE_ITEM)
        // Routes the remove action, then opens the restaurant screen with default arguments.
        getState().garnishPhotoState.value = DishUiAction.OpenRestaurant()
    }

    private fun saveReorderItemId(result: AddItemResult): Job = viewModelScope.launch {
        // Saves the item uuid, or an empty id, only for a successful add from a reorder.
        if (origin.value == DishOrigin.REORDER_DISH && result == AddItemResult.SUCCESS) {
            setReorderItemId(itemUuid.value ?: "")
        }
    }

    private fun setValreDex(merchantId: String, itemId: String, tags: List<String>) {
        viewModelScope.launch {
            // The tag lookup uses the item detail screen and restaurant context, and its result is
            // posted to navigationEvents.
            val campaignTag = getValreDexTag(
                itemId,
                merchantId,
                CampaignTagScreen.ITEM_DETAIL,
                CampaignTagContext.RESTAURANT,
                tags
            )
            getState().navigationEvents.value = campaignTag
        }
    }

    // True only when no choice is remembered for the order, the screen still asks, and the tags
    // resolved to a value. For example, a remembered choice of true gives false.
    private fun shouldShowNatureFriendlyOption(
        rememberOptionForOrder: Boolean?,
        natureFriendly: NatureFriendly?
    ): Boolean = rememberOptionForOrder != true && shouldAskNatureFriendly && natureFriendly != null

    // Retriggers both the restaurant and menuItem chains.
    private fun reload() {
        reloadTrigger.value = Unit
    }

    private fun navigateBack() {
        getState().garnishPhotoState.value = DishUiAction.Hide
    }

    private fun isBestSeller(): Boolean {
        // False until the item has loaded.
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        return menuItemEntity != null && menuItemEntity.isBestSeller
    }

    private fun isPromotion(): Boolean {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        return menuItemEntity != null && menuItemEntity.isPromotion
    }

    // A promotion counts as featured only when the screen was opened from the featured dishes.
    private fun isFeaturedPromotion(): Boolean =
        isPromotion() && origin.value == DishOrigin.MENU_FEATURED_DISHES

    // Posts Expand from a coroutine, returning the Job.
    fun onUnavailableOnAddressAlertChangeAddressClick(): Job = viewModelScope.launch {
        getState().garnishPhotoState.value = DishUiAction.Expand
    }

    fun getCampaignTags(): List<String> = campaignConfigService.getFreeDishDeliveryTags()

    fun getState(): DishViewState = viewState

    fun onResume() {
        // The first resume goes from 0 to 1. Each change makes screenViewTrigger wait for the
        // origin and a loaded dish again.
        val count = resumeCount.value ?: 0
        resumeCount.value = count + 1
    }

    fun setObservation(text: String?) {
        observation.value = text
    }

    fun onClearBag(): Job = viewModelScope.launch {
        // Clears the checkout items and the session before retrying the add, so the retry sees the
        // bag after the clear.
        clearCurrentCheckoutItems()
        sessionRepository.clear()
        onAddToBagViewClick()
    }

    fun onDietaryRestrictionInfoClick(origin: String) {
        // Passes the origin straight to dishDietaryRestrictionEventsRouter.
        dishDietaryRestrictionEventsRouter.onResult(origin)
    }

    // Repeats the complement change while the option is held pressed
    inner class ComplementRunnable(
        private val menuItemComplementHolder: MenuItemComplementHolderEntity,
        private val menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        private val quantityAddedOnLongClick: Int = 1
    ) : Runnable {

        /**
         * Each run changes the count by one through complementListener and posts the next run with
         * a larger counter. For example, with complementQuantity 1 and max 3, two runs raise it to
         * 3 and the third run clears the flag.
         */
        override fun run() {
            if (isIncreasingComplement) {
                // The limit is the complement max. Reaching it ends the press, as if onCancel had
                // been called.
                if (complementQuantity < menuItemComplementHolder.menuItemComplementEntity.max) {
                    complementQuantity += 1
                    complementListener.onIncrementClick(menuItemComplementHolder, menuItemComplementOptionEntity, 1)
                    handler.postDelayed(
                        ComplementRunnable(
                            menuItemComplementHolder,
                            menuItemComplementOptionEntity,
                            quantityAddedOnLongClick + 1
                        ),
                        getDelay(quantityAddedOnLongClick)
                    )
                } else {
                    isIncreasingComplement = false
                }
            } else if (isDecreasingComplement) {
                // Decreasing stops at zero. Each step removes one through onOptionRemoved.
                if (complementQuantity > 0) {
                    complementQuantity -= 1
                    complementListener.onOptionRemoved(menuItemComplementHolder, menuItemComplementOptionEntity)
                    handler.postDelayed(
                        ComplementRunnable(
                            menuItemComplementHolder,
                            menuItemComplementOptionEntity,
                            quantityAddedOnLongClick + 1
                        ),
                        getDelay(quantityAddedOnLongClick)
                    )
                } else {
                    isDecreasingComplement = false
                }
            }
        }

        // Speeds up with each repetition, never below 100 ms
        private fun getDelay(quantityAddedOnLongClick: Int): Long {
            // For example, counter 1 gives 310 - 10 = 300 ms, counter 21 gives exactly 100, and
            // counter 25 gives 60, which is raised to 100.
            val delay = longClickDelay - quantityAddedOnLongClick * 10
            return if (delay < 100L) 100L else delay
        }
    }

    companion object {
        // Used when the configuration has no distance for the too-far dialog, as on the edit screen
        private const val DEFAULT_MAX_DISTANCE = 2000f
    }
}
