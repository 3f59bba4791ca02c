/*
 * Decides whether a tapped menu item can go into the bag, and either adds it or emits an Action
 * asking the UI to confirm or warn first. validateBag stores its five arguments in fields and
 * checks them in a fixed order: restaurant closed, address too far, a bag holding another
 * restaurant's items, and delivery not available at the address. Observers registered in init keep
 * the too-far flag current from the session address. They also re-run validateBag with the stored
 * arguments once an address check succeeds after a change, or once the bag has been cleared. Those
 * observers use observeForever, so removeBagValidationObservers must be called when the validator
 * is no longer used.
 */
package br.com.miretec.bag

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddItemResult
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.isPromotion
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject
import kotlin.Triple

class AddItemToBagValidator @Inject constructor(
        private val addressRepository: AddressRepository,
        sessionRepository: SessionRepository,
        private val restaurantRepository: RestaurantRepository,
        private val bag: Bag,
        private val dishEventsUseCases: DishEventsUseCases,
        private val checkoutEventsUseCases: CheckoutEventsUseCases
) : BagValidator {

    override val address: LiveData<AddressEntity> = sessionRepository.getAddress()
    /**
     * Re-queries whenever the session address changes. If latitude or longitude is null, it
     * switches to an empty MutableLiveData that never emits, so the too-far flag keeps its
     * previous value.
     */
    private val tooFarLocationLiveData: LiveData<Resource<Triple<Boolean, Float, Float>>> =
            Transformations.switchMap(address) { addressEntity ->
                val lat = addressEntity.latitude
                val lng = addressEntity.longitude
                lat?.let { latN ->
                    lng?.run {
                        addressRepository.addressTooFar(latN, this)
                    }
                } ?: MutableLiveData<Resource<Triple<Boolean, Float, Float>>>()
            }

    override val restaurantUuid = MutableLiveData<String>()

    override val shouldVerifyAddressLiveData = MutableLiveData<Boolean>()

    override val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        // Reads restaurantUuid and the address as they are when shouldVerifyAddressLiveData emits,
        // so both must be set before it emits true. With false or a missing value it switches to
        // an empty source, and the last availability answer is dropped. Although it is lazy, init
        // subscribes to it, so it is built during construction.
        Transformations.switchMap(shouldVerifyAddressLiveData) { shouldVerify ->
            val uuid = restaurantUuid.value
            val addressEntity = address.value
            if (shouldVerify == true && uuid != null && addressEntity != null) {
                restaurantRepository.isRestaurantAvailableOnAddress(uuid, addressEntity)
            } else {
                MutableLiveData<Resource<Boolean>>()
            }
        }
    }

    override val bagAction = SingleLiveEvent<Action>()

    /**
     * Results other than SUCCESS, including loading and error, are ignored. A success re-runs
     * validation only when the unavailable-address branch set isChangingAddress, and only if all
     * five stored arguments are present. The flag is cleared first, so one alert leads to at most
     * one automatic retry.
     */
    private val addressChangeObserver = Observer<Resource<Boolean>> { result ->
        if (result?.status != Status.SUCCESS) {
            return@Observer
        }

        if (isChangingAddress) {
            isChangingAddress = false

            if (listOf(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller).all { it != null }) {
                validateBag(restaurantModel!!, menuCategoryEntity!!, menuItemModel!!, fromPromotionSection!!, isBestSeller!!)
            }
        }
    }

    override val clearBagAction = SingleLiveEvent<Unit>()

    /**
     * The re-run happens only when clearBagAction emits after onClearBag has set isClearingBag.
     * isClearingBag is reset on every emission, even when no validation runs, so a later emission
     * does not retry again.
     */
    private val bagCleared = Observer<Unit> {
        if (listOf(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller).all { it != null }) {
            if (isClearingBag) {
                validateBag(restaurantModel!!, menuCategoryEntity!!, menuItemModel!!, fromPromotionSection!!, isBestSeller!!)
            }
        }

        isClearingBag = false
    }

    /**
     * These values are filled by tooFarLocationObserver and read by validateBag.
     * acceptedTooFarLocation and awareClosedButSchedulable are only ever set to true in this
     * class, so after one confirmation the matching prompt is skipped in every later validation.
     */
    private var tooFarLocation: Boolean = false
    private var distanceBetween: Float? = null
    private var distanceConfig: Float? = null
    private var acceptedTooFarLocation: Boolean = false
    private var isClearingBag: Boolean = false
    private var awareClosedButSchedulable: Boolean = false
    private var restaurantModel: RestaurantModel? = null
    private var menuCategoryEntity: MenuCategoryEntity? = null
    private var menuItemModel: MenuItemModel? = null
    private var fromPromotionSection: Boolean? = null
    private var isBestSeller: Boolean? = null
    private var unavailableAddress: AddressEntity? = null
    private var isChangingAddress: Boolean = false

    override var listName: String? = null
    override var bagOrigin: BagOrigin? = null

    // The triple holds whether the address is too far, the distance and the configured limit
    private val tooFarLocationObserver = Observer<Resource<Triple<Boolean, Float, Float>>> {
        // tooFarLocation is true only for a SUCCESS whose first value is true. A loading or error
        // result counts as not too far, but the distances are still copied from whatever data the
        // result carries.
        tooFarLocation = when (it?.status) {
            Status.SUCCESS -> it?.data?.first ?: false
            else -> false
        }
        distanceBetween = it?.data?.second
        distanceConfig = it?.data?.third
    }

    /**
     * Order matters only because each observer reads fields that the others or validateBag write.
     * All three stay attached until removeBagValidationObservers runs.
     */
    init {
        tooFarLocationLiveData.observeForever(tooFarLocationObserver)
        restaurantIsAvailableOnAddress.observeForever(addressChangeObserver)
        clearBagAction.observeForever(bagCleared)
    }

    /**
     * Setting the flag alone does not re-run validation. The retry waits for clearBagAction to
     * emit, which bagCleared handles.
     */
    override fun onClearBag() {
        bag.setShouldNotCollapseScreen(false)
        bag.clearOrder()
        isClearingBag = true
    }

    override fun removeBagValidationObservers() {
        tooFarLocationLiveData.removeObserver(tooFarLocationObserver)
        restaurantIsAvailableOnAddress.removeObserver(addressChangeObserver)
        clearBagAction.removeObserver(bagCleared)
    }

    /**
     * Records the user's consent, then validates again with the same item, so the too-far branch
     * is skipped and the checks that follow it run.
     */
    override fun onAcceptTooFarLocationClick(
            restaurantModel: RestaurantModel,
            menuCategoryEntity: MenuCategoryEntity,
            menuItemModel: MenuItemModel,
            fromPromotionSection: Boolean,
            isBestSeller: Boolean
    ) {
        acceptedTooFarLocation = true
        validateBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    /**
     * After this, a closed restaurant that supports scheduling falls through to the too-far and
     * bag checks instead of showing the schedulable dialog again.
     */
    override fun onAwareClosedButScheduledClick(
            restaurantModel: RestaurantModel,
            menuCategoryEntity: MenuCategoryEntity,
            menuItemModel: MenuItemModel,
            fromPromotionSection: Boolean,
            isBestSeller: Boolean
    ) {
        awareClosedButSchedulable = true
        validateBag(restaurantModel, menuCategoryEntity, menuItemModel, fromPromotionSection, isBestSeller)
    }

    /**
     * The arguments are saved before anything else so the observers can retry with them later.
     * When the session address is null, nothing else happens and no Action is emitted.
     */
    override fun validateBag(
            restaurantModel: RestaurantModel,
            menuCategoryEntity: MenuCategoryEntity,
            menuItemModel: MenuItemModel,
            fromPromotionSection: Boolean,
            isBestSeller: Boolean
    ) {
        this.restaurantModel = restaurantModel
        this.menuCategoryEntity = menuCategoryEntity
        this.menuItemModel = menuItemModel
        this.fromPromotionSection = fromPromotionSection
        this.isBestSeller = isBestSeller
        address.value?.let { addressEntity ->
            var addItemResult: AddItemResult? = AddItemResult.SUCCESS

            val restaurantIsClosed = restaurantModel.restaurantEntity.isClosed
            val schedulableRestaurant = restaurantModel.restaurantEntity.supportsScheduledDelivery
            // The same isPromotion check counts as promotion inside the promotion section and as
            // new elsewhere. For example, a promotional item tapped outside that section gives
            // promotion = false and isNew = true. A non-promotional item gives false for both.
            val promotion = if (fromPromotionSection) menuItemModel.menuItemEntity.isPromotion() else false
            val isNew = if (!fromPromotionSection) menuItemModel.menuItemEntity.isPromotion() else false

            // The first matching branch wins. A closed, non-schedulable restaurant gets an
            // opening-soon or not-opening-soon alert, depending on isOpeningToday. A closed,
            // schedulable restaurant gets the dialog until the user confirms. After that it
            // continues to the distance check.
            when {
                restaurantIsClosed && restaurantModel.isOpeningToday() && !schedulableRestaurant -> {
                    addItemResult = AddItemResult.RESTAURANT_CLOSED
                    bagAction.value = Action.ShowRestaurantOpeningSoonAlert(restaurantModel)
                }
                restaurantIsClosed && !restaurantModel.isOpeningToday() && !schedulableRestaurant -> {
                    addItemResult = AddItemResult.RESTAURANT_CLOSED
                    bagAction.value = Action.ShowRestaurantNotOpeningSoonAlert
                }
                restaurantIsClosed && schedulableRestaurant && !awareClosedButSchedulable -> {
                    addItemResult = AddItemResult.SCHEDULE_DELIVERY
                    bagAction.value = Action.ShowRestaurantClosedButSchedulableDialog(
                            restaurantModel,
                            menuCategoryEntity,
                            menuItemModel,
                            fromPromotionSection,
                            isBestSeller
                    )
                }
                restaurantIsClosed && schedulableRestaurant && awareClosedButSchedulable.not() -> {
                    addItemResult = AddItemResult.RESTAURANT_CLOSED
                    bagAction.value = Action.ShowRestaurantNotOpeningSoonAlert
                }
                // Shown only while the address is too far and the user has not yet accepted. The
                // dialog carries all five arguments so the accept handler can repeat the call.
                tooFarLocation && !acceptedTooFarLocation -> bagAction.value =
                        Action.ShowTooFarLocationDialog(
                                restaurantModel,
                                menuCategoryEntity,
                                menuItemModel,
                                fromPromotionSection,
                                isBestSeller
                        )
                else -> {
                    // If the restaurant uuid is null, nothing is added and no Action is emitted.
                    restaurantModel.restaurantEntity.uuid?.let {
                        // Only an explicit false counts as unavailable. A null value or missing
                        // data, for example before any check has finished, lets the item through.
                        val isUnavailableRestaurantOnAddress = restaurantIsAvailableOnAddress.value?.data == false

                        // The bag mismatch check comes before the address check, so a bag holding
                        // another restaurant's items asks to clear the bag even when the address
                        // is also unavailable.
                        when {
                            bag.isSameRestaurant(it).not() -> {
                                addItemResult = AddItemResult.CLEAR_BAG
                                bagAction.value = Action.ShowClearBagAlert
                            }
                            isUnavailableRestaurantOnAddress -> {
                                unavailableAddress = addressEntity
                                addItemResult = AddItemResult.DELIVERY_AREA
                                // Arms addressChangeObserver, so the next successful availability
                                // result retries this item automatically.
                                isChangingAddress = true
                                bagAction.value = Action.ShowUnavailableOnAddressAlert(restaurantModel, addressEntity)
                            }
                            else -> {
                                // Bag origin and the reorder id are touched only when this item
                                // starts a new bag. Adding to a bag that already has items keeps
                                // the values already set.
                                if (bag.isEmptySafe()) {
                                    bagOrigin?.let { checkoutEventsUseCases.setBagOrigin(it) }
                                    checkoutEventsUseCases.resetReorderId()
                                }
                                // Always adds a single unit, with an empty map and an empty
                                // string.
                                bag.addItem(it, menuItemModel, Quantities(1, hashMapOf()), "", promotion, isNew)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each subclass is one prompt that the UI shows through bagAction. The two dialog classes hold
     * the arguments their matching click handlers need to call validateBag again.
     */
    sealed class Action {
        class ShowRestaurantOpeningSoonAlert(val restaurantModel: RestaurantModel) : Action()
        object ShowRestaurantNotOpeningSoonAlert : Action()
        object ShowClearBagAlert : Action()
        class ShowUnavailableOnAddressAlert(val restaurantModel: RestaurantModel, val address: AddressEntity) : Action()
        class ShowRestaurantClosedButSchedulableDialog(
                val restaurantModel: RestaurantModel,
                val menuCategoryEntity: MenuCategoryEntity,
                val menuItemModel: MenuItemModel,
                val fromPromotionSection: Boolean,
                val isBestSeller: Boolean
        ) : Action()

        class ShowTooFarLocationDialog(
                val restaurantModel: RestaurantModel,
                val menuCategoryEntity: MenuCategoryEntity,
                val menuItemModel: MenuItemModel,
                val fromPromotionSection: Boolean,
                val isBestSeller: Boolean
        ) : Action()
    }
}
