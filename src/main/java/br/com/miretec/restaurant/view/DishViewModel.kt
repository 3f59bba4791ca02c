/*
 * Backs a dish detail screen: ids written into trigger LiveData load the dish, an existing bag
 * item, restaurant menu content and address availability through switchMap. The user's item count
 * and complement choices live in `quantities`, which the adapter listener rebuilds on every
 * change. onAddToBagViewClick runs a fixed chain of checks and emits an Action for the first one
 * that blocks; dialog callbacks set flags and call it again. Promotion and voucher checks run as a
 * chain of SingleLiveEvent triggers whose observers feed back into `action`, and actionObserver
 * consumes some Action types itself. Observers attached with observeForever in init are detached
 * in onCleared.
 */
package br.com.miretec.restaurant.view

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.AddItemResult
import br.com.miretec.core.events.AddItemToBag
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.ClickDishEditButtons
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.events.LeaveDishExitOrigin
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.entity.restaurant.getNextOpeningHour
import br.com.miretec.database.model.MenuItemComplementModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.logger.Logger
import br.com.miretec.offers.business.Offers
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.restaurant.adapter.RestaurantDishAdapter
import br.com.miretec.restaurant.business.MenuBusiness
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.restaurant.data.MenuContent
import br.com.miretec.restaurant.data.MenuItemData
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.webservice.WebService
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple

/**
 * restaurantRepository is a plain constructor parameter rather than a property, so it is reachable
 * only from initializers, such as the lazy availability lookup below.
 */
