/*
 * Drives a restaurant menu screen: it loads menu content for the restaurant whose uuid is set,
 * tracks favorite state, address availability and distance from the restaurant, and turns user
 * clicks into one-shot Action commands for the view. Dish clicks either open the dish card at once
 * or first query an offer's remaining quota, while add-to-bag clicks pass through an ordered chain
 * of checks before the item reaches the bag, logging analytics events along the way. Several
 * LiveData chains are observed forever from the two init blocks and detached in onCleared, so bag,
 * distance and quota updates are handled without any view observer.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddItemResult
import br.com.miretec.core.events.AddItemToBag
import br.com.miretec.core.events.AppMeEventsUseCases
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.isPromotion
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.getNextOpeningHour
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.entity.restaurant.toSessionFavorite
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.offers.business.Offers
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.restaurant.business.MenuBusiness
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.restaurant.data.Fidelity
import br.com.miretec.restaurant.data.MenuContent
import br.com.miretec.restaurant.data.PreviousOrder
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantMenuItem
import br.com.miretec.restaurant.view.RestaurantMenuItem.RestaurantStatus
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.removeAndAddSource
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import javax.inject.Inject

/**
 * Most click handlers keep their state in private fields, because some flows finish later inside
 * an observer: openDishCard runs after the quota check, and onAddItemToBag reads the distance
 * flags written by the distance observer.
 */
