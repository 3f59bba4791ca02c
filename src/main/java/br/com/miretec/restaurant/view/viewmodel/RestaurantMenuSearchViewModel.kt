/*
 * Backs a restaurant menu search screen: the restaurant uuid and the typed query feed switchMapped
 * LiveData chains that load the restaurant and the search results, and the current session address
 * feeds the delivery-area and distance checks. `setRestaurantInfo` must run first, because nothing
 * loads until `restaurantUuid` has a value. Once search results exist, the bag's order is watched,
 * and items whose in-bag flag no longer matches the order are sent back as a refresh action.
 * `onAddItemToBag` runs an ordered chain of checks, each of which either emits a one-shot `Action`
 * or adds the item, and then usually tracks the click. Observers attached with `observeForever`,
 * in `init` and in `setRestaurantInfo`, are removed in `onCleared`.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.os.Handler

import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddItemResult
import br.com.miretec.core.events.AddItemToBag
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.isPromotion
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.getNextOpeningHour
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

/**
 * `restaurantRepository` and `menuRepository` are plain constructor parameters, not properties;
 * they are only referenced from the LiveData initializers below.
 */
class RestaurantMenuSearchViewModel @Inject constructor(
    restaurantRepository: RestaurantRepository,
    menuRepository: MenuRepository,
    private val mibeMexUseCases: MibeMexUseCases,
    private val bag: Bag,
    private val dishEventsUseCases: DishEventsUseCases,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    internal val sessionRepository: SessionRepository,
    private val addressRepository: AddressRepository
) : ViewModel() {

    /**
     * When set, this is handed to `checkoutEventsUseCases.setBagOrigin` only when an add finds the
     * bag empty; null skips that call.
     */
    var bagOrigin: BagOrigin? = null

    /**
     * One-shot commands for the screen, delivered through the `action` SingleLiveEvent.
     */
    sealed class Action {
        class ShowDishCard(
            val restaurant: RestaurantEntity,
            val itemMenuEntity: MenuItemEntity,
            val menuCategoryEntity: MenuCategoryEntity,
            val isPromotion: Boolean,
            val position: Int
        ) : Action()

        object ShowRestaurantWithoutScheduleAlert : Action()
        class ShowRestaurantOpeningSoonAlert(val nextOpeningHour: OpeningHourEntity?) : Action()
        object ShowRestaurantNotOpeningSoonAlert : Action()
        class ShowUnavailableOnAddressAlert(val restaurantModel: RestaurantModel, val address: AddressEntity) :
            Action()

        object ShowContextActionCard : Action()
        object ShowClearBagAlert : Action()
        object ShowInvalidDishAlert : Action()
        /**
         * Carries every argument of `onAddItemToBag`, so that confirming the dialog through
         * `onAcceptTooFarLocationClick` can replay the same add.
         */
        class ShowTooFarLocationDialog(
            val restaurantModel: RestaurantModel,
            val menuCategoryEntity: MenuCategoryEntity,
            val menuItemModel: MenuItemModel,
            val fromPromotionSection: Boolean,
            val isBestSeller: Boolean
        ) : Action()

        /**
         * Carries the same arguments as the too-far dialog, so that
         * `onAwareClosedButScheduledClick` can replay the add.
         */
        class ShowRestaurantClosedButSchedulableDialog(
            val restaurantModel: RestaurantModel,
            val menuCategoryEntity: MenuCategoryEntity,
            val menuItemModel: MenuItemModel,
            val fromPromotionSection: Boolean,
            val isBestSeller: Boolean
        ) : Action()

        /**
         * Holds only the items whose `isAddedToBag` was just rewritten; the list may be empty.
         */
        class RefreshRestaurantMenu(val menuList: List<MenuItemModel>) : Action()
    }

    private val restaurantId = MutableLiveData<Long>()
    /**
     * Source of both the `restaurant` and `searchResult` chains; until it is set, neither of them
     * emits.
     */
    internal val restaurantUuid = MutableLiveData<String>()
    internal val query = MutableLiveData<String>()
    internal val action = SingleLiveEvent<Action>()
    private var requestId: String? = null

    private var restaurantModel: RestaurantModel? = null

    /**
     * A new uuid swaps in a new repository source; `trackTimerRunnable` reads the main food type
     * from the latest value.
     */
    internal val restaurant: LiveData<Resource<RestaurantModel>> =
        Transformations.switchMap(this.restaurantUuid) {
            restaurantRepository.getRestaurantByUuid(it)
        }

    /**
     * Each uuid builds a fresh inner switchMap over `query`, so a new query re-runs the search for
     * the current uuid. The inner switchMap only calls `searchMenu` once `query` holds a value.
     */
    internal val searchResult: LiveData<Resource<Pair<String, List<MenuCategoryModel>>>> =
        Transformations.switchMap(this.restaurantUuid) { uuid ->
            Transformations.switchMap(query) { text ->
                menuRepository.searchMenu(uuid, text)
            }
        }

    /**
     * While null, `trackTimerRunnable` tracks nothing.
     */
    internal var totalDishesCount: Int? = null

    /**
     * Sent as the result count when the timer fires; null is sent as 0.
     */
    internal var currentResultCount: Int? = null

    /**
     * Both the availability chain and the too-far chain switch on this session address.
     */
    private val address = sessionRepository.address

    /**
     * Created lazily, on first access in `setRestaurantInfo` after `restaurantUuid` is set, so the
     * uuid passed to the repository has already been assigned.
     */
    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        Transformations.switchMap(address) {
            restaurantRepository.isRestaurantAvailableOnAddress(restaurantUuid.value, it)
        }
    }

    /**
     * Does nothing with the values; it only keeps the lazy LiveData observed, so that
     * `onAddItemToBag` can read its `value`.
     */
    private val restaurantIsAvailableObserver = Observer<Resource<Boolean>> { }

    /**
     * `Handler()` binds to the Looper of the thread that constructs the ViewModel.
     */
    internal val handler = Handler()

    /**
     * Reads the query, request id and counts when it fires, not when it is scheduled.
     */
    internal val trackTimerRunnable = Runnable {
        totalDishesCount?.let {
            mibeMexUseCases.eventRestaurantMenuSearch(
                restaurantUuid = restaurantUuid.value,
                query = query.value,
                totalDishesCount = it,
                requestId = requestId,
                mainCategory = restaurant.value?.data?.restaurantEntity?.mainFoodType?.description,
                resultCount = currentResultCount ?: 0
            )
        }
    }

    /**
     * Written only by `tooFarLocationObserver`.
     */
    private var tooFarLocation = false
    private var distanceBetween: Float? = null
    private var distanceConfig: Float? = null
    /**
     * This flag and the next are only ever set to true in the code shown, so once a dialog is
     * confirmed it is not shown again for this ViewModel.
     */
    private var acceptedTooFarLocation: Boolean = false
    private var awareClosedButSchedulable: Boolean = false

    /**
     * A null order posts `clearBagAction` and still refreshes, which marks every search item as
     * not in the bag.
     */
    private val bagObserver = Observer<OrderModel?> {
        if (it == null) {
            clearBagAction.postCall()
        }

        findChangedItems(it)
    }

    // Emits the search items whose bag state no longer matches the order, updated to the order's state
    private fun findChangedItems(order: OrderModel?) {
        // False when the order or its items are null. Otherwise it compares this item's code with
        // the codes of the order items.
        fun MenuItemModel.containsInOrder() =
            order?.items?.map { it.orderItemEntity.code }?.contains(menuItemEntity.code) ?: false

        // With a null order or null items, every item counts as changed. For example, an item
        // flagged as added with code C, against an order holding codes A and B, is changed and
        // gets reset to false.
        fun MenuItemModel.isChanged() = order?.items?.let { isAddedToBag != containsInOrder() } ?: true

        // Keeps categories that have at least one changed item, then flattens them to just those
        // items. `onEach` mutates the models in place. Without search data, an empty list is still
        // emitted.
        val menuList = searchResult.value?.data?.second?.filter { category ->
            category.menuItems.isNotEmpty() && category.menuItems.any { it.isChanged() }
        }?.flatMap {
            it.menuItems.filter { item -> item.isChanged() }.onEach { item -> item.isAddedToBag = item.containsInOrder() }
        } ?: emptyList()

        // Uses `setValue`, so this must run on the main thread. Both `bagObserver` and
        // `onAddItemToBag` call it.
        action.value = Action.RefreshRestaurantMenu(menuList)
    }

    /**
     * An address without both coordinates switches to an empty MutableLiveData that never emits.
     * The observer then does not run, and the previous too-far state stays.
     */
    private val tooFarLocationLiveData: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        Transformations.switchMap(address) {
            val latitude = it.latitude
            val longitude = it.longitude
            if (latitude != null && longitude != null) {
                addressRepository.addressTooFar(latitude, longitude)
            } else {
                MutableLiveData()
            }
        }

    /**
     * Only a SUCCESS resource whose first element is true marks the location as too far. The two
     * distances are copied whatever the status, and they may be null.
     */
    private val tooFarLocationObserver = Observer<Resource<Triple<Boolean, Float, Float>>?> {
        tooFarLocation = when (it?.status) {
            Status.SUCCESS -> it?.data?.first == true
            else -> false
        }

        distanceBetween = it?.data?.second
        distanceConfig = it?.data?.third
    }

    /**
     * Fired by `postCall` from `bagObserver` when the bag's order becomes null.
     */
    val clearBagAction = SingleLiveEvent<Unit>()

    /**
     * Returning null leaves the switchMap without a source, so bag changes are only observed once
     * a non-null search result has arrived.
     */
    private val bagLiveData: LiveData<OrderModel> =
        Transformations.switchMap(searchResult, object : Function<Resource<Pair<String, List<MenuCategoryModel>>>, LiveData<OrderModel>> {
            override fun apply(input: Resource<Pair<String, List<MenuCategoryModel>>>?): LiveData<OrderModel>? {
                return if (input != null) {
                    bag.getSensibleOrderLiveData()
                } else {
                    null
                }
            }
        })

    /**
     * `observeForever` lets these chains run without a lifecycle owner; `onCleared` detaches them.
     */
    init {
        tooFarLocationLiveData.observeForever(tooFarLocationObserver)
        bagLiveData.observeForever(bagObserver)
    }

    /**
     * Both ids must be non-null, otherwise the call does nothing. The uuid is assigned before the
     * lazy availability LiveData is first touched.
     */
    fun setRestaurantInfo(restaurantId: Long?, restaurantUuid: String?) {
        if (restaurantId != null && restaurantUuid != null) {
            this.restaurantId.value = restaurantId
            this.restaurantUuid.value = restaurantUuid
            restaurantIsAvailableOnAddress.observeForever(restaurantIsAvailableObserver)
        }
    }

    fun onInputTextChange(inputText: String) {
        query.value = inputText
    }

    fun onItemMenuClick(
        restaurant: RestaurantEntity,
        itemMenuEntity: MenuItemEntity,
        menuCategoryEntity: MenuCategoryEntity,
        position: Int
    ) {
        action.value = Action.ShowDishCard(
            restaurant,
            itemMenuEntity,
            menuCategoryEntity,
            isPromotion = itemMenuEntity.isPromotion(),
            position = position
        )
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    /**
     * Acts as a debounce: each call cancels the pending run and restarts the 2000 ms delay, so
     * only the last call in a burst is tracked.
     */
    internal fun scheduleTrackTimerTask() {
        handler.removeCallbacks(trackTimerRunnable)
        handler.postDelayed(trackTimerRunnable, TRACK_TIMEOUT)
    }

    /**
     * Undoes the `observeForever` calls and the pending timer. Touching the lazy property here
     * creates it if `setRestaurantInfo` never ran.
     */
    override fun onCleared() {
        handler.removeCallbacks(trackTimerRunnable)
        tooFarLocationLiveData.removeObserver(tooFarLocationObserver)
        bagLiveData.removeObserver(bagObserver)
        restaurantIsAvailableOnAddress.removeObserver(restaurantIsAvailableObserver)
    }

    /**
     * Records acceptance first, so the replayed add skips the too-far branch.
     */
    fun onAcceptTooFarLocationClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        acceptedTooFarLocation = true
        onAddItemToBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    /**
     * Records awareness first, so the replayed add skips the closed-but-schedulable branch.
     */
    fun onAwareClosedButScheduledClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        awareClosedButSchedulable = true
        onAddItemToBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    fun onClearBag() {
        bag.shouldNotCollapseScreen = false
        bag.clearOrder()
    }

    /**
     * Does nothing, not even tracking, while the session address is null. Checks run in order:
     * closed and opening today, closed and not opening today, closed but schedulable, too far,
     * other restaurant in the bag, address unavailable, then the actual add. The first match wins.
     */
    fun onAddItemToBag(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        var shouldTrack = true

        address.value?.let { addressValue ->

            var result: AddItemResult = AddItemResult.SUCCESS

            val isClosed = restaurantModel.restaurantEntity.isClosed
            val supportsScheduledDelivery = restaurantModel.restaurantEntity.supportsScheduledDelivery

            // For a promotion item, opening it from the promotion section gives an exclusive price
            // and opening it elsewhere gives the other flag. A non-promotion item leaves both
            // false.
            val isExclusivePrice = fromPromotionSection && menuItemModel.menuItemEntity.isPromotion()
            val isForOneLessPrice = !fromPromotionSection && menuItemModel.menuItemEntity.isPromotion()

            // `RESTAURANT_CLOSED` covers both branches where the restaurant is closed and has no
            // scheduled delivery; they differ only in the alert.
            if (isClosed && restaurantModel.isOpeningToday() && !supportsScheduledDelivery) {
                result = AddItemResult.RESTAURANT_CLOSED
                val nextOpeningHour = restaurantModel.getNextOpeningHour()
                action.value = Action.ShowRestaurantOpeningSoonAlert(nextOpeningHour)
                // Passing null treats every search item as changed and resets its flag to false.
                findChangedItems(null)
            } else if (isClosed && !restaurantModel.isOpeningToday() && !supportsScheduledDelivery) {
                result = AddItemResult.RESTAURANT_CLOSED
                action.value = Action.ShowRestaurantNotOpeningSoonAlert
                findChangedItems(null)
            } else if (isClosed && supportsScheduledDelivery && !awareClosedButSchedulable) {
                result = AddItemResult.SCHEDULE_DELIVERY
                action.value = Action.ShowRestaurantClosedButSchedulableDialog(
                    restaurantModel = restaurantModel,
                    menuCategoryEntity = menuCategoryEntity,
                    menuItemModel = menuItemModel,
                    fromPromotionSection = fromPromotionSection,
                    isBestSeller = isBestSeller
                )
                findChangedItems(null)
            } else if (tooFarLocation && !acceptedTooFarLocation) {
                shouldTrack = false
                dishEventsUseCases.viewDistanceDialog(distanceBetween, distanceConfig)
                action.value = Action.ShowTooFarLocationDialog(
                    restaurantModel = restaurantModel,
                    menuCategoryEntity = menuCategoryEntity,
                    menuItemModel = menuItemModel,
                    fromPromotionSection = fromPromotionSection,
                    isBestSeller = isBestSeller
                )
                findChangedItems(bagLiveData.value)
            } else {
                // A null restaurant uuid skips the add entirely, but the click is still tracked
                // with `SUCCESS`.
                restaurantModel.restaurantEntity.uuid?.let {
                    // The unavailable alert shows for any address the restaurant does not deliver to.
                    val isAddressUnavailable = restaurantIsAvailableOnAddress.value?.data == false
                    // A bag holding another restaurant's items blocks the add; no click event is
                    // tracked on this path, as on the too-far one.
                    if (!bag.isSameRestaurant(it)) {
                        shouldTrack = false
                        action.value = Action.ShowClearBagAlert
                        findChangedItems(null)
                    } else if (isAddressUnavailable) {
                        result = AddItemResult.DELIVERY_AREA
                        action.value = Action.ShowUnavailableOnAddressAlert(restaurantModel, addressValue)
                        findChangedItems(bagLiveData.value)
                    } else {
                        // Checked before `addItem`, so the origin is set and the reorder id reset
                        // only for the first item of a new bag.
                        if (bag.isEmptySafe()) {
                            bagOrigin?.let { checkoutEventsUseCases.setBagOrigin(it) }
                            checkoutEventsUseCases.resetReorderId()
                        }
                        // Adds a single unit, with an empty quantities map and an empty string.
                        bag.addItem(
                            it,
                            menuItemModel,
                            Quantities(1, HashMap()),
                            "",
                            isExclusivePrice,
                            isForOneLessPrice
                        )
                    }
                }
            }

            // Every branch except the too-far one and the other-restaurant one reaches this point
            // with its own `result`.
            if (shouldTrack) {
                val isImageVisible = !menuItemModel.menuItemEntity.m_logoUrl.isNullOrBlank()
                dishEventsUseCases.clickAddItem(
                    restaurantEntity = restaurantModel.restaurantEntity,
                    dish = menuItemModel,
                    dishCardId = null,
                    mostOrderedList = listName,
                    categoryNumber = menuCategoryEntity.id,
                    categoryName = menuCategoryEntity.name,
                    categoryIds = "",
                    quantities = Quantities(1, HashMap()),
                    origin = DishFragment.Origin.RESTAURANT_MENU,
                    result = result,
                    isBestSeller = isBestSeller,
                    isExclusivePrice = isExclusivePrice,
                    isForOneLessPrice = isForOneLessPrice,
                    accessPoint = AddItemToBag.AccessPoint.RESTAURANT_SCREEN,
                    isImageVisible = isImageVisible
                )
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds used by `scheduleTrackTimerTask`.
         */
        private const val TRACK_TIMEOUT = 2000L
    }

    /**
     * Sent as `mostOrderedList` in the add-click event; it may be null.
     */
    var listName: String? = null
}
