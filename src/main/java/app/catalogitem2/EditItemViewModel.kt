/*
 * Shows one catalog item of a merchant, lets the user choose its complements, quantity and note,
 * and adds it to the checkout or updates or removes an existing checkout entry. dispatchViewAction
 * with an Init state fills a set of MutableLiveData inputs. Chains of combined LiveData turn these
 * inputs into the merchant, the item, the edited checkout entry, bag counts, limits, button state
 * and total price. All complement and quantity choices live in the quantities model, which the
 * listener, the public methods and a long press repeater replace with copies. onAddToBagViewClick
 * checks the merchant status, adds the item when the status allows it, posts an action to
 * viewState and reports a click event; observers attached in init are removed in onCleared.
 */
package app.catalogitem2

import android.os.Handler
import app.catalogitem.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.address.repository.AddressRepository
import app.bag.BagOrigin
import app.basket.state.BasketSnapshot
import campaign.config.CampaignConfig
import app.campaign.CampaignTagFilter
import app.campaign3.CampaignScreen
import app.campaign3.StoreType
import app.valredex.ValreDexUseCase
import app.cart.CheckoutType
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.MerchantAddressInitialValues
import app.catalog3.MenuCategoryInfo
import menu.CatalogItemMapper
import menu.ClassificationMapper
import app.menu.pricing.calculateItemTotalPrice
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.CartItemUpdater
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.RemoveCheckoutItemUseCase
import config.flavor.FlavorConfig
import app.core.livedata.SingleLiveEvent2
import app.delivery.mapper.toDeliveryMethods
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import app.delivery3.DeliveryOption
import app.di.monitoring.ErrorReporter
import app.livedata.DistinctLiveData
import app.livedata.toSource as combine
import app.livedata.addSource2 as combineWith
import app.livedata.addSource3 as combineWith
import app.livedata.addSource4 as combineWith
import app.livedata.addSource5 as combineWith
import app.livedata.addSource6 as combineWith
import app.livedata.map as mapValue
import app.livedata.reobserve as observeSource
import app.livedata.liveDataOf as toLiveData
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapper.CartItemMapper
import app.mapper.SelectedItemMapper
import app.merchant.ItemQuantities as QuantitiesModel
import app.merchant.isIndividualCharging
import pe1.MerchantMenuFeatureFlags
import app.merchant.cart.toDeliveryMethod
import order.OrderItemLimitModel
import app.result2.Result2 as Outcome
import br.com.miretec.splash.business.ConfigurationRepository
import app.purchase.error.PurchaseError
import reorder.ItemIdUseCase
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import repository.RestaurantRepository
import app.restaurant.mapper.nextOpeningHour
import app.restaurant.menu2.ActionButton
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.DeliveryContextMapper
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemAction
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.NavigationOrigin
import app.restaurant.menu2.MenuItemActions
import app.restaurant.menu2.MenuItemFetcher
import app.restaurant.menu2.RestaurantStatusProvider
import address3.SessionRepository2
import br.com.miretec.webservice.toolkit.FingerprintProvider
import app.ui.StringResolver
import br.com.miretec.directions.model.toZipCodeString
import voucher5.TagBlockChecker
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.isRequired
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isTakeAwayMode
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.ComplementListener
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.ResultCallback
import error.logging.ErrorLogDispatcher
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * viewState is the shared output of this class: loading, state, actions and events are written on
 * it by the chains and methods below.
 */