@Suppress("LongParameterList")
open class DishViewModel @Inject constructor(
    restaurantRepository: RestaurantRepository,
    val menuRepository: MenuRepository,
    val sessionRepository: SessionRepository,
    private val bag: Bag,
    private val orderRepository: OrderRepository,
    private val offers: Offers,
    val dishEventsUseCases: DishEventsUseCases,
    private val addressRepository: AddressRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val mibeMexUseCases: MibeMexUseCases,
    private val configurationRepository: ConfigurationRepository,
    private val appRestaurantRepository: RestaurantRepository,
    private val menuBusiness: MenuBusiness
) : ViewModel() {
    /**
     * Set directly by setIsAvailableOnAddress and overwritten by each successful availability
     * lookup; onAddToBagViewClick treats only an explicit false as unavailable, so null lets the
     * add go on.
     */
    internal var isAvailableOnAddress = MutableLiveData<Boolean>()
    /**
     * Starts as DISMISS, becomes ADD when an item is added and RESTAURANT when the restaurant name
     * is clicked.
     */
    private var exitOrigin: LeaveDishExitOrigin = LeaveDishExitOrigin.DISMISS

    /**
     * Written by tooFarLocationObserver from the latest distance check of the session address.
     */
    private var tooFarLocation: Boolean = false
    /**
     * Set to true by onAcceptTooFarLocationClick and never reset in this class, so the too-far
     * dialog is shown at most until the first acceptance.
     */
    private var acceptedTooFarLocation: Boolean = false
    /**
     * Once true, onAddToBagViewClick stops showing the closed-but-schedulable dialog and moves on
     * to the later checks.
     */
    private var awareClosedButSchedulable: Boolean = false
    /**
     * onAddToBagViewClick returns at once while this is null, so it must be set through
     * updateRestaurantModel or one of the dialog click handlers first.
     */
    private var restaurantModel: RestaurantModel? = null
    /**
     * Must be set through setBagOrigin before any path that reads it (adding to an empty bag, the
     * change-restaurant positive button, or a restaurant-name click with a restaurant); otherwise
     * the lateinit read throws.
     */
    private lateinit var bagOrigin: BagOrigin
    /**
     * Second and third values of the too-far result; they are passed to the distance-dialog event
     * and may be null.
     */
    private var distanceBetween: Float? = null
    private var distanceConfig: Float? = null
    /**
     * Also drives tooFarLocationLiveData, so each new session address starts a new distance check.
     */
    var currentAddress: LiveData<AddressEntity> = this.sessionRepository.getAddress()
    /**
     * Set together with isTopPromotion and isPromotion by setCameFromRestaurantMenu and forwarded
     * to the bag and to the add-item event.
     */
    var isBestSeller = false
    private var isTopPromotion = false
    var isPromotion = false

    /**
     * Free-text note for the item; clearViewModel resets it to null.
     */
    internal val observation = MutableLiveData<String>()

    /**
     * Trigger for menuItem; setDishId writes only on change to avoid reloading, while
     * onTryAgainClick writes the same value on purpose to force a reload.
     */
    private val menuItemIdLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by setPromotionId only when the value changes; it is public and not read elsewhere
     * in this class.
     */
    val promotionIdLiveData = MutableLiveData<String>()
    private val orderItemIdLiveData: MutableLiveData<String> = MutableLiveData()
    private val restaurantIdLiveData: MutableLiveData<Long> = MutableLiveData()
    /**
     * Compared with the bag's restaurant in onAddToBagViewClick and passed to bag.addItem as the
     * item's restaurant.
     */
    val restaurantUuid = MutableLiveData<String>()
    /**
     * Trigger for `restaurant`; every write, even of the same uuid, starts a new menu-content
     * load.
     */
    private val restaurantUuidFromDishPromotions = MutableLiveData<String>()
    /**
     * Any non-null value starts an active-promotion lookup; the value itself is not passed on, so
     * it acts only as a trigger.
     */
    private val promotionIdEvent = SingleLiveEvent<String>()
    /**
     * A null trigger swaps in an empty source, which detaches the previous lookup;
     * activePromotionObserver does this after a success so later emissions do not restart the
     * flow.
     */
    private val activePromotion: LiveData<Resource<OfferModel>> =
        Transformations.switchMap(promotionIdEvent) {
            if (it != null) offers.getActiveOfferPromotion() else MutableLiveData()
        }

    /**
     * When true, queries the max-allowed data for the promotion held in offerModel at that moment,
     * so offerModel must be set first.
     */
    private var needCheckMaxAllowedLeft = SingleLiveEvent<Boolean>()
    /**
     * Has no permanent observer here; the CheckMaxAllowedLeft action reads its current value
     * synchronously, so it only holds data while something observes it through
     * maxAllowedDataForActivePromotion.
     */
    private val maxAllowedLeftForActivePromotion: LiveData<Resource<Pair<Int, Int>>> =
        Transformations.switchMap(needCheckMaxAllowedLeft) {
            if (it == true)
                offers.getMaxAllowedDataForPromotionById(offerModel?.offersPromotionEntity?.getPromotionId() ?: "")
            else
                MutableLiveData()
        }

    /**
     * true fetches the bag's voucher; activeVoucherObserver writes false after a success, which
     * swaps in an empty source and ends the lookup.
     */
    private val checkActiveVoucherEvent = SingleLiveEvent<Boolean>()
    private val activeVoucher: LiveData<Resource<String>> =
        Transformations.switchMap(checkActiveVoucherEvent) {
            if (it == true) bag.getVoucher() else MutableLiveData()
        }

    /**
     * true fetches a pending voucher from orderRepository; voucherFromPushObserver writes false on
     * its first emission.
     */
    private val checkVoucherFromPushEvent = SingleLiveEvent<Boolean>()
    private val voucherFromPush: LiveData<String> =
        Transformations.switchMap(checkVoucherFromPushEvent) {
            if (it == true) orderRepository.getVoucherToApply() else MutableLiveData()
        }

    /**
     * Holds the id of the promotion whose items must leave the order; set by
     * replaceActivePromotion, with the result handled by removePromotionalItemsObserver.
     */
    val removePromotionalItemsEvent = SingleLiveEvent<String>()
    private val removePromotionalItems: LiveData<Resource<Unit>> =
        Transformations.switchMap(removePromotionalItemsEvent) {
            if (it != null) offers.removePromotionalItemsFromOrder(it, true) else MutableLiveData()
        }

    val cameFromRestaurantMenuLiveData = MutableLiveData<Boolean>()

    /**
     * Mapping from dish id to source is delegated to DishViewModelMenuItemFunction, which is given
     * this ViewModel.
     */
    internal val menuItem: LiveData<Resource<MenuItemData>> =
        Transformations.switchMap(menuItemIdLiveData, DishViewModelMenuItemFunction(this))

    /**
     * Loads the bag item being edited; a null id, as written by clearViewModel, swaps in an empty
     * source.
     */
    internal val orderItem: LiveData<Resource<OrderItemModel>> = Transformations.switchMap(orderItemIdLiveData) {
        if (it != null) bag.getItemById(it) else MutableLiveData()
    }

    /**
     * Promotion under check: taken from the dish in onAddToBagViewClick or replaced by
     * updateActivePromotion, compared by id with the active promotion in actionObserver and read
     * by the max-allowed lookup.
     */
    private var offerModel: OfferModel? = null

    internal val restaurant: LiveData<Resource<MenuContent>> =
        Transformations.switchMap(restaurantUuidFromDishPromotions) {
            menuBusiness.getMenuContent(it, true, null)
        }

    /**
     * Set to true once a promotion or voucher conflict is settled, so the next onAddToBagViewClick
     * skips the promotion branch; nothing here resets it, so every later add also skips it.
     */
    private var skipValidateOfferModel = false

    /**
     * Forwarded to the add-item events as the list name.
     */
    private var listName: String? = null
    private var listId: String? = null
    private var itemPosition: Int? = null
    val originLiveData = MutableLiveData<DishFragment.Origin>()
    val requestIdLiveData = MutableLiveData<String>()
    val menuCategoryInfo = MutableLiveData<MenuCategoryInfo>()

    /**
     * Counter raised by onResume; each new value is passed to
     * DishViewModelPendingEventViewObserver through the eventView mediator.
     */
    private val pendingEventView = MutableLiveData<Int>()
    /**
     * Kept in a field so the same observer instance can be removed in onCleared.
     */
    private val eventViewObserver = EventViewObserver
    private val eventView: MediatorLiveData<Unit>

    /**
     * Recomputed for every session address; an address without both coordinates swaps in an empty
     * source, so the too-far fields keep their previous values.
     */
    private val tooFarLocationLiveData: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        Transformations.switchMap(currentAddress) { address ->
            val latitude = address.latitude
            val longitude = address.longitude

            when {
                latitude != null && longitude != null ->
                    addressRepository.addressTooFar(latitude, longitude)
                else -> MutableLiveData()
            }
        }

    /**
     * Elvis binds tighter than &&, so the flag is true only for SUCCESS with a true first value;
     * for example SUCCESS with (true, 12.5, 10.0) gives tooFarLocation true, distanceBetween 12.5
     * and distanceConfig 10.0. The distances are copied for any status and become null when there
     * is no data.
     */
    private val tooFarLocationObserver = Observer<Resource<Triple<Boolean, Float, Float>>> {
        tooFarLocation = it?.status == Status.SUCCESS && it?.data?.first ?: false
        distanceBetween = it?.data?.second
        distanceConfig = it?.data?.third
    }

    /**
     * Read only when restaurantIdLiveData emits; changing it alone does not start a lookup.
     */
    val shouldVerifyAddressLiveData = MutableLiveData<Boolean>()
    /**
     * Built on first access, which happens in init; the getter below returns this same instance,
     * so onCleared removes the observer from the LiveData it was added to.
     */
    private val restaurantIsAvailableOnAddressLazy = lazy<LiveData<Resource<Boolean>>> {
        Transformations.switchMap(restaurantIdLiveData) { restaurantId: Long? ->
            if (shouldVerifyAddressLiveData.value == true) {
                restaurantRepository.restaurantIsAvailableOnAddress(restaurantId, false)
            } else {
                MutableLiveData()
            }
        }
    }
    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>>
        get() = restaurantIsAvailableOnAddressLazy.value

    /**
     * Only successful, non-null results are copied, so a failed lookup keeps the earlier
     * availability value.
     */
    private val restaurantIsAvailableOnAddressObserver =
        Observer<Resource<Boolean>> {
            if (it != null && it.isSuccess && it.data != null) {
                isAvailableOnAddress.value = it.data
            }
        }

    /**
     * Constant access point reported with every add-item event from this screen.
     */
    private val accessPoint = AddItemToBag.AccessPoint.DISH_SCREEN
    /**
     * Posted whenever the sensible order becomes null.
     */
    val clearBagAction = SingleLiveEvent<Unit>()

    /**
     * After a success the trigger is cleared before dispatching; the data may be null, which
     * HandleActivePromotion reads as "no active promotion".
     */
    private val activePromotionObserver = Observer<Resource<OfferModel>> {
        if (it?.status == Status.SUCCESS) {
            promotionIdEvent.value = null
            action.value = Action.HandleActivePromotion(it?.data)
        }
    }

    /**
     * Commands for the screen; actionObserver also reacts to HandleActivePromotion,
     * CheckMaxAllowedLeft and CheckIfOrderHasVoucher, which makes the promotion flow a chain of
     * actions.
     */
    internal val action = SingleLiveEvent<Action>()

    /**
     * With no active promotion the flow goes on to the voucher check; if the active promotion has
     * the same id as offerModel, it goes on to the max-allowed check; any other active promotion
     * asks the user whether to switch.
     */
    private val actionObserver = Observer<Action> { action ->
        when (action) {
            is Action.HandleActivePromotion -> {
                val currentActivePromotion = action.activePromotion
                if (currentActivePromotion == null) {
                    this.action.value = Action.CheckIfOrderHasVoucher()
                } else {
                    if (currentActivePromotion.offersPromotionEntity.getPromotionId() ==
                        this.offerModel?.offersPromotionEntity?.getPromotionId()
                    ) {
                        this.action.value = Action.CheckMaxAllowedLeft()
                    } else {
                        this.action.value = Action.ShowDialogChangePromotion(currentActivePromotion)
                    }
                }
            }
            is Action.CheckMaxAllowedLeft -> {
                // Does nothing until the max-allowed data has arrived.
                if (maxAllowedLeftForActivePromotion.value?.data != null) {
                    val maxAllowedLeft = maxAllowedLeftForActivePromotion.value?.data?.second ?: 1000

                    // For example data (3, 2) has 2 left, so the add is retried without the
                    // promotion check; (3, 0) has none left and raises
                    // AlertPromotionMaxAllowedReached(3).
                    if (maxAllowedLeft > 0) {
                        this.skipValidateOfferModel = true
                        onAddToBagViewClick()
                    } else {
                        this.action.value = Action.AlertPromotionMaxAllowedReached(
                            maxAllowedLeftForActivePromotion.value?.data?.first ?: 1
                        )
                    }
                }
            }
            is Action.CheckIfOrderHasVoucher -> {
                // Starts the bag voucher lookup; activeVoucherObserver continues the chain.
                checkActiveVoucherEvent.value = true
            }
        }
    }

    /**
     * After a success the trigger is reset; an empty voucher code moves on to the pending-voucher
     * check, and any other code asks the user whether to replace the coupon with the promotion.
     */
    private val activeVoucherObserver = Observer<Resource<String>> {
        if (it?.status == Status.SUCCESS) {
            checkActiveVoucherEvent.value = false
            val voucherCode = it?.data.orEmpty()
            if (voucherCode.isEmpty()) {
                checkVoucherFromPushEvent.value = true
            } else {
                action.value = Action.ShowDialogChangeCouponByPromotion(voucherCode)
            }
        }
    }

    /**
     * Runs on every emission of the pending-voucher source: a null or blank voucher lets the add
     * go through without the promotion check, and any other voucher asks whether to replace it.
     */
    private val voucherFromPushObserver = Observer<String> {
        checkVoucherFromPushEvent.value = false
        if (it.isNullOrBlank()) {
            skipValidateOfferModel = true
            onAddToBagViewClick()
        } else {
            action.value = Action.ShowDialogChangeCouponByPromotion(it)
        }
    }

    /**
     * Receives the result of removing a promotion's items from the order.
     */
    private val removePromotionalItemsObserver = DishViewModelRemovePromotionalItemsObserver(this)

    /**
     * Observed forever; see sensibleOrderObserver.
     */
    private val sensibleOrderLiveData = bag.getSensibleOrderLiveData()

    private val sensibleOrderObserver = Observer<OrderModel?> {
        if (it == null) {
            clearBagAction.postCall()
        }
    }

    /**
     * Every observeForever here is removed in onCleared. Add any new one to both places.
     */
    init {
        // eventView is declared without an initializer, so it is created here before
        // pendingEventView is added as its source and before it is observed.
        eventView = MediatorLiveData()
        eventView.addSource(pendingEventView, DishViewModelPendingEventViewObserver(eventView, this))
        eventView.observeForever(eventViewObserver)
        tooFarLocationLiveData.observeForever(tooFarLocationObserver)
        restaurantIsAvailableOnAddress.observeForever(restaurantIsAvailableOnAddressObserver)
        activePromotion.observeForever(activePromotionObserver)
        action.observeForever(actionObserver)
        activeVoucher.observeForever(activeVoucherObserver)
        removePromotionalItems.observeForever(removePromotionalItemsObserver)
        voucherFromPush.observeForever(voucherFromPushObserver)
        sensibleOrderLiveData.observeForever(sensibleOrderObserver)
    }

    /**
     * Must mirror init one for one; an observer left attached keeps this ViewModel reachable from
     * the repository LiveData after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()

        eventView.removeObserver(eventViewObserver)
        tooFarLocationLiveData.removeObserver(tooFarLocationObserver)
        restaurantIsAvailableOnAddress.removeObserver(restaurantIsAvailableOnAddressObserver)
        activePromotion.removeObserver(activePromotionObserver)
        action.removeObserver(actionObserver)
        activeVoucher.removeObserver(activeVoucherObserver)
        removePromotionalItems.removeObserver(removePromotionalItemsObserver)
        voucherFromPush.removeObserver(voucherFromPushObserver)
        sensibleOrderLiveData.removeObserver(sensibleOrderObserver)
    }

    /**
     * Raises the counter from 0 to 1 on the first resume and by one on each later resume, so every
     * resume is a new value for the eventView mediator.
     */
    fun onResume() {
        pendingEventView.let { value ->
            pendingEventView.value = (value.value ?: 0) + 1
        }
    }

    /**
     * Both values are written only on change, so repeating the same id does not start another
     * availability lookup.
     */
    fun setRestaurantId(
        restaurantId: Long,
        restaurantUuid: String
    ) {
        val currentRestaurantId = restaurantIdLiveData.value
        if (currentRestaurantId == null || currentRestaurantId != restaurantId) {
            restaurantIdLiveData.value = restaurantId
        }

        if (this.restaurantUuid.value != restaurantUuid) {
            this.restaurantUuid.value = restaurantUuid
        }
    }

    /**
     * Always writes, so the menu content is reloaded even for the same uuid.
     */
    fun setRestaurantUuidFromDishPromotions(uuid: String) {
        restaurantUuidFromDishPromotions.value = uuid
    }

    /**
     * Skips the write when the id is unchanged, so the dish is not loaded again.
     */
    fun setDishId(dishId: String?) {
        if (menuItemIdLiveData.value != dishId) {
            menuItemIdLiveData.value = dishId
        }
    }

    fun setPromotionId(promotionId: String?) {
        if (promotionIdLiveData.value != promotionId) {
            promotionIdLiveData.value = promotionId
        }
    }

    /**
     * Always writes; true queries again using the current offerModel.
     */
    fun setNeedCheckMaxAllowedData(checkMaxAllowedData: Boolean) {
        needCheckMaxAllowedLeft.value = checkMaxAllowedData
    }

    /**
     * Same-value calls are skipped, so the edited item is not loaded again.
     */
    fun setOrderItemId(orderItemId: String?) {
        if (orderItemIdLiveData.value != orderItemId) {
            orderItemIdLiveData.value = orderItemId
        }
    }

    /**
     * Only the came-from-menu flag is LiveData and is written on change; the three promotion flags
     * are plain fields overwritten on every call.
     */
    fun setCameFromRestaurantMenu(
        cameFromRestaurantMenu: Boolean,
        isBestSeller: Boolean,
        isTopPromotion: Boolean,
        isPromotion: Boolean
    ) {
        if (cameFromRestaurantMenuLiveData.value != cameFromRestaurantMenu) {
            cameFromRestaurantMenuLiveData.value = cameFromRestaurantMenu
        }

        this.isBestSeller = isBestSeller
        this.isTopPromotion = isTopPromotion
        this.isPromotion = isPromotion
    }

    /**
     * The availability value takes effect at once, but shouldVerifyAddress is read only when the
     * restaurant id changes, so it must be set before setRestaurantId for the lookup to run.
     */
    fun setIsAvailableOnAddress(isAvailableOnAddress: Boolean, shouldVerifyAddress: Boolean) {
        this.isAvailableOnAddress.value = isAvailableOnAddress
        if (shouldVerifyAddressLiveData.value != shouldVerifyAddress) {
            shouldVerifyAddressLiveData.value = shouldVerifyAddress
        }
    }

    /**
     * Stores the restaurant of the open dish card in the session; clearCurrentRestaurantId stores
     * nulls.
     */
    fun setCurrentRestaurantIdAndName(id: String?, name: String) {
        sessionRepository.setCurrentDishCardRestaurantIdAndName(id, name)
    }

    fun clearCurrentRestaurantId() {
        sessionRepository.setCurrentDishCardRestaurantIdAndName(null, null)
    }

    /**
     * Detaches the edited bag item and clears the note; quantities and the loaded dish stay as
     * they are.
     */
    fun clearViewModel() {
        orderItemIdLiveData.value = null
        observation.value = null
    }

    /**
     * Records the acceptance so the too-far check is skipped, keeps the given restaurant and
     * retries the add.
     */
    fun onAcceptTooFarLocationClick(
        restaurantModel: RestaurantModel?
    ) {
        acceptedTooFarLocation = true
        this.restaurantModel = restaurantModel

        onAddToBagViewClick()
    }

    /**
     * Records that the user knows the restaurant is closed, so the retry goes past the schedulable
     * dialog.
     */
    fun onAwareClosedButScheduledClick(
        restaurantModel: RestaurantModel?
    ) {
        awareClosedButSchedulable = true
        this.restaurantModel = restaurantModel

        onAddToBagViewClick()
    }

    fun onAddObservationScreenResult(observation: String?) {
        this.observation.value = observation
    }

    /**
     * Set to false after the first add-item event and in the different-restaurant branch, and
     * never set back to true, so onAddToBagViewClick sends that event at most once.
     */
    private var sendAddItemEvent = true

    /**
     * Runs the add checks in a fixed order and takes the first that applies: required complements,
     * closed restaurant, closed but schedulable, too far, then different restaurant, unavailable
     * address and promotion. It is called again by the dialog callbacks after each flag is set.
     */
    @Suppress("ComplexMethod")
    fun onAddToBagViewClick() {
        // Without a restaurant model or a session address the call does nothing, and no event is
        // sent.
        if (restaurantModel == null || currentAddress.value == null) return

        val restaurantModel = this.restaurantModel!!
        val currentAddress = this.currentAddress.value!!
        var addItemResult = AddItemResult.SUCCESS
        val restaurantClosed = restaurantModel.restaurantEntity.isClosed
        // Scheduling needs both the restaurant's support and the app configuration; for example a
        // restaurant that supports it under a configuration that does not counts as not
        // schedulable.
        val schedulable =
            restaurantModel.restaurantEntity.supportsScheduledDelivery &&
                configurationRepository.isSchedulable()
        val isAllRequiredComplementsFilled = allRequiredComplementsAreFilled()

        if (!isAllRequiredComplementsFilled) {
            addItemResult = AddItemResult.REQUIRED_GARNISH_MISSING
            action.value = Action.ShowNextRequiredComplement
        } else if (restaurantClosed && restaurantModel.isOpeningToday && !schedulable) {
            addItemResult = AddItemResult.RESTAURANT_CLOSED
            action.value = Action.ShowRestaurantOpeningSoonAlert(
                restaurantModel.getNextOpeningHour()
            )
        } else if (restaurantClosed && !restaurantModel.isOpeningToday && !schedulable) {
            addItemResult = AddItemResult.RESTAURANT_CLOSED
            action.value = Action.ShowRestaurantNotOpeningSoonAlert
        } else if (restaurantClosed && schedulable && !awareClosedButSchedulable) {
            addItemResult = AddItemResult.SCHEDULE_DELIVERY
            action.value = Action.ShowRestaurantClosedButSchedulableDialog(this.restaurantModel)
        } else if (tooFarLocation && !acceptedTooFarLocation &&
            bag.isEmptySafe()
        ) {
            dishEventsUseCases.viewDistanceDialog(distanceBetween, distanceConfig)
            action.value = Action.ShowTooFarLocationDialog(this.restaurantModel)
        } else {
            // Despite its name, dishId holds the loaded MenuItemData, not an id.
            val dishId = menuItem.value?.data
            val restaurantUuid = this.restaurantUuid.value
            val quantities = quantities.value
            // If the dish, uuid or quantities are missing, this branch does nothing, but the event
            // code below can still run.
            if (dishId != null && restaurantUuid != null && quantities != null) {
                // Only an explicit false with a known address blocks; unknown availability lets
                // the add go on.
                val isUnavailableOnAddress =
                    isAvailableOnAddress.value == false && this.currentAddress.value != null

                when {
                    // A bag holding another restaurant's items blocks the add and suppresses the
                    // add-item event below; the alert's button handlers send their own.
                    !bag.isSameRestaurant(restaurantUuid) -> {
                        sendAddItemEvent = false
                        action.value = Action.ShowClearBagAlert
                    }
                    isUnavailableOnAddress -> {
                        addItemResult = AddItemResult.DELIVERY_AREA
                        action.value = Action.ShowUnavailableOnAddressAlert(
                            restaurantModel.restaurantEntity,
                            currentAddress
                        )
                    }
                    // The first add of a promotional dish stores its offer and starts the
                    // active-promotion lookup; the rest of the flow runs through the observers,
                    // which may call this method again with skipValidateOfferModel set.
                    dishId.offerModel?.offersPromotionEntity != null && !skipValidateOfferModel -> {
                        offerModel = dishId.offerModel
                        promotionIdEvent.value =
                            offerModel?.offersPromotionEntity?.getPromotionId()
                    }
                    else -> {
                        // Only the first item in an empty bag records the bag origin and resets
                        // the reorder id.
                        if (bag.isEmptySafe()) {
                            checkoutEventsUseCases.setBagOrigin(bagOrigin)
                            checkoutEventsUseCases.resetReorderId()
                        }
                        exitOrigin = LeaveDishExitOrigin.ADD
                        bag.addItem(
                            restaurantUuid,
                            dishId.menuItem,
                            quantities,
                            observation.value,
                            isTopPromotion,
                            isPromotion,
                            dishId.offerModel
                        )
                        // Reached only after bag.addItem, with exitOrigin already set to ADD.
                        action.value = Action.Finish
                    }
                }
            }
        }

        // Runs after every branch, blocking ones included, so the event reports the chosen
        // AddItemResult; it needs the dish, quantities and origin.
        val menuItem = menuItem.value?.data
        val quantities = quantities.value
        val origin = originLiveData.value

        if (menuItem == null || quantities == null || origin == null) return

        if (sendAddItemEvent) {
            sendAddItemEvent = false

            // True when either the dish logo or the promotion image is non-blank.
            val hasImage = !menuItem.menuItem.menuItemEntity.m_logoUrl.isNullOrBlank() ||
                !menuItem.offerModel?.offersPromotionEntity?.getImageUrl().isNullOrBlank()

            dishEventsUseCases.clickAddItem(
                restaurantModel.restaurantEntity,
                menuItem.menuItem,
                menuItem.offerModel,
                listName,
                menuCategoryInfo.value?.id,
                menuCategoryInfo.value?.name,
                observation.value,
                quantities,
                origin,
                addItemResult,
                isBestSeller,
                isTopPromotion, isPromotion,
                accessPoint, hasImage
            )
        }
    }

    /**
     * For an item tied to a promotion, offers is asked to remove the offer menu once no
     * promotional items are left; then the removal is reported and the screen finishes.
     */
    fun onRemoveFromBagClick(orderItemId: String, promotionId: String?) {
        bag.removeItemById(orderItemId)
        promotionId?.let { offers.removeOfferMenuIfNoPromotionalItemsLeft(it) }
        checkoutEventsUseCases.clickClearCheckout()
        dishEventsUseCases.clickDishEditButtons(ClickDishEditButtons.Option.REMOVE_ITEM)
        action.value = Action.Finish
    }

    /**
     * Uses the same required-complement gate as adding, then rewrites the item in place with the
     * promotion id of the loaded dish.
     */
    fun onUpdateBagItemClick(orderItemId: String) {
        if (!allRequiredComplementsAreFilled()) {
            action.value = Action.ShowNextRequiredComplement
            return
        }
        val menuItem = menuItem.value?.data?.menuItem
        val quantities = quantities.value
        if (menuItem == null || quantities == null) return
        bag.updateItem(
            orderItemId,
            menuItem,
            quantities,
            observation.value,
            isTopPromotion,
            isPromotion,
            this.menuItem.value?.data?.offerModel?.offersPromotionEntity?.getPromotionId()
        )
        dishEventsUseCases.clickDishEditButtons(ClickDishEditButtons.Option.UPDATE_ITEM)
        action.value = Action.Finish
    }

    /**
     * False while no dish is loaded. For each complement, the counts of its options are summed
     * from the map keyed by complement code and then option code, and compared with min: with min
     * 2, options A at 1 and B at 1 pass, while A at 1 alone fails. A dish without complements
     * passes.
     */
    private fun allRequiredComplementsAreFilled(): Boolean {
        val menuItem = menuItem.value?.data?.menuItem ?: return false
        return menuItem.menuItemComplements.map { complement ->
            val selectedComplementQuantities = quantities.value?.selectedItemQuantities?.get(
                complement.menuItemComplementEntity.code
            )
            val complementQty = complement.menuItemComplementOptions.sumBy { option ->
                selectedComplementQuantities?.get(option.code) ?: 0
            }
            complementQty >= complement.menuItemComplementEntity.min
        }.filterNot { it }.isEmpty()
    }

    /**
     * Positive answer to the change-restaurant alert: the item goes into the bag under the clicked
     * restaurant's uuid, the bag origin is set and the reorder id reset every time, and the add is
     * reported as SUCCESS before finishing.
     */
    fun onChangeBagRestaurantAlertPositiveButtonClick(clickedRestaurant: RestaurantModel?) {
        val menuItem = menuItem.value?.data
        val quantities = quantities.value
        val origin = originLiveData.value

        if (menuItem == null || quantities == null || clickedRestaurant == null) return
        if (origin == null) return

        bag.addItem(
            clickedRestaurant.restaurantEntity.uuid,
            menuItem.menuItem,
            quantities,
            observation.value,
            isTopPromotion,
            isPromotion
        )

        checkoutEventsUseCases.setBagOrigin(bagOrigin)
        checkoutEventsUseCases.resetReorderId()
        val hasImage =
            !menuItem.menuItem.menuItemEntity.m_logoUrl.isNullOrBlank() ||
                !menuItem.offerModel?.offersPromotionEntity?.getImageUrl().isNullOrBlank()

        dishEventsUseCases.clickAddItem(
            clickedRestaurant.restaurantEntity, menuItem.menuItem, menuItem.offerModel,
            listName,
            menuCategoryInfo.value?.id,
            menuCategoryInfo.value?.name,
            observation.value, quantities, origin, AddItemResult.SUCCESS,
            isBestSeller, isTopPromotion, isPromotion, accessPoint, hasImage

        )

        action.value = Action.Finish
    }

    /**
     * Negative answer: only reports the add as CLEAR_BAG; the bag is not touched and the screen
     * stays open.
     */
    fun onChangeBagRestaurantAlertNegativeButtonClick(clickedRestaurant: RestaurantModel?) {
        val menuItem = menuItem.value?.data
        val quantities = quantities.value
        val origin = originLiveData.value

        if (menuItem == null || quantities == null || clickedRestaurant == null) return
        if (origin == null) return

        val hasImage =
            !menuItem.menuItem.menuItemEntity.m_logoUrl.isNullOrBlank() ||
                !menuItem.offerModel?.offersPromotionEntity?.getImageUrl().isNullOrBlank()
        dishEventsUseCases.clickAddItem(
            clickedRestaurant.restaurantEntity, menuItem.menuItem, menuItem.offerModel,
            listName, menuCategoryInfo.value?.id, menuCategoryInfo.value?.name,
            observation.value, quantities, origin, AddItemResult.CLEAR_BAG, isBestSeller, isTopPromotion, isPromotion, accessPoint, hasImage
        )
    }

    /**
     * The click event is sent only when a restaurant is given, and it reads bagOrigin, which must
     * already be set.
     */
    fun onRestaurantNameClick(restaurantModel: RestaurantModel?) {
        exitOrigin = LeaveDishExitOrigin.RESTAURANT
        action.value = Action.ShowRestaurantCard

        restaurantModel?.restaurantEntity?.let {
            mibeMexUseCases.eventClickRestaurant(
                it,
                AccessPoint.Dish,
                null,
                bagOrigin
            )
        }
    }

    fun setOrigin(origin: DishFragment.Origin) {
        originLiveData.value = origin
    }

    fun setBagOrigin(bagOrigin: BagOrigin) {
        this.bagOrigin = bagOrigin
    }

    fun setRequestId(requestId: String?) {
        requestIdLiveData.value = requestId
    }

    fun setMenuCategory(menuCategoryId: String?, menuCategoryName: String?) {
        menuCategoryInfo.value = MenuCategoryInfo(menuCategoryId, menuCategoryName)
    }

    fun setListName(listName: String?) {
        this.listName = listName
    }

    fun setListId(listId: String?) {
        this.listId = listId
    }

    fun setItemPosition(itemPosition: Int?) {
        this.itemPosition = itemPosition
    }

    /**
     * Sets the restaurant model without running any check; onAddToBagViewClick reads it later.
     */
    open fun updateRestaurantModel(restaurantModel: RestaurantModel?) {
        this.restaurantModel = restaurantModel
    }

    /**
     * Replaces the promotion that actionObserver compares with the active one.
     */
    open fun updateActivePromotion(newOfferModel: OfferModel?) {
        this.offerModel = newOfferModel
    }

    /**
     * Replaces the whole Quantities, so complement selections are dropped: setQuantity(3) gives
     * item quantity 3 with an empty selection map.
     */
    fun setQuantity(quantity: Int) {
        quantities.value = Quantities(quantity, hashMapOf())
    }

    fun setObservation(observation: String) {
        this.observation.value = observation
    }

    /**
     * Rebuilds the selections of an existing order item by replaying them through the listener. A
     * code seen again adds one rather than its own quantity, so X with quantity 2 followed by X
     * again gives 3. Multi-choice complements (max above 1) add the collected counts through
     * onIncrementClick, which adds to what is already there, so running this twice doubles them.
     * Single-choice complements select their first matching option.
     */
    fun selectItemsEditMode(order: OrderItemModel, menuItem: MenuItemModel) {
        val selectedComplements = linkedMapOf<String, Int>()
        val selectedComplementIds = arrayListOf<String>()

        order.complements.forEach { orderComplementModel ->
            orderComplementModel.options.forEach { orderComplementOption ->
                if (selectedComplements.containsKey(orderComplementOption.code)) {
                    val quantity = selectedComplements[orderComplementOption.code]
                    selectedComplements[orderComplementOption.code] = (quantity ?: 1) + 1
                } else {
                    selectedComplements[orderComplementOption.code] = orderComplementOption.quantity
                    selectedComplementIds.add(orderComplementOption.code)
                }
            }
        }

        // Codes are matched against every complement independently, so a code shared by two
        // complements is applied to both.
        menuItem.menuItemComplements.forEach { menuItemComplement ->
            if (menuItemComplement.menuItemComplementEntity.max > 1) {
                val complementOptionsCodes = menuItemComplement.menuItemComplementOptions.filter {
                    selectedComplements.isNotEmpty() && selectedComplements.keys.any { code ->
                        code == it.code
                    }
                }
                complementOptionsCodes.forEach { option ->
                    listener.onIncrementClick(menuItemComplement, option, selectedComplements[option.code] ?: 1)
                    selectedComplementIds.remove(option.code)
                }
            } else {
                val complementOption = menuItemComplement.menuItemComplementOptions.find {
                    selectedComplements.isNotEmpty() && selectedComplements.keys.any { code ->
                        code == it.code
                    }
                }
                complementOption?.let { option ->
                    listener.onUniqueItemSelected(menuItemComplement, option)
                    selectedComplementIds.remove(option.code)
                }
            }
        }

        // Codes that matched no complement option are logged with context and recorded as an
        // exception.
        if (selectedComplementIds.isNotEmpty()) {
            logPertinentInfo(menuItem, selectedComplementIds)
            Logger.logException(Exception(EXCEPTION_MESSAGE))
        }
    }

    /**
     * Collects the session id, the dish's restaurant uuid, all option codes of the dish and the
     * codes that were not found, each list joined with commas.
     */
    private fun logPertinentInfo(menuItem: MenuItemModel, selectedComplementIds: ArrayList<String>) {
        val info = hashMapOf<String, String>()
        info["iFoodSessionId"] = WebService.webServiceConfig.fingerprintProvider().sessionId()
        info["restaurantUuid"] = menuItem.menuItemEntity.restaurantUuid
        val menuItemComplementOptionIds = arrayListOf<String>()
        menuItem.menuItemComplements.forEach { menuComplement ->
            menuComplement.menuItemComplementOptions.forEach { menuComplementOption ->
                menuItemComplementOptionIds.add(menuComplementOption.code)
            }
        }
        info["menuItemComplements"] = menuItemComplementOptionIds.joinToString(",")
        info["selectedComplementsNotFound"] = selectedComplementIds.joinToString(",")
        Logger.log("EditCheckout", "Item complement id not found information", info)
    }

    /**
     * Asks for the context card only while the bag is empty; otherwise it does nothing.
     */
    fun onUnavailableOnAddressAlertChangeAddressClick() {
        if (bag.isEmptySafe()) {
            action.value = Action.ShowContextActionCard
        }
    }

    fun onClearBag() {
        bag.setShouldNotCollapseScreen(false)
        bag.clearOrder()
    }

    /**
     * Drops the pending voucher and retries the add with the promotion check skipped.
     */
    fun replaceCouponByPromotion() {
        orderRepository.deleteVoucherToApply()
        skipValidateOfferModel = true
        onAddToBagViewClick()
    }

    /**
     * Starts removing the current promotion's items; removePromotionalItemsObserver handles what
     * follows.
     */
    fun replaceActivePromotion(currentActivePromotion: OfferModel) {
        removePromotionalItemsEvent.value =
            currentActivePromotion.offersPromotionEntity.getPromotionId()
    }

    fun showRestaurantCard() {
        action.value = Action.ShowRestaurantCard
    }

    /**
     * Observing this keeps the switchMap active, which is what lets CheckMaxAllowedLeft read its
     * value.
     */
    open fun maxAllowedDataForActivePromotion(): LiveData<Resource<Pair<Int, Int>>> {
        return maxAllowedLeftForActivePromotion
    }

    /**
     * Starts at one item with no complements; selectedItemQuantities maps complement code to a map
     * of option code to count.
     */
    internal val quantities = MutableLiveData<Quantities>().apply {
        value = Quantities(1, hashMapOf())
    }

    /**
     * Each callback builds new maps and assigns a new Quantities, so observers always see a
     * change; every callback does nothing while quantities holds no value.
     */
    val listener = object : RestaurantDishAdapter.Listener {
        override fun onUniqueItemDeselected(
            menuItemComplement: MenuItemComplementModel,
            menuItemComplementOption: MenuItemComplementOptionEntity
        ) {

            // Removes the whole complement entry, whichever option was deselected.
            quantities.value = quantities.value?.copy(
                selectedItemQuantities =
                    quantities.value?.selectedItemQuantities?.toMutableMap()?.apply {
                        remove(menuItemComplement.menuItemComplementEntity.code)
                    }?.toMap() ?: hashMapOf()
            )
        }

        override fun onUniqueItemSelected(
            menuItemComplement: MenuItemComplementModel,
            menuItemComplementOption: MenuItemComplementOptionEntity
        ) {

            // Replaces the complement's entry with the chosen option at count 1: {A:1} becomes
            // {B:1} after selecting B.
            quantities.value = quantities.value?.copy(
                selectedItemQuantities = quantities.value
                    ?.selectedItemQuantities
                    ?.toMutableMap()
                    ?.apply {
                        remove(menuItemComplement.menuItemComplementEntity.code)
                        put(
                            menuItemComplement.menuItemComplementEntity.code,
                            mapOf(menuItemComplementOption.code to 1)
                        )
                    }?.toMap() ?: hashMapOf()
            )
        }

        override fun onDecrementClick(
            menuItemComplement: MenuItemComplementModel,
            menuItemComplementOption: MenuItemComplementOptionEntity
        ) {

            // Options at count 1 or less are removed, so {A:2} becomes {A:1} and then {}, which
            // leaves an empty entry for the complement. An absent complement is left unchanged.
            quantities.value = quantities.value
                ?.copy(
                    selectedItemQuantities = quantities.value?.selectedItemQuantities?.toMutableMap()
                        ?.let { originalMap ->
                            originalMap.apply {
                                val complementQuantitiesMap = originalMap[
                                    menuItemComplement.menuItemComplementEntity.code
                                ]
                                complementQuantitiesMap?.let {
                                    val selectedMap = it.toMutableMap()
                                    val oldQuantity = selectedMap[menuItemComplementOption.code] ?: 0
                                    if (oldQuantity - 1 <= 0) {
                                        selectedMap.remove(menuItemComplementOption.code)
                                    } else {
                                        selectedMap[menuItemComplementOption.code] =
                                            (selectedMap[menuItemComplementOption.code] ?: 0) - 1
                                    }
                                    originalMap[
                                        menuItemComplement.menuItemComplementEntity.code
                                    ] = selectedMap.toMap()
                                }
                            }
                        }?.toMap() ?: hashMapOf()
                )
        }

        override fun onIncrementClick(
            menuItemComplement: MenuItemComplementModel,
            menuItemComplementOption: MenuItemComplementOptionEntity,
            currentQuantity: Int
        ) {

            // Adds currentQuantity rather than 1, so {A:1} with currentQuantity 2 becomes {A:3};
            // an absent complement starts from an empty map, and no max is enforced here.
            quantities.value =
                quantities
                    .value
                    ?.copy(
                        selectedItemQuantities = quantities
                            .value
                            ?.selectedItemQuantities
                            ?.toMutableMap()
                            ?.let { originalMap ->
                                originalMap.apply {
                                    val complementQuantitiesMap = originalMap[
                                        menuItemComplement.menuItemComplementEntity.code
                                    ]
                                    val selectedMap = complementQuantitiesMap
                                        ?.toMutableMap() ?: mutableMapOf()
                                    val oldQuantity = selectedMap[menuItemComplementOption.code] ?: 0
                                    selectedMap[menuItemComplementOption.code] = oldQuantity + currentQuantity
                                    originalMap[
                                        menuItemComplement.menuItemComplementEntity.code
                                    ] = selectedMap.toMap()
                                }
                            }
                            ?.toMap() ?: hashMapOf()
                    )
        }

        // No upper bound is applied here.
        override fun onIncrementItemQuantity() {
            quantities.value
                ?.let {
                    quantities.value = it.copy(
                        itemQuantity = it.itemQuantity + 1
                    )
                }
        }

        // No lower bound is applied here; the count can go to zero or below.
        override fun onDecrementItemQuantity() {
            quantities.value
                ?.let {
                    quantities.value = it.copy(
                        itemQuantity = it.itemQuantity - 1
                    )
                }
        }

        override fun onImageClick(
            imgUrl: String,
            title: String,
            description: String,
            isOffer: Boolean
        ) {
            action.value = Action.OnDishImageClick(imgUrl, title, description, isOffer)
        }

        // Writing the same value still notifies the switchMap, so the dish is loaded again.
        override fun onTryAgainClick() {
            menuItemIdLiveData.value = menuItemIdLiveData.value
        }

        override fun onObservationClick() {
            action.value = Action.OpenAddObservationScreen(observation.value)
        }

        override fun onScrollToNextRequiredComplement() {
            action.value = Action.ShowRequiredComplementAlert
        }

        // Unlike the public onRestaurantNameClick, this sends no click event.
        override fun onRestaurantNameClick() {
            exitOrigin = LeaveDishExitOrigin.RESTAURANT
            action.value = Action.ShowRestaurantCard
        }
    }

    /**
     * Commands for the screen; HandleActivePromotion, CheckMaxAllowedLeft and
     * CheckIfOrderHasVoucher also drive the promotion flow inside actionObserver.
     */
    sealed class Action {
        class ShowUnavailableOnAddressAlert(
            val restaurantEntity: RestaurantEntity,
            val currentAddress: AddressEntity
        ) : Action()

        object ShowNextRequiredComplement : Action()
        object ShowRestaurantNotOpeningSoonAlert : Action()
        class ShowRestaurantOpeningSoonAlert(val nextOpeningHour: OpeningHourEntity?) : Action()
        class ShowRestaurantClosedButSchedulableDialog(
            val restaurantModel: RestaurantModel?
        ) : Action()
        object Finish : Action()
        class OpenAddObservationScreen(val observation: String?) : Action()
        object ShowRestaurantCard : Action()
        object ShowContextActionCard : Action()
        class OnDishImageClick(
            val imgUrl: String,
            val title: String,
            val description: String,
            val isOffer: Boolean
        ) : Action()
        object ShowRequiredComplementAlert : Action()
        class ShowTooFarLocationDialog(
            val restaurantModel: RestaurantModel?
        ) : Action()
        class HandleActivePromotion(
            val activePromotion: OfferModel?
        ) : Action()
        class CheckMaxAllowedLeft() : Action()
        class AlertPromotionMaxAllowedReached(val maxAllowed: Int) : Action()
        class CheckIfOrderHasVoucher() : Action()
        class ShowDialogChangeCouponByPromotion(val voucher: String) : Action()
        class ShowDialogChangePromotion(val currentActivePromotion: OfferModel) : Action()
        class UpdateSkeepShowEmptyCarMessage() : Action()

        object ShowClearBagAlert : Action()
    }

    /**
     * Message for the exception recorded when edit mode finds unmatched complement codes.
     */
    companion object {
        private const val EXCEPTION_MESSAGE = "Selected item complement option code not found"
    }
}