open class RestaurantMenuViewModel @Inject constructor(
    internal val restaurantRepository: RestaurantRepository,
    internal val sessionRepository: SessionRepository,
    private val mibeMexUseCases: MibeMexUseCases,
    private val meEventsUseCases: MeEventsUseCases,
    private val menuBusiness: MenuBusiness,
    private val orderEventsUseCases: OrderEventsUseCases,
    private val addressRepository: AddressRepository,
    private val bag: Bag,
    private val dishEventsUseCases: DishEventsUseCases,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val offers: Offers,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * One-shot commands for the view, delivered through the action event; every branch that needs
     * UI (dialogs, alerts, navigation, menu refresh) is expressed as one of these.
     */
    sealed class Action {
        /**
         * isTopPromotion carries the fromPromotionSection flag of the click, and the promotion
         * fields are null when the click had no offer attached.
         */
        class OpenDishCard(
            val restaurant: RestaurantEntity,
            val menuItem: MenuItemEntity,
            val menuCategoryEntity: MenuCategoryEntity,
            val availableOnAddress: Boolean,
            val requestId: String?,
            val isBestSeller: Boolean,
            val isTopPromotion: Boolean,
            val isPromotion: Boolean,
            val position: Int,
            val promotionId: String? = null,
            val promotionDescription: String? = null,
            val promotionTerms: String? = null,
            val promotionLogoUrl: String? = null
        ) : Action()

        /**
         * Emitted only by openPromotionPreselected, once a menu item and an offer both match the
         * preselected promotion id.
         */
        class OpenDishCardWithPreselectedPromotion(
            val restaurant: RestaurantEntity,
            val menuItem: MenuItemEntity,
            val promotionDescription: String? = null,
            val promotionTerms: String? = null,
            val promotionLogoUrl: String? = null
        ) : Action()

        class ShowReorderDetailsScreen(val previousOrder: PreviousOrder) : Action()
        class ShowRestaurantOpeningSoonAlert(val nextOpeningHour: OpeningHourEntity?) : Action()
        object ShowRestaurantNotOpeningSoonAlert : Action()
        /**
         * Carries every argument of the add-to-bag call so the view can hand them back to
         * onAwareClosedButScheduledClick and retry the same add.
         */
        class ShowRestaurantClosedButSchedulableDialog(
            val restaurantModel: RestaurantModel,
            val menuCategoryEntity: MenuCategoryEntity,
            val menuItemModel: MenuItemModel,
            val fromPromotionSection: Boolean,
            val isBestSeller: Boolean
        ) : Action()

        object ShowInvalidDishAlert : Action()
        /**
         * Carries the add-to-bag arguments so the view can pass them back to
         * onAcceptTooFarLocationClick, which repeats the add with the distance warning accepted.
         */
        class ShowTooFarLocationDialog(
            val restaurantModel: RestaurantModel,
            val menuCategoryEntity: MenuCategoryEntity,
            val menuItemModel: MenuItemModel,
            val fromPromotionSection: Boolean,
            val isBestSeller: Boolean
        ) : Action()

        object ShowClearBagAlert : Action()
        class ShowUnavailableOnAddressAlert(val restaurantModel: RestaurantModel, val address: AddressEntity) : Action()
        object ShowContextActionCard : Action()
        /**
         * Lists only the items whose isAddedToBag flag findChangedItems has just flipped, not the
         * whole menu.
         */
        class RefreshRestaurantMenu(val menuList: List<MenuItemModel>) : Action()
        class ShowScheduleDateDialog(
            val restaurantEntity: RestaurantEntity
        ) : Action()

        class ShowRestaurantOpeningHoursDialog(
            val restaurantEntity: RestaurantEntity
        ) : Action()

        class ShowRestaurantUnavailableOnAddressDialog(
            val district: String?,
            val addressAndNumber: String?
        ) : Action()

        /**
         * maxAllowed is the first value of the quota pair, or 1000 when the pair is missing.
         */
        class AlertPromotionMaxAllowedReached(
            val maxAllowed: Int
        ) : Action()

        object ShowRestaurantWithoutScheduleAlert : Action()
        class OpenFidelityTerms(val fidelity: Fidelity) : Action()
        object OnCartPromotionsClicked : Action()
    }

    /**
     * A SingleLiveEvent rather than plain LiveData, so each command is meant to be consumed once
     * and not replayed on re-observation.
     */
    val action = SingleLiveEvent<Action>()

    /**
     * Id and uuid are set together by setRestaurantId; the id drives the favorite lookup and the
     * uuid drives menu loading and the address availability check.
     */
    private val restaurantId = MutableLiveData<Long>()
    internal val restaurantUuid = MutableLiveData<String>()
    internal val shouldVerifyAddressLiveData = MutableLiveData<Boolean>()
    private val originLiveData = MutableLiveData<RestaurantOrigin>()
    private val requestIdLiveData = MutableLiveData<String>()
    private val itemPositionLiveData = MutableLiveData<String>()
    /**
     * Read inside the noSchedulingRestaurant source only by its current value; a change here does
     * not by itself re-run that check.
     */
    private val orderSchedulingDate: LiveData<OrderSchedulingDate> =
        sessionRepository.orderSchedulingDate
    var listName: String? = null
    var bagOrigin: BagOrigin? = null
    /**
     * Compared against promotion ids in openPromotionPreselected; it is set from outside and
     * nothing in this class clears it.
     */
    private var promotionIdPreselected: String? = null
    /**
     * Handed to menuBusiness.getMenuContent as its target; bagLiveData and findChangedItems read
     * the menu from here instead of from the Resource wrapper.
     */
    private var currentMenuContent = MutableLiveData<MenuContent>()
    /**
     * Rebuilt from the restaurant uuid together with the login state, so a new uuid, a re-emitted
     * uuid or a login change can start a fresh load.
     */
    open val menuContent: LiveData<Resource<MenuContent>> = dependsOn(restaurantUuid)
        .thenOn(sessionRepository.isLoggedLiveData())
        .toLoad { uuid, _ -> menuBusiness.getMenuContent(uuid, currentMenuContent) }
    private val isFavorite = dependsOn(restaurantId)
        .toLoad { sessionRepository.isRestaurantFavorite(it) }
    /**
     * Lazy because it reads address, which is declared below; a plain initializer would run before
     * address is assigned and see null.
     */
    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        dependsOn(restaurantUuid)
            .thenOn(address)
            .toLoad { uuid, address -> restaurantRepository.isAvailableOnAddress(uuid, address) }
    }

    open fun getRestaurantIsAvailableOnAddressLiveData(): LiveData<Resource<Boolean>> = restaurantIsAvailableOnAddress

    private val address = sessionRepository.address
    /**
     * A counter rather than a flag: each onResume stores a new number, so eventView fires once per
     * resume.
     */
    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> { }
    private val noSchedulingRestaurantObserver = Observer<Unit> { }

    open fun getIsFavoriteLiveData(): LiveData<Boolean> = isFavorite

    private var restaurantModel: RestaurantModel? = null
    /**
     * A null order (no active order) also posts clearBagAction; in both cases the menu marks are
     * reconciled with the order.
     */
    private val bagObserver = Observer<OrderModel?> {
        if (it == null) {
            clearBagAction.postCall()
        }
        findChangedItems(it)
    }
    /**
     * Follows the session address; when latitude or longitude is missing it switches to an empty
     * MutableLiveData, so the distance flags keep their previous values.
     */
    private val tooFarLocationLiveData: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        Transformations.switchMap(address) {
            val latitude = it.latitude
            val longitude = it.longitude
            (if (latitude != null && longitude != null) {
                addressRepository.addressTooFar(latitude, longitude)
            } else null) ?: MutableLiveData()
        }
    /**
     * Written only by tooFarLocationObserver; the two distances are passed to the distance-dialog
     * analytics event.
     */
    private var tooFarLocation: Boolean = false
    private var distanceBetween: Float? = null
    private var distanceConfig: Float? = null
    /**
     * Set by onAcceptTooFarLocationClick; nothing in this class resets it to false, so after one
     * acceptance later adds skip the distance dialog.
     */
    private var acceptedTooFarLocation: Boolean = false
    val clearBagAction = SingleLiveEvent<Unit>()
    /**
     * Set by onAwareClosedButScheduledClick and, like acceptedTooFarLocation, never reset in this
     * class.
     */
    private var awareClosedButSchedulable: Boolean = false
    /**
     * Starts tracking the bag only once menu content exists, since findChangedItems needs the menu
     * to compare against; while content is null no source is attached.
     */
    private val bagLiveData = Transformations.switchMap(currentMenuContent) { content ->
        if (content != null) {
            bag.sensibleOrderLiveData
        } else null
    }

    /**
     * Holds the promotion id whose quota is being checked; null detaches the offers source through
     * the switchMap below.
     */
    private var needCheckMaxAllowedLeftForPromotion = SingleLiveEvent<String>()
    /**
     * The pair is read as (maximum allowed, remaining allowed) by
     * maxAllowedLeftForActivePromotionObserver.
     */
    private val maxAllowedLeftForActivePromotion: LiveData<Resource<Pair<Int, Int>>> =
        Transformations.switchMap(needCheckMaxAllowedLeftForPromotion) {
            if (it != null) offers.getMaxAllowedDataForPromotionById(it) else MutableLiveData()
        }

    /**
     * Fires Unit each time pendingEventView changes, that is once per onResume while observed.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) { value = Unit }
    }

    /**
     * Emits ShowRestaurantWithoutScheduleAlert when loaded content shows a restaurant that has no
     * scheduled delivery while the session already holds a scheduling date.
     */
    private val noSchedulingRestaurant = MediatorLiveData<Unit>().apply {
        removeAndAddSource(menuContent) { resource ->
            val restaurant = resource?.data?.restaurantModel?.restaurantEntity
            // All three must hold: a restaurant in the loaded data, a scheduling date set in the
            // session, and no scheduled-delivery support.
            if (restaurant != null && orderSchedulingDate.value != null && !restaurant.supportsScheduledDelivery) {
                action.value = Action.ShowRestaurantWithoutScheduleAlert
            }
        }
    }

    /**
     * Observed forever so these mediators stay active and their sources run with no screen
     * attached; onCleared removes both observers.
     */
    init {
        eventView.observeForever(eventViewObserver)
        noSchedulingRestaurant.observeForever(noSchedulingRestaurantObserver)
    }

    /**
     * Ignores the call unless both ids are present, and writes only when one of them differs, so
     * re-entering the screen with the same restaurant does not trigger another load.
     */
    open fun setRestaurantId(restaurantId: Long?, restaurantUuid: String?) {
        if (restaurantId != null && restaurantUuid != null) {
            if (this.restaurantId.value != restaurantId || this.restaurantUuid.value != restaurantUuid) {
                this.restaurantId.value = restaurantId
                this.restaurantUuid.value = restaurantUuid
            }
        }
    }

    /**
     * Writes only on change, avoiding a redundant emission to observers of
     * shouldVerifyAddressLiveData.
     */
    open fun setShouldVerifyAddress(shouldVerifyAddress: Boolean) {
        if (shouldVerifyAddressLiveData.value != shouldVerifyAddress) {
            shouldVerifyAddressLiveData.value = shouldVerifyAddress
        }
    }

    /**
     * Only a true argument emits the alert; false leaves the current action untouched.
     */
    fun setShowInvalidDishAlert(showInvalidDishAlert: Boolean) {
        if (showInvalidDishAlert) {
            action.value = Action.ShowInvalidDishAlert
        }
    }

    fun setOrigin(origin: RestaurantOrigin?) {
        originLiveData.value = origin
    }

    fun setRequestId(requestId: String?) {
        requestIdLiveData.value = requestId
    }

    fun setItemPosition(itemPosition: String?) {
        itemPositionLiveData.value = itemPosition
    }

    /**
     * Starting from 0 when unset, the first resume stores 1, the next 2, and so on.
     */
    fun onResume() {
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    /**
     * isActivated is the state before the click: true means the restaurant is a favorite now and
     * gets removed, false means it gets saved. Nothing happens while menu content has no
     * restaurant loaded.
     */
    fun onFavoriteButtonClick(isActivated: Boolean) {
        val email = sessionRepository.getAccountSync().email
        menuContent.value?.data?.restaurantModel?.restaurantEntity?.let { restaurant ->
            if (isActivated) {
                meEventsUseCases.clickFavoriteRestaurant(restaurant, AppMeEventsUseCases.ClickType.REMOVE)
                sessionRepository.removeSessionFavorite(restaurant.toSessionFavorite(email))
            } else {
                meEventsUseCases.clickFavoriteRestaurant(restaurant, AppMeEventsUseCases.ClickType.SAVE)
                sessionRepository.saveSessionFavorite(restaurant.toSessionFavorite(email))
            }
        }
    }

    /**
     * Snapshot of the last onMenuItemClick, read by openDishCard; the lateinit fields make
     * openDishCard throw if it runs before any click has set them.
     */
    private lateinit var restaurantEntity: RestaurantEntity
    private var offerModel: OfferModel? = null
    private lateinit var menuCategoryEntity: MenuCategoryEntity
    private lateinit var itemMenuEntity: MenuItemEntity
    private var availableOnAddress: Boolean = false
    private var position: Int = 0
    private var isPromotion: Boolean = false
    private var isTopPromotion: Boolean = false
    private var isBestSeller: Boolean = false

    /**
     * With an offer, the dish card waits for the quota check and opens from
     * maxAllowedLeftForActivePromotionObserver; without one it opens at once. All arguments are
     * stored first because the delayed path no longer has them.
     */
    fun onMenuItemClick(
        restaurant: RestaurantEntity,
        itemMenuEntity: MenuItemEntity,
        menuCategoryEntity: MenuCategoryEntity,
        offerModel: OfferModel? = null,
        availableOnAddress: Boolean,
        position: Int,
        isBestSeller: Boolean,
        fromPromotionSection: Boolean
    ) {
        this.isTopPromotion = fromPromotionSection
        this.isPromotion = itemMenuEntity.isPromotion()
        this.restaurantEntity = restaurant
        this.itemMenuEntity = itemMenuEntity
        this.menuCategoryEntity = menuCategoryEntity
        this.offerModel = offerModel
        this.availableOnAddress = availableOnAddress
        this.position = position
        this.isBestSeller = isBestSeller

        if (offerModel != null) {
            // check maximum allowed left of promotion
            needCheckMaxAllowedLeftForPromotion.value = offerModel.offersPromotionEntity.promotionId
        } else {
            openDishCard()
        }
    }

    /**
     * Promotion fields come from the stored offerModel and are all null when the click had no
     * offer; the request id is the latest value from setRequestId.
     */
    private fun openDishCard() {
        val promotionId = offerModel?.offersPromotionEntity?.promotionId
        val promotionDescription = offerModel?.offersPromotionEntity?.promotionDescription
        val promotionTerms = offerModel?.offersPromotionEntity?.terms
        val promotionLogoUrl = offerModel?.offersPromotionEntity?.imageUrl
        action.value = Action.OpenDishCard(
            restaurantEntity, itemMenuEntity, menuCategoryEntity,
            availableOnAddress, requestIdLiveData.value, isBestSeller, isTopPromotion, isPromotion,
            position, promotionId, promotionDescription, promotionTerms, promotionLogoUrl
        )
    }

    /**
     * Navigation is emitted before the reorder analytics event; the position is the card's
     * position in the list.
     */
    fun onPreviousOrderClick(previousOrder: PreviousOrder, position: Int) {
        action.value = Action.ShowReorderDetailsScreen(previousOrder)
        orderEventsUseCases.clickReorderCard(OrderDetailsFragment.AccessPoint.MENU, position)
    }

    /**
     * Writing the same value back makes the uuid LiveData emit again, which re-runs the menu and
     * availability loads that depend on it.
     */
    fun onTryAgainClick() {
        restaurantUuid.value = restaurantUuid.value
    }

    /**
     * Only updates the repository's closed flag; any menu refresh comes from the repository's own
     * data.
     */
    fun onClosingCountDownFinish(uuid: String, isClosed: Boolean) {
        restaurantRepository.updateRestaurantClosedState(uuid, isClosed)
    }

    /**
     * Setting the uuid, even to the same value, re-emits it and reloads the menu now that the
     * restaurant opens.
     */
    fun onOpeningCountDownFinish(uuid: String) {
        restaurantUuid.value = uuid
    }

    fun onSectionChange(categoryPosition: Int) {
        mibeMexUseCases.clickMenuCategoriesOptions(categoryPosition)
    }

    /**
     * Marks the distance warning as accepted before retrying, so the retried add passes the
     * too-far check.
     */
    fun onAcceptTooFarLocationClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        this.acceptedTooFarLocation = true
        onAddItemToBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    /**
     * Marks the closed-but-schedulable warning as acknowledged before retrying, so the retried add
     * passes that check.
     */
    fun onAwareClosedButScheduledClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        this.awareClosedButSchedulable = true
        onAddItemToBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    /**
     * Brings every menu item's isAddedToBag in line with the given order and tells the view which
     * items flipped.
     */
    private fun findChangedItems(order: OrderModel?) {
        // Returns null when the order or its items are null, so with a null order every item
        // counts as changed: a Boolean never equals null.
        val inOrder: MenuItemModel.() -> Boolean? = { order?.items?.any { it.orderItemEntity.code == this.menuItemEntity.code } }
        val menu = currentMenuContent.value?.menu
        // Example with order null: an item with isAddedToBag true gives true != null, so it is
        // listed and reset to false; the same happens to items already false. With an order
        // holding code X, only items whose flag disagrees with membership of X are listed.
        val menuList = menu?.filter { menuCategory ->
            menuCategory.menuItems.any { it.isAddedToBag != it.inOrder() }
        }?.flatMap { menuCategory ->
            menuCategory.menuItems.filter { it.isAddedToBag != it.inOrder() }.also {
                it.forEach {
                    // The list is computed before the loop, so it keeps the items that changed and
                    // not the ones left unchanged.
                    it.isAddedToBag = it.inOrder() ?: false
                }
            }
        }.orEmpty()
        // Without a loaded restaurant no refresh is sent, although the flags above were already
        // updated.
        currentMenuContent.value?.restaurantModel?.let {
            restaurantModel = it
            action.value = Action.RefreshRestaurantMenu(menuList)
        }
    }

    /**
     * The checks run in a fixed order and only the first match acts: closed and opening today;
     * closed on another day; closed but schedulable and not yet acknowledged; too far and not yet
     * accepted; different restaurant in the bag; unavailable at this address. Each blocking branch
     * calls findChangedItems so an optimistic "added" mark on the item is reverted.
     */
    fun onAddItemToBag(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    ) {
        // Without a session address the method stops before any check or analytics event.
        val address = address.value ?: return
        var addItemResult = AddItemResult.SUCCESS
        val restaurantIsClosed: Boolean = restaurantModel.restaurantEntity.isClosed
        val restaurantSupportsSchedule: Boolean =
            restaurantModel.restaurantEntity.supportsScheduledDelivery
        // Scheduling needs both the restaurant's support and the app configuration; either one
        // false means a closed restaurant blocks the add.
        val isSchedulable: Boolean =
            restaurantSupportsSchedule && configurationRepository.isSchedulable()
        var isAddItemToBag = true

        // A promotion item counts as a promotion when clicked from the promotion section and as a
        // combo anywhere else; a non-promotion item is neither.
        val needVerifyPromotionInput = fromPromotionSection && menuItemModel.menuItemEntity.isPromotion()
        val needVerifyComboInput = !fromPromotionSection && menuItemModel.menuItemEntity.isPromotion()

        // Example: closed, opening later today, not schedulable gives the opening-soon alert with
        // the next opening hour, and the click is logged as RESTAURANT_CLOSED.
        if (restaurantIsClosed && restaurantModel.isOpeningToday() && !isSchedulable) {
            // Show open soon alert
            addItemResult = AddItemResult.RESTAURANT_CLOSED
            val nextOpeningHour = restaurantModel.getNextOpeningHour()
            action.value = Action.ShowRestaurantOpeningSoonAlert(nextOpeningHour)
            findChangedItems(null)
        } else if (restaurantIsClosed && !restaurantModel.isOpeningToday() && !isSchedulable) {
            // Show warning alert
            addItemResult = AddItemResult.RESTAURANT_CLOSED
            action.value = Action.ShowRestaurantNotOpeningSoonAlert
            findChangedItems(null)
        } else if (restaurantIsClosed && isSchedulable && !awareClosedButSchedulable) {
            // Show schedule delivery alert
            addItemResult = AddItemResult.SCHEDULE_DELIVERY
            action.value = Action.ShowRestaurantClosedButSchedulableDialog(
                restaurantModel,
                menuCategoryEntity,
                menuItemModel, fromPromotionSection, isBestSeller
            )
            findChangedItems(null)
        } else if (tooFarLocation && !acceptedTooFarLocation) {
            // Alert user that the address is too far from the restaurant
            isAddItemToBag = false
            dishEventsUseCases.viewDistanceDialog(distanceBetween, distanceConfig)
            action.value = Action.ShowTooFarLocationDialog(
                restaurantModel,
                menuCategoryEntity,
                menuItemModel, fromPromotionSection, isBestSeller
            )
            // Passes the current bag order rather than null, so items really in the bag keep their
            // marks and only the optimistic mark is reverted.
            findChangedItems(bagLiveData.value)
        } else {
            // When the restaurant has no uuid none of the branches below run and addItemResult
            // stays SUCCESS.
            restaurantModel.restaurantEntity.uuid?.let { newOrderRestaurantUuid ->
                val showUnavailableAddressAlert = restaurantIsAvailableOnAddress.value?.data == false

                // Checked before address availability, so a bag from another restaurant always
                // produces the clear-bag alert first.
                if (!bag.isSameRestaurant(newOrderRestaurantUuid)) {
                    // ClearBag Alert will be shown to user
                    action.value = Action.ShowClearBagAlert
                    findChangedItems(null)
                    // The clear-bag and too-far cases skip the click event. Every other blocking
                    // branch still logs clickAddItem with its result code.
                    isAddItemToBag = false
                } else if (showUnavailableAddressAlert) {
                    addItemResult = AddItemResult.DELIVERY_AREA
                    action.value = Action.ShowUnavailableOnAddressAlert(restaurantModel, address)
                    findChangedItems(bagLiveData.value)
                } else {
                    // The bag origin and reorder id are reset only when this item starts a new
                    // bag, not on later additions.
                    if (bag.isEmptySafe()) {
                        bagOrigin?.let { origin -> checkoutEventsUseCases.setBagOrigin(origin) }
                        checkoutEventsUseCases.resetReorderId()
                    }

                    // Always adds one unit with no options and an empty observation, the same
                    // values reported to clickAddItem below.
                    bag.addItem(newOrderRestaurantUuid, menuItemModel, Quantities(1, HashMap()), "", needVerifyPromotionInput, needVerifyComboInput)
                }
            }
        }

        // Runs for successful adds and for the closed and delivery-area outcomes, using
        // addItemResult to tell them apart.
        if (isAddItemToBag) {
            val hasLogo = !menuItemModel.menuItemEntity.m_logoUrl.isNullOrBlank()
            dishEventsUseCases.clickAddItem(
                restaurantEntity = restaurantModel.restaurantEntity,
                menuItemModel = menuItemModel,
                sectionPosition = null,
                listName = listName,
                categoryDishPosition = menuCategoryEntity.id,
                categoryDishTitle = menuCategoryEntity.name,
                dishObservation = "",
                dishQuantity = Quantities(1, HashMap()),
                dishOrigin = DishFragment.Origin.RESTAURANT_MENU,
                addItemResult = addItemResult,
                isBestSeller = isBestSeller,
                isPromotion = needVerifyPromotionInput,
                isCombo = needVerifyComboInput,
                accessPoint = AddItemToBag.AccessPoint.RESTAURANT_SCREEN,
                containsLogo = hasLogo
            )
        }
    }

    /**
     * Only clears the bag; the menu marks are reconciled when bagObserver receives the new order.
     */
    fun onClearBag() {
        bag.setShouldNotCollapseScreen(false)
        bag.clearOrder()
    }

    /**
     * The context action card is requested only when the bag is empty.
     */
    fun onUnavailableOnAddressAlertChangeAddressClick() {
        if (bag.isEmptySafe()) {
            action.value = Action.ShowContextActionCard
        }
    }

    open fun promotionIdPreselected(): String? = promotionIdPreselected

    open fun setPromotionIdPreselected(promotionIdPreselected: String?) {
        this.promotionIdPreselected = promotionIdPreselected
    }

    /**
     * Opens the dish card for the preselected promotion only when both a menu item and an offer
     * carry that promotion id. A null promotionIdPreselected matches entries whose promotionId is
     * also null.
     */
    open fun openPromotionPreselected(
        restaurantMenuCategoryModels: List<MenuCategoryModel>?,
        restaurantOffersModels: List<OfferModel>?
    ) {
        val restaurantEntity = menuContent.value?.data?.restaurantModel?.restaurantEntity
        if (restaurantEntity != null && restaurantMenuCategoryModels != null) {
            var itemPromoPreselected: MenuItemEntity? = null
            var offerPromoPreselected: OfferModel? = null

            // Stops at the first matching item, leaving both loops through the second break.
            for (category in restaurantMenuCategoryModels) {
                for (itemPromo in category.menuItems) {
                    if (itemPromo.menuItemEntity.promotionId == promotionIdPreselected) {
                        itemPromoPreselected = itemPromo.menuItemEntity
                        break
                    }
                }
                if (itemPromoPreselected != null) break
            }

            // This loop does not break, so when several offers match, the last one wins.
            if (restaurantOffersModels != null) {
                for (offerPromo in restaurantOffersModels) {
                    if (offerPromo.offersPromotionEntity.promotionId == promotionIdPreselected) {
                        offerPromoPreselected = offerPromo
                    }
                }
            }

            // The restaurant is read from menuContent again here, and the call throws if it has
            // become null since the check above.
            if (itemPromoPreselected != null && offerPromoPreselected != null) {
                action.value = Action.OpenDishCardWithPreselectedPromotion(
                    menuContent.value?.data?.restaurantModel?.restaurantEntity
                        ?: throw NullPointerException(), itemPromoPreselected,
                    offerPromoPreselected.offersPromotionEntity?.promotionDescription,
                    offerPromoPreselected.offersPromotionEntity?.terms,
                    offerPromoPreselected.offersPromotionEntity?.imageUrl
                )
            }
        }
    }

    /**
     * Maps the alert box status to a dialog: address problems show the district and printed
     * address, scheduling statuses open date selection, and opening or closing statuses open the
     * opening-hours dialog; any other status does nothing.
     */
    fun onRestaurantAlertBoxClick(restaurantAlertInfo: RestaurantMenuItem.RestaurantAlertInfo) {
        when (restaurantAlertInfo.restaurantStatus) {
            RestaurantStatus.UNAVAILABLE_AT_CURRENT_ADDRESS -> {
                val neighborhoodDistrict = restaurantAlertInfo.restaurantEntity.address?.location?.district
                val address = address.value?.printAddressAndNumber()
                action.value = Action.ShowRestaurantUnavailableOnAddressDialog(neighborhoodDistrict, address)
            }
            RestaurantStatus.ORDER_OR_SCHEDULE,
            RestaurantStatus.SCHEDULE,
            RestaurantStatus.SCHEDULE_OR_WAIT -> {
                val restaurant = restaurantAlertInfo.restaurantEntity
                action.value = Action.ShowScheduleDateDialog(restaurant)
            }
            RestaurantStatus.WILL_OPEN_ANOTHER_DAY,
            RestaurantStatus.OPENING_TODAY,
            RestaurantStatus.OPENING_SOON,
            RestaurantStatus.CLOSING_SOON -> {
                val restaurant = restaurantAlertInfo.restaurantEntity
                action.value = Action.ShowRestaurantOpeningHoursDialog(restaurant)
            }
            else -> { /** DO_NOTHING **/ }
        }
    }

    /**
     * Returns the repository's LiveData directly, without caching; each call asks the repository
     * again.
     */
    fun getFidelity(restaurantUuid: String): LiveData<Resource<Fidelity>> {
        return restaurantRepository.getFidelity(restaurantUuid)
    }

    fun onCartPromotionsClicked() {
        action.value = Action.OnCartPromotionsClicked
    }

    fun onFidelityClicked(fidelity: Fidelity) {
        action.value = Action.OpenFidelityTerms(fidelity)
    }

    /**
     * Removes every observer registered with observeForever in the two init blocks, since those
     * would otherwise outlive the view model.
     */
    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
        noSchedulingRestaurant.removeObserver(noSchedulingRestaurantObserver)
        tooFarLocationLiveData.removeObserver(tooFarLocationObserver)
        bagLiveData.removeObserver(bagObserver)
        maxAllowedLeftForActivePromotion.removeObserver(maxAllowedLeftForActivePromotionObserver)
    }

    /**
     * Lets the view stop resume handling early; the second removal in onCleared then has nothing
     * to remove.
     */
    fun removeEventViewObserver() {
        eventView.removeObserver(eventViewObserver)
    }

    /**
     * Declared before the second init block, so it is already initialized when that block
     * registers it.
     */
    private val tooFarLocationObserver = Observer<Resource<Triple<Boolean, Float, Float>>?> {
        // Only a SUCCESS result with a true first value marks the address as too far; a loading or
        // failed result clears the flag.
        tooFarLocation = it?.takeIf { it.status == Status.SUCCESS }?.data?.first ?: false
        // The distances are taken from the data whatever the status, so they may be null or come
        // from a non-success result.
        distanceBetween = it?.data?.second
        distanceConfig = it?.data?.third
    }

    /**
     * Handles only SUCCESS results; other statuses leave the check pending.
     */
    private val maxAllowedLeftForActivePromotionObserver = Observer<Resource<Pair<Int, Int>>?> {
        it?.takeIf { resource ->
            resource.status == Status.SUCCESS
        }?.let {
            // Clearing the id detaches the offers source, so this result is handled once and a
            // later emission of the same source does not open the card again.
            needCheckMaxAllowedLeftForPromotion.value = null
            // When data is missing the remaining count defaults to 1000, so the dish card opens.
            val currentMaxAllowedForPromotion = it.data?.second ?: 1000
            // Example: (5, 0) shows the limit alert with maxAllowed 5; (5, 2) opens the dish card.
            if (currentMaxAllowedForPromotion > 0) {
                openDishCard()
            } else {
                // disallow
                val maxAllowed = it.data?.first ?: 1000
                action.value = Action.AlertPromotionMaxAllowedReached(maxAllowed)
            }
        }
    }

    /**
     * Placed after the observer fields, because property initializers and init blocks run in
     * declaration order; an earlier position would register observers that are still null.
     */
    init {
        tooFarLocationLiveData.observeForever(tooFarLocationObserver)
        bagLiveData.observeForever(bagObserver)
        maxAllowedLeftForActivePromotion.observeForever(maxAllowedLeftForActivePromotionObserver)
    }
}