class EditItemViewModel(
    private val restaurantRepository: RestaurantRepository,
    private val sessionRepository: SessionRepository2,
    private val configurationRepository: ConfigurationRepository,
    private val dishEventsRouter: MenuItemActions,
    private val addressRepository: AddressRepository,
    private val fingerprintProvider: FingerprintProvider,
    private val campaignConfigService: CampaignConfig,
    private val containsFreeDeliveryDishTag: CampaignTagFilter,
    private val catalogItemRemoteConfigService: BasketSnapshot,
    private val legacyGetSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val menuItemModelToItemModelMapper: CartItemMapper,
    private val menuItemModelToUpdatedCartItemMapper: SelectedItemMapper,
    private val getRestaurantStatus: RestaurantStatusProvider,
    private val getCatalogItemDetails: MenuItemFetcher,
    private val catalogItemDetails: CatalogItemMapper,
    private val dishDietaryRestrictionsConfigToUiModelMapper: ClassificationMapper,
    override val viewState: MenuStreams,
    private val updateDeliveryContext: DeliveryContextMapper,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val updateCheckoutItem: CartItemUpdater,
    private val removeCheckoutItemUseCase: RemoveCheckoutItemUseCase,
    private val backendEventsUseCases: ErrorReporter,
    private val setReorderItemId: ItemIdUseCase,
    private val merchantMenuFeatureFlagService: MerchantMenuFeatureFlags,
    private val stringResourceProvider: StringResolver,
    private val dishDietaryRestrictionEventsRouter: ResultCallback,
    private val isVoucherBlockedTagUseCase: TagBlockChecker,
    internal val babel: FlavorConfig,
    private val getValreDexTag: ValreDexUseCase,
) : BaseViewModel<MenuStreams, EditItemState>() {

    // Thumbs text that cleanObservation last took out of the user's note, so buildObservation can
    // append it back on update. It changes only when a later cleanup removes something, so it can
    // outlive the note it came from.
    private var lastRemovedObservation: String? = null

    // Set in handleInitLoaded: true when the screen opened with a checkout entry id, meaning that
    // entry is edited instead of a new one being added. orderItem and isQuantityUnchanged read it
    // whenever they recompute.
    var isEditing: Boolean = false
        private set

    // Long press flags that ComplementQuantityRepeater checks on each run. Clearing them stops the
    // repeat at its next step.
    private var isLongClickAdding: Boolean = false
    private var isLongClickRemoving: Boolean = false
    private var listName: String? = null
    private var originName: String? = null
    private var address: AddressEntity? = null
    // lateinit, and only handleInitLoaded sets it. onAddToBagViewClick and buildTrackingLabel
    // throw if they run before the Init state is dispatched.
    private lateinit var bagOrigin: BagOrigin
    // Written by availabilityObserver from the first value of the distance result. It is false
    // unless that result is a success.
    private var isInDeliveryArea: Boolean = false
    private var categoryInfo: MenuCategoryInfo? = null
    // Set by onEditCheckoutConfirmed and onCheckoutReorderConfirmed and passed to
    // getRestaurantStatus. No shown code resets them, so once true they stay true for this view
    // model.
    private var isEditCheckoutConfirmed: Boolean = false
    private var checkoutReordered: Boolean = false

    // Base wait in milliseconds between long press steps. computeDelay lowers it by 10 per step,
    // down to 100.
    private val longPressDelay = 310L

    // Handler on the looper of the thread that creates the view model. Every repeater step is
    // posted to it.
    private val mainHandler = Handler()

    // Running count of the long pressed option. It is seeded from the listener's quantity
    // argument, moves by one on each repeater step, and keeps the repeat between 0 and the
    // complement's max.
    private var quantity: Int = 1
    private var viewMode: ActionButton = ActionButton.DISMISS

    val isAvailableOnAddress = MutableLiveData<Boolean>()

    // Session address stream. It feeds the merchant fetch and the distance check, and
    // onAddToBagViewClick stops when it has no value.
    private val currentAddress: LiveData<AddressEntity?> = sessionRepository.getAddressAsLiveData()

    // The user's note. setObservation stores a cleaned copy; updateObservation stores it as given.
    val observationInput = MutableLiveData<String?>()

    // Identity key of the checkout entry being edited, or null when adding. orderItem picks the
    // entry with this key, and allBagItemsCount leaves that entry out of its sum.
    private val orderItemId = MutableLiveData<String?>()
    private val itemId = MutableLiveData<String>()
    private val itemCode = MutableLiveData<String>()
    private val merchantUuid = MutableLiveData<String>()
    // Delivery context. restaurantEntityLiveData posts a remapped copy whenever the merchant
    // changes, and the context is also a source of menuItem.
    private val deliveryOption = DistinctLiveData<DeliveryOption?>()
    private val cameFromMenu = MutableLiveData<Boolean>()
    // Its value is never read. Setting Unit only makes the chains that start from it run again,
    // which is how reload() and handleInitLoaded trigger a refetch.
    private val reloadTrigger = MutableLiveData<Unit>()
    // Only a trigger for restaurantWithAddress, whose lambda ignores its value. The checkout id
    // used when adding comes from the caller of onAddToBagViewClick.
    private var checkoutType = MutableLiveData<CheckoutType>()

    // Merchant for the current inputs. When opened from the menu, it is read from the local
    // database and wrapped as a success. Otherwise it is fetched with the session address
    // coordinates and zip code, and every resource of that stream, loading and error included, is
    // forwarded as is. A null address passes null coordinates and a null zip code.
    private val restaurantWithAddress: LiveData<Resource<RestaurantModel>> =
        reloadTrigger.combine()
            .combineWith(currentAddress)
            .combineWith(cameFromMenu)
            .combineWith(merchantUuid)
            .combineWith(checkoutType)
            .switchMap5 { _, address, cameFromMenu, uuid, _ ->
                if (cameFromMenu) {
                    restaurantRepository.getRestaurantLiveDataFromDb(uuid).mapValue { Resource.success(it) }
                } else {
                    val result = MediatorLiveData<Resource<RestaurantModel>>()
                    val source = restaurantRepository.getRestaurantByUuidMarketplace(
                        uuid,
                        address?.latitude,
                        address?.longitude,
                        address?.zipCode?.toZipCodeString(),
                        false,
                        null
                    )
                    result.observeSource(source) { resource -> result.value = resource }
                    result
                }
            }

    // Item details, fetched in a coroutine for the current code, id, merchant and origin. The
    // returned LiveData is empty until the fetch ends. A failed fetch, where getOrNull gives null,
    // becomes Resource.error(), and a success is mapped by catalogItemDetails. The deliveryOption
    // and reloadTrigger values only start a new fetch; they are not passed to it.
    private val menuItem: LiveData<Resource<MenuItemModel>> =
        reloadTrigger.combine()
            .combineWith(itemId)
            .combineWith(itemCode)
            .combineWith(cameFromMenu)
            .combineWith(merchantUuid)
            .combineWith(deliveryOption)
            .flatSwitchMap { _, itemId, itemCode, cameFromMenu, merchantUuid, _ ->
                val result = MutableLiveData<Resource<MenuItemModel>>()
                viewModelScope.launch {
                    val details = getCatalogItemDetails.invoke(itemCode, itemId, merchantUuid, cameFromMenu).getOrNull()
                    result.postValue(details?.let { Resource.success(catalogItemDetails.mapCatalogItem(it)) } ?: Resource.error())
                }
                result
            }

    // Success only when both merchant and item carry data. If either is an error, the result is an
    // error. If neither is loading but data is still missing, it is also an error; in the
    // remaining case it is loading. Example: merchant success with item loading gives loading.
    val itemWithMerchant: LiveData<Resource<MerchantMenuResult>> =
        restaurantWithAddress.combine()
            .combineWith(menuItem)
            .switchMap2 { merchant, menuItem ->
                val result = MutableLiveData<Resource<MerchantMenuResult>>()
                val restaurant = merchant.data
                val item = menuItem.data
                if (restaurant != null && item != null) {
                    viewModelScope.launch {
                        // The dish image state is posted before the result: the header shows only
                        // for a non-blank logo.
                        val imageUrl = item.menuItemEntity.dishLogoUrl
                        viewState.loading.postValue(!imageUrl.isNullOrBlank())
                        viewState.state.postValue(imageUrl?.let { ImageUrl(null, ImageUrlType.DishUrl(dishContent = it)) })
                        result.postValue(Resource.success(MerchantMenuResult(restaurant, item, getDishDietaryRestrictionConfigList())))
                    }
                } else if (!merchant.isError && !menuItem.isError) {
                    if (!merchant.isLoading && !menuItem.isLoading) {
                        result.postValue(Resource.error())
                    } else {
                        result.postValue(Resource.loading())
                    }
                } else {
                    result.postValue(Resource.error())
                }
                result
            }

    // Items of the current checkout, loaded by initializeNewCheckoutOrder. A null value makes the
    // observer in init send dismissEvent.
    private val currentCheckoutItems = MutableLiveData<Resource<List<ItemsModel.ItemModel>>>()

    // On success, the order item is the checkout entry whose identityKey matches orderItemId, or
    // null when adding or when no entry matches. If either input is still loading, the result is
    // loading; otherwise a missing piece gives an error. isEditing is read when the coroutine
    // runs.
    val orderItem: LiveData<Resource<OrderEditResult>> =
        currentCheckoutItems.combine()
            .combineWith(itemWithMerchant)
            .combineWith(orderItemId)
            .switchMap3 { checkoutItems, itemWithMerchant, orderItemId ->
                val result = MutableLiveData<Resource<OrderEditResult>>()
                val restaurant = itemWithMerchant.data?.restaurantModel
                val menuItem = itemWithMerchant.data?.menuItemModel
                if (itemWithMerchant.isSuccess && menuItem != null && restaurant != null && checkoutItems.isSuccess) {
                    viewModelScope.launch {
                        val orderItem = checkoutItems.data?.firstOrNull { it.identityKey == orderItemId }
                        result.postValue(Resource.success(OrderEditResult(restaurant, menuItem, orderItem, isEditing, getDishDietaryRestrictionConfigList())))
                    }
                } else if (!itemWithMerchant.isLoading && !checkoutItems.isLoading) {
                    result.postValue(Resource.error())
                } else {
                    result.postValue(Resource.loading())
                }
                result
            }

    private val accessPoint = MutableLiveData<NavigationOrigin?>()

    // Bumped by onResume. Each change makes accessPointTracker wait again for the access point and
    // a loaded item.
    private val resumeCount = MutableLiveData<Int>()

    // Empty observer whose only job is to keep accessPointTracker active so its sources are
    // watched.
    private val mainObserver = Observer<Unit> { }

    // Distance state for the session address, fetched again on each address change. Only the
    // Boolean in first place is read here, by availabilityObserver.
    private val restaurantAvailability: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        currentAddress.switchMap { address -> fetchAvailability(address) }

    private val shouldCheckAvailability = MutableLiveData<Boolean>()
    private val shouldShowTooFarWarning = MutableLiveData<Boolean>()

    // When the Init state asks to verify the address, this reports whether the merchant result
    // holds a restaurant entity. Otherwise it switches to a source that never emits, so
    // isAvailableOnAddress keeps its previous value. It is lazy, but init reads it, so it is built
    // together with the view model.
    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        shouldCheckAvailability.switchMap { shouldCheck ->
            if (shouldCheck == true) {
                restaurantWithAddress.map { resource ->
                    resource.map { restaurant -> restaurant?.restaurantEntity != null }
                }
            } else {
                MutableLiveData<Resource<Boolean>>()
            }
        }
    }

    val dismissEvent = SingleLiveEvent2<Unit>()

    // True while an item is being added to the checkout.
    val isAddingToCart = MutableLiveData<Boolean>()

    // Item quantity plus, per complement code, the chosen option codes with their counts. It
    // starts at one item with no options, and every change below replaces it with a copy.
    val quantities = DistinctLiveData<QuantitiesModel>().apply {
        value = QuantitiesModel(1, HashMap())
    }

    // Number of items the bag would hold with this one: the sum of checkout quantities, leaving
    // out the edited entry, plus the current quantity. Example: entries of 2 and 3, where the 3 is
    // the edited one, with quantity 4 give 2 + 4 = 6. While the checkout is not a success, only
    // the current quantity counts. orderItemId is read here, not combined.
    private val allBagItemsCount: LiveData<Int> =
        currentCheckoutItems.combine()
            .combineWith(quantities)
            .map { checkoutItems, quantities ->
                if (checkoutItems != null && checkoutItems.isSuccess) {
                    val bagItemsCount = checkoutItems.data
                        ?.filter { it.identityKey != orderItemId.value }
                        ?.map { it.quantity }
                        ?.sum() ?: 0
                    (quantities?.quantity ?: 0) + bagItemsCount
                } else {
                    quantities?.quantity ?: 0
                }
            }

    // Emits the restaurant entity of each merchant result, or switches to an empty source when
    // there is none. As a side effect, it posts the delivery option remapped for the new merchant;
    // a null option stays null.
    private val restaurantEntityLiveData: MediatorLiveData<RestaurantEntity> =
        restaurantWithAddress.combine().switchMap { restaurant ->
            deliveryOption.postValue(
                deliveryOption.value?.let { updateDeliveryContext.mapDeliveryContext(it, restaurant.data?.restaurantEntity) }
            )
            restaurant.data?.restaurantEntity?.toLiveData() ?: MutableLiveData<RestaurantEntity>()
        }

    // True when the bag count goes over the market limit, as decided by exceedsMaxItems. It emits
    // nothing until a merchant entity is known.
    val maxItemsExceeded: LiveData<Boolean> =
        allBagItemsCount.combine()
            .combineWith(restaurantEntityLiveData)
            .switchMap2 { allBagItemsCount, merchant ->
                merchant?.let { exceedsMaxItems(allBagItemsCount, it).toLiveData() }
                    ?: MutableLiveData<Boolean>()
            }

    // Emits only for a market merchant while editing: true when the quantity stored on the
    // checkout entry equals the current quantity. For any other merchant, or when not editing, it
    // switches to a source with no value.
    val isQuantityUnchanged: LiveData<Boolean> =
        restaurantEntityLiveData.combine()
            .combineWith(orderItem)
            .combineWith(quantities)
            .switchMap3 { merchant, orderItem, quantities ->
                if (merchant != null) {
                    if (merchant.isMarket() && isEditing) {
                        (orderItem.data?.itemModel?.quantity == quantities.quantity).toLiveData()
                    } else {
                        MutableLiveData<Boolean>()
                    }
                } else {
                    MutableLiveData<Boolean>()
                }
            }

    // Reports whether the bag count has reached the market limit, together with the limit itself.
    // Non-market merchants report a limit of 0. onMaxItemsPopupShown writes this value directly to
    // clear the reached flag.
    val orderItemLimit: MediatorLiveData<OrderItemLimitModel> =
        allBagItemsCount.combine()
            .combineWith(restaurantEntityLiveData)
            .switchMap2 { allBagItemsCount, merchant ->
                merchant?.let {
                    val maxItems = if (it.isMarket()) it.maxItemsPerOrder else 0
                    OrderItemLimitModel(reachesMaxItems(allBagItemsCount, it), maxItems).toLiveData()
                } ?: MutableLiveData<OrderItemLimitModel>()
            }

    // True only when the limit is not exceeded, every complement meets its minimum, and the item
    // can be delivered to the address or the merchant offers take-away. maxItemsExceeded, menuItem
    // and the quantities map are read when a source changes. A null maxItemsExceeded gives false.
    val addToBagEnabled: LiveData<Boolean> =
        isAvailableOnAddress.combine()
            .combineWith(itemWithMerchant)
            .combineWith(quantities)
            .map { available, itemWithMerchant, _ ->
                val restaurant = itemWithMerchant?.data?.restaurantModel
                val hasTakeAway = restaurant?.deliveryMethods?.any { it.isTakeAwayMode() } == true
                val canDeliver = available == true || hasTakeAway
                maxItemsExceeded.value == false && areComplementsSatisfied() && canDeliver
            }

    // Formatted price for the chosen quantity: the item price with its chosen complements times
    // the item quantity. It uses the flavor's currency and the merchant's locale, or the flavor's
    // locale when the merchant has none. Example: a unit total of 12.50 with quantity 3 gives
    // 37.50. Without a merchant entity, hasPromotionalPrices is true. Without quantities or an
    // item, the value is null.
    val totalPrice: LiveData<String?> =
        quantities.combine()
            .combineWith(itemWithMerchant)
            .map { quantities, itemWithMerchant ->
                val restaurantEntity = itemWithMerchant?.data?.restaurantModel?.restaurantEntity
                val menuItem = itemWithMerchant?.data?.menuItemModel
                val hasPromotionalPrices = restaurantEntity?.isIndividualCharging ?: true
                if (quantities != null && menuItem != null) {
                    Prices.format(
                        menuItem.calculateItemTotalPrice(hasPromotionalPrices, quantities.map).multiply(quantities.quantity.toBigDecimal()),
                        babel.currencyCode,
                        restaurantEntity?.localization?.locale ?: babel.locale
                    )
                } else {
                    null
                }
            }

    // Saves the uuid and name of each merchant entity shown; onCleared saves null for both.
    private val restaurantObserver = Observer<RestaurantEntity> { entity ->
        restaurantRepository.saveRestaurantPreference(entity.uuid, entity.name)
    }

    // On each resume, it waits for one accessPoint value and drops that source. It then watches
    // itemWithMerchant until a success arrives, emits Unit once, and stops watching it.
    private val accessPointTracker: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(resumeCount) {
            observeSource(accessPoint) { _ ->
                removeSource(accessPoint)
                observeSource(itemWithMerchant) { result ->
                    if (result.isSuccess) {
                        removeSource(itemWithMerchant)
                        value = Unit
                    }
                }
            }
        }
    }

    // Any null or non-success resource sets false, so a loading state also counts as outside the
    // area until a success arrives.
    private val availabilityObserver = Observer<Resource<Triple<Boolean, Float, Float>>> { resource ->
        isInDeliveryArea = if (resource != null && resource.status == Status.SUCCESS) {
            resource.data?.first ?: false
        } else {
            false
        }
    }

    // Copies only successful, non-null answers. Loading and error leave isAvailableOnAddress
    // unchanged.
    private val availableOnAddressObserver = Observer<Resource<Boolean>> { resource ->
        val available = resource?.data
        if (resource != null && resource.isSuccess && available != null) {
            isAvailableOnAddress.value = available
        }
    }

    // Attaches forever observers so the derived chains stay live without a lifecycle owner.
    // onCleared removes the four observers held in fields.
    init {
        accessPointTracker.observeForever(mainObserver)
        restaurantAvailability.observeForever(availabilityObserver)
        restaurantIsAvailableOnAddress.observeForever(availableOnAddressObserver)
        currentCheckoutItems.observeForever { checkoutItems ->
            if (checkoutItems == null) {
                dismissEvent.postCall()
            }
        }
        restaurantEntityLiveData.observeForever(restaurantObserver)
    }

    // Receives complement and UI events from the screen; syncComplementsFromOrderItem also calls
    // it to restore choices. Every quantity change here writes a copy into quantities, and a null
    // quantities value makes the change a no-op.
    val complementsListener: ComplementListener =
        object : ComplementListener {
            // Ends a long press: the next repeater run finds both flags false and posts no further
            // step.
            override fun onCancel() {
                isLongClickRemoving = false
                isLongClickAdding = false
            }

            // Same effect as showRestaurantInfo.
            override fun onDismiss() {
                viewMode = ActionButton.RESTAURANT
                val restaurant = restaurantEntityLiveData.value

                viewState.actions.value = EditItemAction.MarketMerchant(
                    restaurant?.isMarket() == true,
                    restaurant?.name
                )
            }

            // Makes the given option the only choice of its complement, with count 1, dropping
            // earlier options of that complement. Example: {a:2, b:1} becomes {c:1} when option c
            // is passed.
            override fun onOptionCleared(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity
            ) {
                val complementCode = menuItemComplementHolder.menuItemComplementEntity.code
                quantities.value?.let { model ->
                    val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
                        remove(complementCode)
                        put(complementCode, mapOf(menuItemComplementOptionEntity.code to 1))
                    }?.toMap() ?: HashMap<String, Map<String, Int>>()

                    quantities.value = model.copy(selectedItemQuantities = updatedQuantities)
                }
            }

            // Starts a long press add. The quantity argument seeds the shared counter, and the
            // first repeater step is posted at once, without delay.
            override fun onQuantityChanged(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
                quantity: Int
            ) {
                isLongClickAdding = true
                this@EditItemViewModel.quantity = quantity

                mainHandler.post(
                    ComplementQuantityRepeater(
                        menuItemComplementHolder,
                        menuItemComplementOptionEntity
                    )
                )
            }

            // Adds quantity to the option's count, creating the complement and option entries when
            // absent. Example: {a:1} plus 2 for a gives {a:3}. It adds to whatever is already
            // stored, so two calls for the same option sum.
            override fun onIncrementClick(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
                quantity: Int
            ) {
                val complementCode = menuItemComplementHolder.menuItemComplementEntity.code
                val optionCode = menuItemComplementOptionEntity.code
                quantities.value?.let { model ->
                    val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
                        val options = (get(complementCode) ?: emptyMap()).toMutableMap()
                        options[optionCode] = (options[optionCode] ?: 0) + quantity
                        put(complementCode, options.toMap())
                    }?.toMap() ?: HashMap<String, Map<String, Int>>()

                    quantities.value = model.copy(selectedItemQuantities = updatedQuantities)
                }
            }

            // Lowers the option's count by one and drops the option at zero or below. A complement
            // with no stored entry is left alone. Example: {a:3} becomes {a:2}, and {a:1} leaves
            // an empty map for that complement.
            override fun onOptionRemoved(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity
            ) {
                val complementCode = menuItemComplementHolder.menuItemComplementEntity.code
                val optionCode = menuItemComplementOptionEntity.code
                quantities.value?.let { model ->
                    val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
                        val options = get(complementCode)?.toMutableMap()
                        if (options != null) {
                            if ((options[optionCode] ?: 0) - 1 <= 0) {
                                options.remove(optionCode)
                            } else {
                                options[optionCode] = (options[optionCode] ?: 0) - 1
                            }
                            put(complementCode, options.toMap())
                        }
                    }?.toMap() ?: HashMap<String, Map<String, Int>>()

                    quantities.value = model.copy(selectedItemQuantities = updatedQuantities)
                }
            }

            // Starts a long press removal, in the same way onQuantityChanged starts adding.
            override fun onDecrementClick(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
                quantity: Int
            ) {
                isLongClickRemoving = true
                this@EditItemViewModel.quantity = quantity

                mainHandler.post(
                    ComplementQuantityRepeater(
                        menuItemComplementHolder,
                        menuItemComplementOptionEntity
                    )
                )
            }

            // Clears every choice of the option's complement; the option passed in is not stored.
            override fun onOptionSelected(
                menuItemComplementHolder: MenuItemComplementHolderEntity,
                menuItemComplementOptionEntity: MenuItemComplementOptionEntity
            ) {
                val complementCode = menuItemComplementHolder.menuItemComplementEntity.code
                quantities.value?.let { model ->
                    val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
                        remove(complementCode)
                    }?.toMap() ?: HashMap<String, Map<String, Int>>()

                    quantities.value = model.copy(selectedItemQuantities = updatedQuantities)
                }
            }

            // Loads the option's photo in a coroutine through GarnishPhotoLoader.
            override fun onComplementSelected(
                complementEntity: MenuItemComplementEntity,
                complementOptionEntity: MenuItemComplementOptionEntity
            ) {
                viewModelScope.launch {
                    GarnishPhotoLoader(
                        complementOptionEntity,
                        this@EditItemViewModel,
                        complementEntity
                    ).load()
                }
            }

            // Forwards the dietary filter choice; a null origin is sent as an empty string.
            override fun onSubmit(
                origin: String?,
                dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
                dishClassifications: List<DishConfigurationUiModel>
            ) {
                viewState.actions.value =
                    EditItemAction.DietaryFilter(origin.orEmpty(), dietaryRestrictions, dishClassifications)
            }

            // Opens the note editor with the current note, using the quantity argument as the
            // note's maximum length.
            override fun onPositionSelected(quantity: Int) {
                viewState.actions.value = EditItemAction.Observation(
                    observation = observationInput.value,
                    maxLength = quantity
                )
            }

            override fun onReset() {
                viewState.actions.value = EditItemAction.Dismissed
            }
        }

    // Asks for the distance state from the address coordinates, using the configured distance or
    // 2000 when none is configured. Without a latitude or longitude, it returns a source that
    // never emits, so isInDeliveryArea keeps its last value.
    private fun fetchAvailability(address: AddressEntity?): LiveData<Resource<Triple<Boolean, Float, Float>>> {
        val latitude = address?.latitude
        val longitude = address?.longitude
        val availability = if (latitude != null && longitude != null) {
            addressRepository.getDistanceState(
                latitude,
                longitude,
                configurationRepository.distanceOrderDialog?.toFloat() ?: DEFAULT_DISTANCE_TOO_FAR
            )
        } else {
            null
        }
        return availability ?: MutableLiveData()
    }

    // Sets isAddingToCart around the checkout call. On a non-null result, it saves the reorder id
    // in the background and posts the matching action; a null result posts nothing.
    private suspend fun addItem(
        menuItemData: MenuItemModel,
        quantities: QuantitiesModel,
        restaurant: RestaurantModel,
        checkoutId: CheckoutType
    ): AddItemResult {
        var rawResult = AddItemResult.SUCCESS

        isAddingToCart.value = true
        val result = addItemToCheckout(
            menuItemData,
            observationInput.value,
            quantities,
            restaurant.restaurantEntity,
            listName,
            restaurant.deliveryMethods ?: emptyList(),
            checkoutId
        )
        isAddingToCart.value = false

        if (result != null) {
            rawResult = result.first
            saveReorderItemId(rawResult)
            viewState.actions.value = result.second
        }

        return rawResult
    }

    // Removes the thumbs up or thumbs down text from the user's note. Entries are tried in order,
    // with the line break forms first so the break goes too. Each try starts from the original
    // note, and the loop stops at the first entry that changes it, so only that entry is removed
    // and recorded. With no match, the note comes back as given.
    private fun cleanObservation(observation: String): String {
        val thumbsUp = stringResourceProvider.getString(R.string.merchant_menu_menu_item_change_thumbs_up)
        val thumbsDown = stringResourceProvider.getString(R.string.merchant_menu_menu_item_change_thumbs_down)
        val excluded = listOf(
            "\n" + thumbsUp,
            thumbsUp,
            "\n" + thumbsDown,
            thumbsDown
        )
        var cleanedUp = observation
        for (excludedItem in excluded) {
            cleanedUp = observation.replace(excludedItem, "")
            if (cleanedUp != observation) {
                lastRemovedObservation = excludedItem
                break
            }
        }

        return cleanedUp
    }

    // Builds the checkout start values from the item, the merchant and its delivery methods, then
    // adds them as a single item. A missing street, district, city or state becomes an empty
    // string. A success gives SUCCESS with an AddedToBag action; a failure goes through
    // mapCheckoutError.
    private suspend fun addItemToCheckout(
        itemModel: MenuItemModel,
        observation: String?,
        quantities: QuantitiesModel,
        merchant: RestaurantEntity,
        listName: String?,
        deliveryMethods: List<DeliveryMethodEntity>,
        checkoutId: CheckoutType
    ): Pair<AddItemResult, EditItemAction>? {
        val mappedItem = menuItemModelToItemModelMapper.mapFrom(itemModel, observation, quantities)

        val selectedDeliveryMethod = legacyGetSelectedDeliveryMethod.loadAvailableDeliveryMethodEntities(
            merchant.uuid,
            deliveryMethods
        )

        val location = merchant.address?.location
        val initialValues = MerchantAddressInitialValues(
            merchant.address?.addressId,
            location?.locationId,
            street = location?.street ?: "",
            district = location?.district ?: "",
            city = location?.city ?: "",
            state = location?.state ?: "",
            country = location?.country,
            latitude = location?.lat,
            longitude = location?.lon,
            streetNumber = merchant.address?.streetNumber,
            complement = merchant.address?.complement
        )

        val initialVals = InitialCheckoutValuesModel(
            checkoutId = checkoutId,
            items = listOf(mappedItem.first),
            merchantUuid = merchant.uuid,
            merchantName = merchant.name,
            merchantLogo = merchant.logoUrl,
            merchantAddress = initialValues,
            merchantConfigs = merchant.config,
            isMarket = merchant.isMarket(),
            isMerchantClosed = merchant.isClosed,
            selectedDeliveryMethodData = selectedDeliveryMethod.toDeliveryMethod(),
            deliveryMethods = deliveryMethods.toDeliveryMethods()
        )

        return when (val result = addItemsToCheckout.addItems(initialVals)) {
            is Outcome.Success -> Pair(AddItemResult.SUCCESS, EditItemAction.AddedToBag(merchant, listName))
            is Outcome.Failure -> mapCheckoutError(result.value)
        }
    }

    // Puts back the thumbs text that cleanObservation took out of the user input.
    private fun buildObservation(observation: String): String {
        val removed = lastRemovedObservation ?: return observation
        // A blank note becomes the removed text alone.
        if (observation.isBlank()) return removed
        // The removed text is never added twice; otherwise it goes on its own line. Example: note
        // "no onions " with removed text T gives "no onions\nT".
        return if (observation.contains(removed)) {
            observation
        } else {
            observation.trim() + '\n' + removed.trim()
        }
    }

    // Each complement of the loaded item needs at least its min, counting only the stored counts
    // of its own options. Without a loaded item, the result is false. Example: min 2 with {a:1,
    // b:1} sums to 2 and passes.
    private fun areComplementsSatisfied(): Boolean {
        val menuItem = menuItem.value?.data ?: return false
        return menuItem.menuItemComplements.all { complement ->
            val selectedOptions = quantities.value?.map?.get(complement.menuItemComplementEntity.code)
            val quantity: Int = complement.menuItemComplementOptions.map {
                selectedOptions?.get(it.code) ?: 0
            }.sum()
            return@all quantity >= complement.menuItemComplementEntity.min
        }
    }

    // Builds a comma-separated label from the bag origin, access point, dish code and merchant. An
    // empty item code falls back to the item uuid, and a null access point is written as null.
    private fun buildTrackingLabel(
        itemCode: String,
        merchantUuid: String,
        itemUuid: String
    ): String {
        var vDishCode = itemCode
        vDishCode = vDishCode.ifEmpty { itemUuid }

        return "origin_feature: " + bagOrigin.listName +
            ", origin_area: " + bagOrigin.listType.value +
            ", access_point: " + accessPoint.value +
            ", dish_id: " + vDishCode +
            ", merchant_uuid: " + merchantUuid
    }

    // Only markets with a non-zero limit count, so 0 means no limit. The check is strictly
    // greater: limit 10 with 11 items is true, and with 10 items it is false.
    private fun exceedsMaxItems(
        allBagItemsCount: Int,
        merchant: RestaurantEntity
    ): Boolean {
        return merchant.isMarket() && merchant.maxItemsPerOrder != 0 && allBagItemsCount > merchant.maxItemsPerOrder
    }

    // Like exceedsMaxItems, but also true at the limit itself: limit 10 with 10 items is true.
    private fun reachesMaxItems(
        allBagItemsCount: Int,
        merchant: RestaurantEntity
    ): Boolean {
        return merchant.isMarket() && merchant.maxItemsPerOrder != 0 && allBagItemsCount >= merchant.maxItemsPerOrder
    }

    // Dietary restriction models mapped from the remote offers when the snapshot is enabled,
    // otherwise an empty list.
    private suspend fun getDishDietaryRestrictionConfigList(): List<DishDietaryRestrictionConfigurationUiModel> {
        val restrictions = if (catalogItemRemoteConfigService.isEnabled) {
            dishDietaryRestrictionsConfigToUiModelMapper.mapClassifications(catalogItemRemoteConfigService.offers)
        } else {
            null
        }
        return restrictions ?: emptyList()
    }

    // A required complement with equal min and max gets no subtitle. A required one with a range
    // gets the from/until text with min and max, for example 1 and 3. An optional one gets the
    // plural max text, where max both picks the plural form and fills the text.
    internal fun getComplementSubtitle(complementEntity: MenuItemComplementEntity): String? {
        if (complementEntity.isRequired()) {
            if (complementEntity.min == complementEntity.max) {
                return null
            }
            return stringResourceProvider.formatString(
                R.string.catalogitem_required_from_until,
                complementEntity.min,
                complementEntity.max
            )
        } else {
            return stringResourceProvider.formatPlural(
                R.plurals.item_details_garnish_max,
                complementEntity.max,
                complementEntity.max
            )
        }
    }

    // Sends a log with the session id, the merchant uuid, the codes of every option on the item
    // joined by commas, and the codes that matched no option. Null map values are sent as empty
    // strings.
    private fun logMissingComplementIds(
        menuItem: MenuItemModel,
        selectedComplementsNotFound: MutableList<String?>
    ) {
        val data = HashMap<String, String?>()
        data.put("iFoodSessionId", fingerprintProvider.sessionId())
        data.put("restaurantUuid", menuItem.menuItemEntity.restaurantUuid)
        val itemComplementsIds: MutableList<String?> =
            ArrayList<String?>()
        for (itemComplement in menuItem.menuItemComplements) {
            for (itemComplementOption in itemComplement.menuItemComplementOptions) {
                itemComplementsIds.add(itemComplementOption.code)
            }
        }

        data.put("menuItemComplements", itemComplementsIds.joinToString(","))
        data.put("selectedComplementsNotFound", selectedComplementsNotFound.joinToString(","))

        ErrorLogDispatcher.dispatch(
            "EditCheckout",
            "Item complement id not found information",
            data.mapValues { it.value.orEmpty() }
        )
    }

    // Fills every input from the Init state. orderItemId and isEditing are set before the checkout
    // load starts, so orderItem and allBagItemsCount see the right id. reloadTrigger and
    // checkoutType are set last, so the other inputs already hold values by then. A missing item
    // uuid or code becomes an empty string.
    private fun handleInitLoaded(initModel: EditItemState.Init) {
        orderItemId.value = initModel.localId
        isEditing = initModel.localId != null
        viewModelScope.launch { initializeNewCheckoutOrder() }
        bagOrigin = initModel.bagOrigin
        listName = initModel.listName
        originName = initModel.listId
        categoryInfo = initModel.categoryInfo
        shouldCheckAvailability.value = initModel.shouldVerifyAddress
        shouldShowTooFarWarning.value = initModel.shouldShowFarAddressDialog
        accessPoint.value = initModel.accessPoint
        cameFromMenu.value = initModel.cameFromRestaurantMenu
        deliveryOption.value = initModel.deliveryContext
        merchantUuid.value = initModel.merchantId
        itemId.value = initModel.itemUuid ?: ""
        itemCode.value = initModel.itemCode ?: ""
        reloadTrigger.value = Unit
        checkoutType.value = initModel.checkoutId
    }

    // Marks the checkout as loading, then posts its items as a success. postValue lets this run
    // off the main thread.
    private suspend fun initializeNewCheckoutOrder() {
        currentCheckoutItems.postValue(Resource.loading())
        val result = getCurrentCheckoutItems()
        currentCheckoutItems.postValue(Resource.success(result))
    }

    // When the loaded item has a logo url, posts the action that opens the image, titled with the
    // item's description and details. Missing texts become empty strings.
    private fun updateItemDetailsInfo() {
        val menuItem =
            menuItem.value?.data?.menuItemEntity ?: return

        menuItem.logoUrl?.let { url ->
            viewState.actions.value =
                EditItemAction.OnDishImageClick(
                    imageUrl = url,
                    topTitle = menuItem.description ?: "",
                    topSubtitle = menuItem.details ?: ""
                )
        }
    }

    // Only a timeout maps to clearing the bag. Any other error gives null, and addItem then posts
    // no action.
    private fun mapCheckoutError(error: PurchaseError): Pair<AddItemResult, EditItemAction>? {
        return if (error is PurchaseError.TimeoutError) {
            Pair(AddItemResult.CLEAR_BAG, EditItemAction.Cleared)
        } else {
            null
        }
    }

    // Stores the item id for reorder only after a successful add from the reorder access point. An
    // unset id is stored as an empty string.
    private fun saveReorderItemId(result: AddItemResult): Job {
        return viewModelScope.launch {
            if (accessPoint.value == NavigationOrigin.REORDER_DISH && result == AddItemResult.SUCCESS) {
                setReorderItemId(itemId.value ?: "")
            }
        }
    }

    // Asks for the tag of this item on the item detail screen and posts it to viewState.events. It
    // stops without posting when the item id or merchant uuid is null.
    private fun setValreDex(merchantUuid: String?, itemId: String?, campaignIds: List<String>?) {
        viewModelScope.launch {
            val valreDexTag = getValreDexTag(
                itemId ?: return@launch,
                merchantUuid ?: return@launch,
                CampaignScreen.ITEM_DETAIL,
                StoreType.RESTAURANT,
                campaignIds.orEmpty()
            )
            viewState.events.value = valreDexTag
        }
    }

    private fun reload() {
        reloadTrigger.value = Unit
    }

    private fun isBestSellerDish(): Boolean {
        return menuItem.value?.data?.menuItemEntity?.isBestSeller == true
    }

    private fun containsFreeDeliveryTag(): Boolean {
        return containsFreeDeliveryDishTag.hasMatchingTag(menuItem.value?.data?.menuItemEntity?.dishTags)
    }

    private fun isPromotionDish(): Boolean {
        return menuItem.value?.data?.menuItemEntity?.isPromotion == true
    }

    // A featured dish is a promotion opened from the menu's featured dishes.
    private fun isFeaturedDish(): Boolean {
        return isPromotionDish() && accessPoint.value == NavigationOrigin.MENU_FEATURED_DISHES
    }

    // Same update as the listener's onIncrementClick, for callers outside the listener. Nothing
    // changes while quantities has no value.
    fun incrementComplementQuantity(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        addedQuantity: Int
    ) {
        val complementCode = menuItemComplementHolder.menuItemComplementEntity.code
        val optionCode = menuItemComplementOptionEntity.code
        val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
            val options = (get(complementCode) ?: emptyMap()).toMutableMap()
            options[optionCode] = (options[optionCode] ?: 0) + addedQuantity
            put(complementCode, options.toMap())
        }?.toMap() ?: HashMap<String, Map<String, Int>>()
        quantities.value?.let {
            quantities.value = it.copy(selectedItemQuantities = updatedQuantities)
        }
    }

    // Sets the option as the only choice of its complement with count 1, like onOptionCleared.
    fun selectComplementOption(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity
    ) {
        val updatedQuantities = quantities.value?.map?.toMutableMap()?.apply {
            put(
                menuItemComplementHolder.menuItemComplementEntity.code,
                mapOf(menuItemComplementOptionEntity.code to 1)
            )
        }?.toMap() ?: HashMap<String, Map<String, Int>>()
        quantities.value?.let {
            quantities.value = it.copy(selectedItemQuantities = updatedQuantities)
        }
    }

    // Updates an existing checkout entry. If a complement is under its minimum, it only posts
    // Refreshed. The note is rebuilt with buildObservation so the removed thumbs text comes back.
    // A null mapped item ends the coroutine without calling the updater. Both outcomes send
    // UPDATE_ITEM; only success posts AddedToBag.
    fun onUpdateBagItemClick(orderItemId: String) {
        if (!areComplementsSatisfied()) {
            viewState.actions.value = EditItemAction.Refreshed
            return
        }
        val menuItem: MenuItemModel? =
            menuItem.value?.data
        val quantities: QuantitiesModel? =
            quantities.value
        if (menuItem == null || quantities == null) return
        val observationInput: String =
            buildObservation(observationInput.value ?: "")
        val updatedItem =
            menuItemModelToUpdatedCartItemMapper.mapItem(
                menuItem,
                observationInput,
                quantities
            )
        viewModelScope.launch {
            when (updateCheckoutItem.updateItem(orderItemId, updatedItem ?: return@launch)) {
                is Outcome.Success -> {
                    viewState.actions.value = EditItemAction.AddedToBag()
                    dishEventsRouter.onItemAction(ItemAction.UPDATE_ITEM)
                }

                is Outcome.Failure -> dishEventsRouter.onItemAction(ItemAction.UPDATE_ITEM)
            }
        }
    }

    // Restores a checkout entry's choices into quantities through complementsListener. It first
    // maps each option code to a count. Multi-choice complements (max above 1) add every option
    // found with its count, and single-choice ones take the first option found with count 1. Codes
    // matched on the item leave the not-found list, and any codes left over are logged.
    fun syncComplementsFromOrderItem(
        orderItem: ItemsModel.ItemModel,
        menuItem: MenuItemModel
    ) {
        val platformIds: MutableMap<String?, Int?> =
            LinkedHashMap<String?, Int?>()
        val selectedComplementsNotFound: MutableList<String?> =
            ArrayList<String?>()
        for (orderItemDetailsModel in orderItem.complements) {
            for (orderItemComplementModel in orderItemDetailsModel.options) {
                // A repeated code adds one to its stored count. Example: a code first seen with
                // quantity 2 and then seen again ends at 3.
                if (platformIds.containsKey(orderItemComplementModel.code)) {
                    platformIds.put(
                        orderItemComplementModel.code,
                        (platformIds.get(orderItemComplementModel.code) ?: 1) + 1
                    )
                } else {
                    platformIds.put(
                        orderItemComplementModel.code,
                        orderItemComplementModel.quantity
                    )
                    selectedComplementsNotFound.add(orderItemComplementModel.code)
                }
            }
        }

        for (menuItemComplementHolder in menuItem.menuItemComplements) {
            if (menuItemComplementHolder.menuItemComplementEntity.max > 1) {
                val complementsFoundOnMenu: MutableList<MenuItemComplementOptionEntity> =
                    ArrayList<MenuItemComplementOptionEntity>()
                for (menuItemComplementOption in menuItemComplementHolder.menuItemComplementOptions) {
                    if (platformIds.containsKey(menuItemComplementOption.code)) {
                        complementsFoundOnMenu.add(menuItemComplementOption)
                    }
                }

                for (menuItemComplementOption in complementsFoundOnMenu) {
                    complementsListener.onIncrementClick(
                        menuItemComplementHolder,
                        menuItemComplementOption,
                        platformIds.get(menuItemComplementOption.code) ?: 1
                    )
                    selectedComplementsNotFound.remove(menuItemComplementOption.code)
                }
            } else {
                // Options are checked in menu order, so the first one present in the entry wins.
                val menuItemComplementOption: MenuItemComplementOptionEntity? =
                    menuItemComplementHolder.menuItemComplementOptions
                        .filter({ orderComplementOption ->
                            platformIds.containsKey(orderComplementOption.code)
                        })
                        .firstOrNull()
                if (menuItemComplementOption != null) {
                    complementsListener.onOptionCleared(
                        menuItemComplementHolder,
                        menuItemComplementOption
                    )
                    selectedComplementsNotFound.remove(menuItemComplementOption.code)
                }
            }
        }
        // Leftover codes are logged together with the item's option codes and also reported as an
        // error.
        if (!selectedComplementsNotFound.isEmpty()) {
            logMissingComplementIds(menuItem, selectedComplementsNotFound)
            ErrorLogDispatcher.dispatchError(Exception("Selected item complement option code not found"))
        }
    }

    // Init sets up the screen, Loading refetches merchant and item, and Empty opens the dish
    // image. Other states are ignored.
    override fun dispatchViewAction(viewAction: EditItemState) {
        when (viewAction) {
            is EditItemState.Init -> handleInitLoaded(viewAction)
            EditItemState.Loading -> reload()
            EditItemState.Empty -> updateItemDetailsInfo()
            else -> {}
        }
    }

    // Stores the note without its thumbs text and records which text was removed.
    fun setObservation(observation: String) {
        val cleanedUp = cleanObservation(observation)
        observationInput.setValue(cleanedUp)
    }

    // True when the loaded item carries a tag that blocks vouchers; false while no item is loaded.
    fun isVoucherBlocked(): Boolean {
        val menuItem = menuItem.value?.data?.menuItemEntity

        return menuItem?.dishTags?.let { isVoucherBlockedTagUseCase.hasBlockedTag(it) } == true
    }

    // Sets the flag so getRestaurantStatus receives true for the edit confirmation, then runs the
    // add flow.
    fun onEditCheckoutConfirmed(checkoutId: CheckoutType) {
        isEditCheckoutConfirmed = true
        onAddToBagViewClick(checkoutId)
    }

    // Clears the saved merchant preference and removes the observers that init holds in fields.
    override fun onCleared() {
        super.onCleared()
        restaurantRepository.saveRestaurantPreference(null, null)
        accessPointTracker.removeObserver(mainObserver)
        restaurantAvailability.removeObserver(availabilityObserver)
        restaurantIsAvailableOnAddress.removeObserver(availableOnAddressObserver)
        restaurantEntityLiveData.removeObserver(restaurantObserver)
    }

    // Same as onEditCheckoutConfirmed, but for the reorder flag.
    fun onCheckoutReorderConfirmed(checkoutId: CheckoutType) {
        checkoutReordered = true
        onAddToBagViewClick(checkoutId)
    }

    // Changes only the item count by one; complement choices are kept.
    fun decrementQuantity() {
        quantities.value?.let {
            quantities.setValue(it.copy(itemQuantity = it.quantity - 1))
        }
    }

    fun incrementQuantity() {
        quantities.value?.let {
            quantities.setValue(it.copy(itemQuantity = it.quantity + 1))
        }
    }

    // Posts whether the merchant is a market, plus its name. A null entity gives false and a null
    // name.
    fun showRestaurantInfo() {
        viewMode = ActionButton.RESTAURANT

        val restaurant = restaurantEntityLiveData.value

        viewState.actions.value = EditItemAction.MarketMerchant(
            restaurant?.isMarket() == true,
            restaurant?.name
        )
    }

    fun trackCloseEvent() {
        dishEventsRouter.dismissDialog()
    }

    // Replaces the whole quantities model, so every complement choice is cleared along with
    // setting the new count.
    fun onQuantityChanged(quantity: Int) {
        quantities.setValue(QuantitiesModel(quantity, HashMap()))
    }

    fun getCampaignIds(): List<String> {
        return campaignConfigService.getFreeDishDeliveryTags()
    }

    // Each call bumps resumeCount, which starts a new wait in accessPointTracker.
    fun onResume() {
        val count = resumeCount.value ?: 0
        resumeCount.value = count + 1
    }

    // Stores the note as given, without cleanObservation.
    fun updateObservation(observation: String?) {
        observationInput.value = observation
    }

    // Runs the add flow in a coroutine. Without a merchant or a session address, it does nothing
    // at all. Unmet complements give REQUIRED_GARNISH_MISSING; otherwise the merchant status
    // decides which action is posted and whether the item is added. The closing tracking event is
    // sent with any result, provided the item, quantities and access point are known.
    fun onAddToBagViewClick(checkoutId: CheckoutType) {
        viewModelScope.launch {
            val restaurant = restaurantWithAddress.value?.data
            val address = currentAddress.value
            if (restaurant == null || address == null) return@launch

            var result = AddItemResult.SUCCESS
            if (!areComplementsSatisfied()) {
                result = AddItemResult.REQUIRED_GARNISH_MISSING
                viewState.actions.value = EditItemAction.Refreshed
            } else {
                // The status is computed from the availability answer, both confirmation flags,
                // the delivery area flag, and whether the delivery option is scheduled.
                val status = getRestaurantStatus.getRestaurantStatus(
                    restaurant,
                    isAvailableOnAddress.value,
                    checkoutReordered,
                    isEditCheckoutConfirmed,
                    isInDeliveryArea,
                    deliveryOption.value?.isScheduled == true
                )
                when (status) {
                    RestaurantStatus.OPENING_SOON -> {
                        result = AddItemResult.RESTAURANT_CLOSED
                        viewState.actions.value = EditItemAction.ScheduledOpening(
                            restaurant.nextOpeningHour(),
                            restaurant.restaurantEntity.merchantType
                        )
                    }

                    RestaurantStatus.SCHEDULE_DELIVERY -> {
                        result = AddItemResult.SCHEDULE_DELIVERY
                        viewState.actions.value = EditItemAction.Retried
                    }

                    RestaurantStatus.CLOSED -> {
                        result = AddItemResult.RESTAURANT_CLOSED
                        viewState.actions.value = EditItemAction.OpeningHourUpdate(
                            restaurant.nextOpeningHour(),
                            restaurant.restaurantEntity.merchantType
                        )
                    }

                    // The item is added only when the too-far warning is explicitly off. A true or
                    // unset warning posts Skipped instead.
                    RestaurantStatus.TO_FAR_LOCATION -> {
                        if (shouldShowTooFarWarning.value == false) {
                            val menuItem = itemWithMerchant.value?.data?.menuItemModel
                            val quantities = quantities.value
                            if (menuItem != null && quantities != null) {
                                result = addItem(menuItem, quantities, restaurant, checkoutId)
                            }
                        } else {
                            viewState.actions.value = EditItemAction.Skipped
                        }
                    }

                    // Remembers the failing address and posts the action to pick another one.
                    RestaurantStatus.UNAVAILABLE_ADDRESS -> {
                        this@EditItemViewModel.address = currentAddress.value
                        result = AddItemResult.DELIVERY_AREA
                        viewState.actions.value =
                            EditItemAction.RestaurantAddress(restaurant.restaurantEntity, address)
                    }

                    RestaurantStatus.SUCCESS -> {
                        val menuItem = itemWithMerchant.value?.data?.menuItemModel
                        val quantities = quantities.value
                        if (menuItem != null && quantities != null) {
                            result = addItem(menuItem, quantities, restaurant, checkoutId)
                        }
                    }

                    else -> {}
                }
            }

            val menuItem = itemWithMerchant.value?.data?.menuItemModel
            val quantities = quantities.value
            val accessPoint = accessPoint.value
            if (menuItem != null && quantities != null && accessPoint != null) {
                // The price reported is the unit price with the chosen complements, not multiplied
                // by the quantity. Without complements, or with a null price, it is zero.
                val totalPrice = if (menuItem.menuItemComplements != null) {
                    menuItem.calculateItemTotalPrice(
                        restaurant.restaurantEntity.isIndividualCharging,
                        quantities.map
                    ) ?: BigDecimal.valueOf(0L)
                } else {
                    BigDecimal.valueOf(0L)
                }
                val dishLogoUrl = menuItem.menuItemEntity.dishLogoUrl
                // Counts the options with a non-blank logo across all complements.
                val complementImagesCount = menuItem.menuItemComplements?.sumOf { complement ->
                    complement.menuItemComplementOptions.filter { !it.logoUrl.isNullOrBlank() }.size
                }
                dishEventsRouter.clickAddItem(
                    restaurant.restaurantEntity,
                    listName,
                    categoryInfo?.id,
                    categoryInfo?.name,
                    observationInput.value,
                    quantities,
                    accessPoint,
                    bagOrigin,
                    result,
                    isBestSellerDish(),
                    isFeaturedDish(),
                    isPromotionDish(),
                    ItemAccessPoint.DISH_SCREEN,
                    !dishLogoUrl.isNullOrEmpty(),
                    garnishWithPhotoQtt = complementImagesCount,
                    feature = ItemEntryMode.ITEM_DETAILS.value,
                    menuItemCode = menuItem.menuItemEntity.code,
                    menuItemComplements = menuItem.menuItemComplements,
                    menuItemDescription = menuItem.menuItemEntity.description,
                    menuItemDetails = menuItem.menuItemEntity.details,
                    menuItemUnitOriginalPrice = menuItem.menuItemEntity.unitOriginalPrice,
                    menuItemUnitPrice = menuItem.menuItemEntity.unitPrice,
                    menuItemUnitMinPrice = menuItem.menuItemEntity.unitMinPrice,
                    menuItemUnitPromotionalPrice = menuItem.menuItemEntity.unitPromotionalPrice,
                    menuItemId = menuItem.menuItemEntity.menuItemId,
                    unitPrice = totalPrice
                )
            }
        }
    }

    // Clears the checkout and the session, then closes the screen.
    fun onClearBag() {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            sessionRepository.clear()
            dismissEvent.postCall()
        }
    }

    // The max-items popup was shown: the reached state is cleared so it is not shown again for the
    // same count.
    fun onMaxItemsPopupShown() {
        orderItemLimit.value?.let { orderItemLimit.value = it.copy(limitReached = false) }
    }

    fun onDietaryRestrictionClick(origin: String) {
        dishDietaryRestrictionEventsRouter.onResult(origin)
    }

    // Both outcomes send REMOVE_ITEM; only success posts AddedToBag.
    fun onRemoveFromBagClick(orderItemId: String) {
        viewModelScope.launch {
            when (removeCheckoutItemUseCase(orderItemId)) {
                is Outcome.Success -> {
                    viewState.actions.value = EditItemAction.AddedToBag()
                    dishEventsRouter.onItemAction(ItemAction.REMOVE_ITEM)
                }

                is Outcome.Failure -> dishEventsRouter.onItemAction(ItemAction.REMOVE_ITEM)
            }
        }
    }

    fun onAddressClick() {
        viewState.actions.value = EditItemAction.Opened
    }

    // Repeats a complement quantity change while the option is long pressed, a bit faster each step.
    inner class ComplementQuantityRepeater(
        private val complementHolderEntity: MenuItemComplementHolderEntity,
        private val menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        private val quantityAddedOnLongClick: Int = 1
    ) : Runnable {

        /**
         * Each step changes the count by one and posts a new repeater with the step number plus
         * one, after the delay computeDelay gives for the current step. Adding stops once quantity
         * reaches the complement's max, and removing stops at 0. When both flags are false, the
         * run does nothing, which ends the chain.
         */
        override fun run() {
            if (isLongClickAdding) {
                if (quantity < complementHolderEntity.menuItemComplementEntity.max) {
                    quantity++
                    complementsListener.onIncrementClick(complementHolderEntity, menuItemComplementOptionEntity, 1)
                    mainHandler.postDelayed(
                        ComplementQuantityRepeater(
                            complementHolderEntity,
                            menuItemComplementOptionEntity,
                            quantityAddedOnLongClick + 1
                        ), computeDelay(
                            quantityAddedOnLongClick
                        )
                    )
                } else {
                    isLongClickAdding = false
                }
            } else if (isLongClickRemoving) {
                if (quantity > 0) {
                    quantity--
                    complementsListener.onOptionRemoved(complementHolderEntity, menuItemComplementOptionEntity)
                    mainHandler.postDelayed(
                        ComplementQuantityRepeater(
                            complementHolderEntity,
                            menuItemComplementOptionEntity,
                            quantityAddedOnLongClick + 1
                        ), computeDelay(
                            quantityAddedOnLongClick
                        )
                    )
                } else {
                    isLongClickRemoving = false
                }
            }
        }

        /**
         * Example: step 1 waits 300 ms and step 5 waits 260 ms; from step 21 on, the wait stays at
         * 100 ms.
         */
        private fun computeDelay(quantityAddedOnLongClick: Int): Long {
            return (longPressDelay - quantityAddedOnLongClick * LONG_PRESS_DELAY_REDUCTION)
                .coerceAtLeast(MINIMUM_LONG_PRESS_DELAY)
        }
    }

    companion object {
        /**
         * Per-step cut and lower bound for the long press wait, used by computeDelay.
         */
        private const val LONG_PRESS_DELAY_REDUCTION = 10
        private const val MINIMUM_LONG_PRESS_DELAY: Long = 100
        /**
         * Distance passed to getDistanceState when the configuration has none.
         */
        private const val DEFAULT_DISTANCE_TOO_FAR = 2000f
    }
}
