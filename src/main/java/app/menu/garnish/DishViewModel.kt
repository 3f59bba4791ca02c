package app.menu.garnish

import app.address.repository.AddressRepository
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import backendevents.BackendEventsUseCases
import bag.IsBagEmpty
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
import campaign.CampaignConfigService
import campaigntag.GetValreDexTag
import campaigntagmodel.CampaignTagContext
import campaigntagmodel.CampaignTagScreen
import catalogconfig.CatalogItemRemoteConfigService
import catalogmapper.CatalogItemDetailsMapper
import catalogmapper.DishClassificationToUiModelMapper
import catalogmapper.DishDietaryRestrictionsConfigToUiModelMapper
import checkout.AddItemsStatus
import app.cart.InitialCheckoutValuesModel
import app.cart.MerchantAddressInitialValues
import checkouterror.CheckoutError
import checkouterror.PartnerLinkError
import checkoutusecase.AddItemsToCheckout
import checkoutusecase.ClearCurrentCheckoutItems
import classificationmapper.ClassificationConfigurationToUiModelMapper
import closereason.CloseReason
import configuration.ConfigurationRepository
import deliverycontext.DeliveryContext
import deliverymethod.toDeliveryMethodModels
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.ComplementListener
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dishdetails.DishDietaryRestrictionEventsRouter
import app.restaurant.menu2.AddItemResult
import dishdomain.AnalyticsOrigin
import dishdomain.AnalyticsScreen
import dishdomain.DeleteNatureFriendlyStatusUseCase
import dishdomain.DeleteTooFarLocationStatusUseCase
import dishdomain.DishEventsRouter
import dishdomain.DishOrigin
import dishdomain.GetCatalogItemDetails
import dishdomain.GetNatureFriendlyStatusUseCase
import dishdomain.GetRestaurantStatus
import dishdomain.GetTooFarLocationStatusUseCase
import dishdomain.ItemEditAction
import dishdomain.SaveNatureFriendlyStatusUseCase
import dishdomain.SaveTooFarLocationStatusUseCase
import dishdomain.UpdateDeliveryContext
import dishdomain.ignoresItemFetchFailure
import app.catalog3.DishClassificationConfigurationModel
import dishmodel.DishClassificationType
import dishmodel.NatureFriendlyStatus
import dishmodel.TrackingInfo
import dishresources.R
import app.common.orFalse
import app.common.orTrue
import groceries.GroceriesFeatureFlagService
import itemmapper.MenuItemModelToItemModelMapper
import itemmodel.ItemQuantities
import itemmodel.isPromotionalPriceEnabled
import itemmodel.toCheckoutType
import itempricing.calculateItemPrice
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
import localization.Babel
import merchantconfig.MerchantRemoteConfigService
import merchantusecase.GetMerchantNatureFriendlyUseCase
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod
import naturefriendly.NatureFriendly
import numbers.orZero
import openbag.OpenBagEventBus
import openinghours.nextOpeningHour
import outcome.Outcome
import app.tracking.di.SetPartnerSharedLinkUseCase
import pricing.calculateTotalPrice
import reorder.ReOrderItemGarnishesUseCase
import reorderitem.SetReorderItemId
import reorder.garnish.model.ReOrderItemGarnishesModel
import br.com.miretec.core.resource.Resource
import resource.Status
import resources.StringResourceProvider
import resources.formatZipCode
import restaurant.RestaurantRepository
import session.SessionRepository
import voucher.CanItemBeAddedWithSelectedVoucher
import voucher.IsVoucherBlockedTagUseCase
import voucher.RemoveGuidedVoucherOverItem
import app.profile.di3.VoucherEventsRouter
import voucherevents.VoucherSource

class DishViewModel(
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
    private val viewState: DishViewState,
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

    private var addToBagJob: Job? = null
    private var isSponsored: Boolean = false
    private var isIncreasingComplement: Boolean = false
    private var canOpenBag: Boolean = false
    private var isDecreasingComplement: Boolean = false
    private var shouldAskNatureFriendly: Boolean = true
    private val longClickDelay: Long = 310L
    private val handler = Handler()
    private var complementQuantity: Int = 1
    private var listName: String? = null
    private var originDetail: String? = null
    private var partnerSharedLinkParams: Map<String, String>? = null
    private var reorderOrderId: String? = null
    private lateinit var bagOrigin: BagOrigin
    private var trackingInfo: TrackingInfo? = null
    private var unavailableAddress: AddressEntity? = null
    private var isAddressTooFar: Boolean = false
    private var tooFarLocationConfirmed: Boolean = false
    private var scheduleConfirmed: Boolean = false
    private var voucherRemoved: Boolean = false

    private val isRestaurantAvailableOnAddress: MutableLiveData<Boolean> = MutableLiveData()
    private var currentAddress: LiveData<AddressEntity> = sessionRepository.currentAddress()
    val observation: MutableLiveData<String> = MutableLiveData()
    private val itemUuid: MutableLiveData<String> = MutableLiveData()
    private val itemCode: MutableLiveData<String> = MutableLiveData()
    private val merchantUuid: MutableLiveData<String> = MutableLiveData()
    private val deliveryContext: DistinctLiveData<DeliveryContext> = DistinctLiveData()
    private val shouldUseLocalSource: MutableLiveData<Boolean> = MutableLiveData()
    private val reloadTrigger: MutableLiveData<Unit> = MutableLiveData()
    private var dishClassifications: List<DishClassificationConfigurationModel> = emptyList()

    // Reloaded whenever the trigger, the address or the merchant changes
    private val restaurant: LiveData<Resource<RestaurantModel>> =
        reloadTrigger.toSource()
            .addSource2(currentAddress)
            .addSource3(shouldUseLocalSource)
            .addSource4(merchantUuid)
            .switchMap4 { _, address: AddressEntity, shouldUseLocalSource, uuid ->
                val result = MediatorLiveData<Resource<RestaurantModel>>()
                // The local source is skipped after an address was found unavailable, so the
                // restaurant is fetched again for the current address.
                if (shouldUseLocalSource && unavailableAddress == null) {
                    viewModelScope.launch {
                        result.postValue(restaurantRepository.getLocalRestaurant(uuid))
                    }
                } else {
                    val restaurantData = restaurantRepository.getRestaurant(
                        uuid,
                        address.latitude,
                        address.longitude,
                        address.zipCode?.formatZipCode()
                    )
                    // The mediator forwards every update from the remote source, including loading
                    // and error states.
                    result.reobserve(restaurantData) { resource ->
                        result.value = resource
                    }
                }
                result
            }

    private val menuItem: LiveData<Resource<MenuItemModel>> =
        reloadTrigger.toSource()
            .addSource2(itemUuid)
            .addSource3(itemCode)
            .addSource4(shouldUseLocalSource)
            .addSource5(merchantUuid)
            .addSource6(deliveryContext)
            .flatSwitchMap { _, itemUuid, itemCode, shouldUseLocalSource, merchantUuid, _ ->
                val result = MutableLiveData<Resource<MenuItemModel>>()
                // Loading is posted before the coroutine starts so observers never keep a stale
                // result across reloads.
                result.postValue(Resource.loading())
                viewModelScope.launch {
                    when (val details = getCatalogItemDetails(merchantUuid, itemUuid, itemCode, shouldUseLocalSource)) {
                        is Outcome.Success -> {
                            val menuItemModel = catalogItemDetailsMapper.map(details.value, listName, originDetail)
                            // Reorder complements are filled before success is posted, so the
                            // first quantities observers see already include them.
                            fetchOrderItemAndFillDishComplementsIfNeeded(menuItemModel)
                            setValreDex(merchantUuid, itemUuid, menuItemModel.menuItemEntity.tags)
                            result.postValue(Resource.success(menuItemModel))
                        }
                        is Outcome.Failure -> {
                            backendEventsUseCases.sendItemError(buildTrackingDetails(itemCode, merchantUuid, itemUuid))
                            result.postValue(Resource.error())
                        }
                    }
                }
                result
            }

    val dish: LiveData<Resource<DishScreenModel>> =
        restaurant.toSource().addSource2(menuItem).switchMap2 { merchant, menuItem ->
            val result = MutableLiveData<Resource<DishScreenModel>>()
            val restaurantModel = merchant.data
            val menuItemModel = menuItem.data
            // A dish is built as soon as the item exists and the merchant has stopped loading,
            // even when the merchant failed and its data is null.
            if (!merchant.isLoading() && menuItemModel != null) {
                viewModelScope.launch {
                    result.postValue(
                        Resource.success(
                            DishScreenModel(
                                menuItemModel,
                                restaurantModel,
                                getPortionSizeConfigurationList(),
                                getDishDietaryRestrictionConfigList(),
                                getDishClassificationList()
                            )
                        )
                    )
                }
            } else if (menuItem.isError()) {
                // An item error finishes the screen unless the origin ignores item fetch failures.
                handleItemFetchFailure(restaurantModel)
                result.postValue(Resource.error())
            } else if (!merchant.isLoading() && !menuItem.isLoading()) {
                result.postValue(Resource.error())
            } else {
                result.postValue(Resource.loading())
            }
            result
        }

    private val origin: MutableLiveData<DishOrigin> = MutableLiveData()
    private val resumeCount: MutableLiveData<Int> = MutableLiveData()
    private val screenViewObserver: Observer<Unit> = Observer { }

    private val addressDistance: LiveData<Resource<Triple<Boolean, Float, Float>>> =
        Transformations.switchMap(currentAddress) { address ->
            var distance: LiveData<Resource<Triple<Boolean, Float, Float>>>? = null
            val latitude = address?.latitude
            val longitude = address?.longitude
            if (latitude != null && longitude != null) {
                distance = addressRepository.getDistance(latitude, longitude, configurationRepository.getMaxDistance())
            }
            // Without coordinates an empty LiveData is returned, so the distance observer keeps
            // its last too-far value.
            distance ?: MutableLiveData()
        }

    private val shouldCheckAddressAvailability: MutableLiveData<Boolean> = MutableLiveData()
    private val shouldCheckTooFarLocation: MutableLiveData<Boolean> = MutableLiveData()

    private val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>> by lazy {
        Transformations.switchMap(shouldCheckAddressAvailability) { shouldCheck ->
            if (shouldCheck == true) {
                // Availability is true exactly when the restaurant fetch returned a model for this
                // address.
                Transformations.map(restaurant) { resource ->
                    resource.map { restaurantModel -> restaurantModel != null }
                }
            } else {
                // When no check is requested the restaurant is reported as available.
                MutableLiveData(Resource.success(true))
            }
        }
    }

    val quantities: DistinctLiveData<ItemQuantities> = DistinctLiveData<ItemQuantities>().apply {
        value = ItemQuantities(1, HashMap())
    }

    private val restaurantEntity: MediatorLiveData<RestaurantEntity> = restaurant.toSource().switchMap {
        // The delivery context is refreshed on every restaurant update, which can retrigger the
        // menu item load through withSixth.
        deliveryContext.postValue(updateDeliveryContext(deliveryContext.value, it.data?.restaurantEntity))
        it.data?.restaurantEntity?.liveDataOf() ?: MutableLiveData()
    }

    private val restaurantEntityObserver: Observer<RestaurantEntity> = Observer { entity ->
        restaurantRepository.setCurrentRestaurant(entity.uuid, entity.name)
    }

    private val isAddingToBag: MutableLiveData<Boolean> = MutableLiveData(false)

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

    val totalPrice: LiveData<String> =
        quantities.toSource().addSource2(dish).map { itemQuantities, resource ->
            var price: String? = null
            val restaurantEntity = resource?.data?.restaurant?.restaurantEntity
            val menuItemModel = resource?.data?.menuItem
            // Promotional prices apply when the restaurant is not yet known.
            val isPromotionalPriceEnabled = restaurantEntity?.isPromotionalPriceEnabled() ?: true
            if (itemQuantities != null && menuItemModel != null) {
                price = Prices.format(
                    calculateTotalPrice(menuItemModel, isPromotionalPriceEnabled, itemQuantities),
                    restaurantEntity?.localization?.locale,
                    babel.getCurrency()
                )
            }
            price
        }

    // Waits for each resume and the origin, then for the loaded dish
    private val screenViewTrigger: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        // Each resume re-registers the origin and then the dish chain; the view event fires once
        // per chain after a successful dish.
        addSource(resumeCount) {
            reobserve(origin) { dishOrigin ->
                removeSource(origin)
                reobserve(dish) { resource ->
                    val dishScreenModel = resource.data
                    if (resource.isSuccessful() && dishScreenModel != null) {
                        removeSource(dish)
                        dishEventsRouter.sendViewEvent(
                            dishOrigin,
                            bagOrigin,
                            dishScreenModel,
                            isBestSeller(),
                            hasFreeDeliveryFee(),
                            isPromotion(),
                            isFeaturedPromotion(),
                            isVoucherBlocked(dishScreenModel.menuItem.menuItemEntity.tags)
                        )
                        value = Unit
                    }
                }
            }
        }
    }

    private val addressDistanceObserver: Observer<Resource<Triple<Boolean, Float, Float>>> = Observer { resource ->
        var isTooFar = false
        if (resource?.status == Status.SUCCESS) {
            val distance = resource.data
            if (distance != null) {
                // The first value of the distance triple is the too-far flag; failures and loading
                // count as not too far.
                isTooFar = distance.first
            }
        }
        isAddressTooFar = isTooFar
    }

    private val restaurantAvailabilityObserver: Observer<Resource<Boolean>> = Observer { resource ->
        if (resource?.isSuccessful() == true && resource.data != null) {
            isRestaurantAvailableOnAddress.value = resource.data
        }
    }

    init {
        // observeForever keeps these chains active without a lifecycle owner; onCleared removes
        // the same observers.
        screenViewTrigger.observeForever(screenViewObserver)
        addressDistance.observeForever(addressDistanceObserver)
        restaurantIsAvailableOnAddress.observeForever(restaurantAvailabilityObserver)
        restaurantEntity.observeForever(restaurantEntityObserver)
    }

    val complementListener: ComplementListener = object : ComplementListener {
        override fun onLongClickReleased() {
            isDecreasingComplement = false
            isIncreasingComplement = false
        }

        override fun onSingleOptionSelected(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            // Single choice: the complement's map is replaced with only this option at quantity 1.
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.complements?.toMutableMap()?.apply {
                    remove(menuItemComplementHolder.menuItemComplementEntity.code)
                    put(
                        menuItemComplementHolder.menuItemComplementEntity.code,
                        mapOf(menuItemComplementOptionEntity.code to 1)
                    )
                }?.toMap() ?: HashMap()
                currentQuantities.copy(complements = complements)
            }
        }

        override fun onOptionLongClickIncrease(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            isIncreasingComplement = true
            complementQuantity = quantity
            handler.post(ComplementRunnable(menuItemComplementHolder, menuItemComplementOptionEntity))
        }

        override fun onOptionIncrease(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.complements?.toMutableMap()?.apply {
                    val optionQuantities =
                        (get(menuItemComplementHolder.menuItemComplementEntity.code) ?: emptyMap()).toMutableMap()
                    // Adds to the stored quantity; no max is enforced here.
                    optionQuantities[menuItemComplementOptionEntity.code] =
                        (optionQuantities[menuItemComplementOptionEntity.code] ?: 0) + quantity
                    put(menuItemComplementHolder.menuItemComplementEntity.code, optionQuantities.toMap())
                }?.toMap() ?: HashMap()
                currentQuantities.copy(complements = complements)
            }
        }

        override fun onOptionDecrease(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.complements?.toMutableMap()?.apply {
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
                currentQuantities.copy(complements = complements)
            }
        }

        override fun onOptionLongClickDecrease(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int
        ) {
            isDecreasingComplement = true
            complementQuantity = quantity
            handler.post(ComplementRunnable(menuItemComplementHolder, menuItemComplementOptionEntity))
        }

        override fun onComplementCleared(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        ) {
            quantities.value = quantities.value?.let { currentQuantities ->
                val complements = quantities.value?.complements?.toMutableMap()?.apply {
                    remove(menuItemComplementHolder.menuItemComplementEntity.code)
                }?.toMap() ?: HashMap()
                currentQuantities.copy(complements = complements)
            }
        }

        override fun onOptionImageClick(
            complementEntity: MenuItemComplementEntity,
            complementOptionEntity: MenuItemComplementOptionEntity
        ) {
            viewModelScope.launch {
                // Options without a logo open nothing.
                val logoUrl = complementOptionEntity.logoUrl ?: return@launch
                getState().action.value = DishUiAction.ShowImage(
                    imageUrl = logoUrl,
                    subtitle = getComplementRule(complementEntity),
                    description = "",
                    details = ""
                )
            }
        }

        override fun onDietaryRestrictionClick(
            origin: String,
            dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
            dishClassifications: List<DishConfigurationUiModel>
        ) {
            getState().action.value = DishUiAction.ItemFiltersSelected(origin, dietaryRestrictions, dishClassifications)
        }

        override fun onCloseClick() {
            finishWithRestaurant(restaurantEntity.value)
        }

        override fun onObservationClick(complementPosition: Int) {
            getState().action.value = DishUiAction.ComplementAccessed(observation.value, complementPosition)
        }

        override fun onClosePageClick() {
            getState().action.value = DishUiAction.ClosePage
        }
    }

    private suspend fun addItem(
        menuItemData: MenuItemModel,
        quantities: ItemQuantities,
        restaurant: RestaurantModel
    ): AddItemResult {
        var result = AddItemResult.SUCCESS
        val addition = addItemToCheckout(
            menuItemData,
            observation.value,
            quantities,
            restaurant.restaurantEntity,
            listName,
            restaurant.deliveryMethods ?: emptyList()
        )
        if (addition != null) {
            result = addition.first
            saveReorderItemId(result)
            getState().action.value = addition.second
        }
        return result
    }

    private suspend fun addItemToBag(): AddItemResult {
        var result = AddItemResult.SUCCESS
        val restaurantModel = restaurant.value?.data
        val address = currentAddress.value
        if (restaurantModel == null || address == null) {
            // Missing restaurant or address returns SUCCESS without adding or showing anything.
            return result
        }
        val status = getRestaurantStatus(
            restaurantModel,
            isRestaurantAvailableOnAddress.value,
            scheduleConfirmed,
            tooFarLocationConfirmed,
            isAddressTooFar,
            deliveryContext.value?.isScheduled == true
        )
        when (status) {
            RestaurantStatus.OPENING_SOON -> {
                result = AddItemResult.RESTAURANT_CLOSED
                getState().action.value = DishUiAction.RestaurantOpeningSoon(
                    restaurantModel.nextOpeningHour(),
                    restaurantModel.restaurantEntity.merchantType
                )
            }
            RestaurantStatus.SCHEDULE_DELIVERY -> {
                result = AddItemResult.SCHEDULE_DELIVERY
                getState().action.value = DishUiAction.ScheduleDelivery
            }
            RestaurantStatus.CLOSED -> {
                result = AddItemResult.RESTAURANT_CLOSED
                getState().action.value = DishUiAction.RestaurantClosed(
                    restaurantModel.nextOpeningHour(),
                    restaurantModel.restaurantEntity.merchantType
                )
            }
            RestaurantStatus.TO_FAR_LOCATION -> {
                // An empty merchant id is used when the uuid is not set.
                val merchantId = merchantUuid.value ?: ""
                clearCaches(shouldTooFarLocation = true)
                // A null check flag counts as true; only an explicit false skips the too-far
                // prompt and adds directly.
                if (shouldCheckTooFarLocation.value != false) {
                    // A saved confirmation for this merchant skips the dialog and adds through
                    // onTooFarLocationConfirmed.
                    if (getTooFarLocationStatusUseCase(merchantId) != true) {
                        getState().action.value = DishUiAction.TooFarLocation
                    } else {
                        onTooFarLocationConfirmed()
                    }
                } else {
                    val menuItemModel = dish.value?.data?.menuItem
                    val itemQuantities = quantities.value
                    if (menuItemModel != null && itemQuantities != null) {
                        result = addItem(menuItemModel, itemQuantities, restaurantModel)
                    }
                }
            }
            RestaurantStatus.UNAVAILABLE_ADDRESS -> {
                // Remembered so the next restaurant load bypasses the local source.
                unavailableAddress = currentAddress.value
                result = AddItemResult.DELIVERY_AREA
                getState().action.value = DishUiAction.UnavailableAddress(restaurantModel.restaurantEntity, address)
            }
            RestaurantStatus.SUCCESS -> {
                val menuItemModel = dish.value?.data?.menuItem
                val itemQuantities = quantities.value
                if (menuItemModel != null && itemQuantities != null) {
                    val merchantId = merchantUuid.value ?: ""
                    // After the voucher was removed the voucher check is skipped once; the flag
                    // resets only after a successful add path.
                    if (!voucherRemoved && !canItemBeAdded(merchantId, menuItemModel)) {
                        getState().action.value = DishUiAction.VoucherBlocksItem(restaurantModel)
                        voucherEventsRouter.sendItemBlockedEvent(merchantId)
                    } else {
                        if (shouldAskNatureFriendly) {
                            // Nature friendly status is cleared only when the bag is empty, so one
                            // answer holds for the whole order.
                            clearCaches(shouldClearNatureFriendly = true)
                        }
                        val natureFriendly = getMerchantNatureFriendlyUseCase(restaurantModel.restaurantEntity.tags)
                        val natureFriendlyStatus = getNatureFriendlyStatusUseCase(merchantId)
                        // The prompt shows only for optional merchants when the answer is not
                        // remembered and has not been given on this screen.
                        if (shouldShowNatureFriendlyOption(natureFriendlyStatus?.rememberOptionForOrder, natureFriendly) &&
                            natureFriendly == NatureFriendly.OPTIONAL
                        ) {
                            getState().action.value = DishUiAction.NatureFriendlyOptional(merchantId)
                        } else {
                            result = addItem(menuItemModel, itemQuantities, restaurantModel)
                            voucherRemoved = false
                        }
                    }
                }
            }
        }
        return result
    }

    private suspend fun addItemWithFallback(merchantFallback: RestaurantModel): AddItemResult? {
        val menuItemModel = dish.value?.data?.menuItem
        val itemQuantities = quantities.value
        return if (menuItemModel != null && itemQuantities != null) {
            addItem(menuItemModel, itemQuantities, merchantFallback)
        } else {
            null
        }
    }

    private suspend fun addItemToCheckout(
        itemModel: MenuItemModel,
        observation: String?,
        quantities: ItemQuantities,
        merchant: RestaurantEntity,
        listName: String?,
        deliveryMethods: List<DeliveryMethodEntity>
    ): Pair<AddItemResult, DishUiAction>? {
        val isScheduled = deliveryContext.value?.isScheduled == true
        val bagIsEmpty = isBagEmpty()
        // The nature friendly note is added only to the first item of an empty bag.
        val itemObservation = if (bagIsEmpty) addNatureFriendlyObservation(observation ?: "") else observation
        val item = menuItemModelToItemModelMapper.map(
            itemModel,
            itemObservation,
            quantities,
            trackingSource = trackingInfo?.source,
            trackingId = trackingInfo?.id
        )
        val deliveryMethod = legacyGetInitialSelectedDeliveryMethod(
            merchant.uuid,
            deliveryMethods,
            isScheduled,
            merchant.isMarket
        )
        val location = merchant.address?.location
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
            checkoutType = merchant.toCheckoutType(),
            items = listOf(item.first),
            merchantUuid = merchant.uuid,
            merchantName = merchant.name,
            merchantLogoUrl = merchant.logoUrl,
            merchantAddress = merchantAddress,
            merchantConfig = merchant.config,
            isMarket = merchant.isMarket,
            isClosed = merchant.isClosed,
            maxItemsPerOrder = merchant.maxItemsPerOrderOrNull,
            deliveryMethod = deliveryMethod,
            deliveryMethods = deliveryMethods.toDeliveryMethodModels()
        )
        val addResult = addItemsToCheckout(checkoutValues)
        when (addResult) {
            is Outcome.Success -> setPartnerSharedLinkIfNeeded()
            is Outcome.Failure -> return handleCheckoutError(addResult.error)
        }
        // Deep links and markets finish the screen instead of reporting the added item.
        if (origin.value == DishOrigin.DEEP_LINK || origin.value == DishOrigin.DEEP_LINK_PARTNER_SHARE || merchant.isMarket) {
            val currentRestaurant = restaurantEntity.value
            return Pair(
                AddItemResult.SUCCESS,
                DishUiAction.Finish(
                    currentRestaurant?.isMarket ?: false,
                    currentRestaurant?.name,
                    true,
                    menuCategoryId = itemModel.menuItemEntity?.menuCategoryId
                )
            )
        }
        // The cast holds because failures returned above.
        val openBag = bagIsEmpty && (addResult as Outcome.Success).value is AddItemsStatus.NewCheckout
        // The bag opens only with remote config and canOpenBag, for a non-market whose add created
        // a new checkout on an empty bag.
        val shouldOpenBag = if (merchantRemoteConfigService.isOpenBagAfterAddEnabled() && canOpenBag) {
            !restaurantEntity.value?.isMarket.orFalse() && openBag
        } else {
            false
        }
        if (shouldOpenBag) {
            openBagEventBus.post(shouldOpenBag)
        }
        return Pair(AddItemResult.SUCCESS, DishUiAction.ItemAdded(merchant, listName, openBag))
    }

    private fun addNatureFriendlyObservation(observation: String): String {
        val natureFriendlyObservation = getNatureFriendlyObservation() ?: return observation
        // Example: "no onions" becomes "no onions" plus a newline and the note; a blank
        // observation is replaced by the note.
        return if (!observation.isBlank()) "$observation\n$natureFriendlyObservation" else natureFriendlyObservation
    }

    private fun hasRequiredComplements(): Boolean {
        // Without a loaded item no complement counts as satisfied.
        val menuItemModel = menuItem.value?.data ?: return false
        return menuItemModel.menuItemComplements.map { complement ->
            val selectedOptions = quantities.value?.complements?.get(complement.menuItemComplementEntity.code)
            val selectedCount = complement.menuItemComplementOptions.sumOf { option ->
                selectedOptions?.get(option.code) ?: 0
            }
            // Each complement needs at least min selected units summed across its options; with
            // min 0 it is always met.
            selectedCount >= complement.menuItemComplementEntity.min
        }.filter { !it }.isEmpty()
    }

    private fun buildTrackingDetails(itemCode: String, merchantUuid: String, itemUuid: String): String {
        // Item code is preferred; the uuid is used when the code is empty.
        val dishId = if (itemCode.isNotEmpty()) itemCode else itemUuid
        // bagOrigin is lateinit, so this must run after Init.
        return "origin_feature: ${bagOrigin.feature}, origin_area: ${bagOrigin.area.value}, access_point: " +
            "${origin.value}, dish_id: $dishId, merchant_uuid: $merchantUuid"
    }

    private fun handleCheckoutError(error: CheckoutError): Pair<AddItemResult, DishUiAction>? =
        when (error) {
            is CheckoutError.DifferentMerchantInBag -> Pair(AddItemResult.CLEAR_BAG, DishUiAction.ClearBagConfirmation)
            is CheckoutError.PixPendingOrder ->
                Pair(AddItemResult.PIX_PENDING_ORDER, DishUiAction.PixPendingOrder(error.orderUuid))
            else -> null
        }

    private suspend fun canItemBeAdded(merchantId: String, menuItemData: MenuItemModel): Boolean =
        canItemBeAddedWithSelectedVoucher(
            merchantId,
            menuItemData.menuItemEntity.tags,
            menuItemData.menuItemEntity.unitPromotionalPrice
        )

    private fun saveNatureFriendlyStatus(natureFriendly: NatureFriendly, needDisposable: Boolean) {
        saveNatureFriendlyStatusUseCase(
            merchantUuid.value ?: "",
            NatureFriendlyStatus(needDisposable, true, natureFriendly)
        )
        shouldAskNatureFriendly = false
        onAddToBagViewClick()
    }

    private suspend fun clearCaches(
        shouldClearNatureFriendly: Boolean = false,
        shouldTooFarLocation: Boolean = false
    ) {
        val bagIsEmpty = isBagEmpty()
        // Only one cache is cleared per call, and only when the bag is empty.
        if (bagIsEmpty && shouldClearNatureFriendly) {
            deleteNatureFriendlyStatusUseCase()
        } else if (bagIsEmpty && shouldTooFarLocation) {
            deleteTooFarLocationStatusUseCase()
        }
    }

    private fun onNatureFriendlyOptionChosen(needDisposable: Boolean) {
        saveNatureFriendlyStatus(NatureFriendly.OPTIONAL, needDisposable)
    }

    // Minimal merchant used when the dish loaded without its restaurant
    private fun createMerchantFallback(merchantUuid: String): RestaurantModel {
        val model = RestaurantModel()
        model.restaurantEntity = RestaurantEntity(merchantUuid, "", false)
        model.deliveryMethods = emptyList()
        model.openingHours = emptyList()
        return model
    }

    private fun fillComplements(reorderItem: ReOrderItemGarnishesModel, model: MenuItemModel) {
        val garnishes = reorderItem.garnishes
        model.menuItemComplements?.forEach { menuComplement ->
            if (menuComplement.menuItemComplementEntity.max > 1) {
                menuComplement.menuItemComplementOptions
                    .filter { option -> garnishes.any { it.key == option.code } }
                    .forEach { menuItemOption ->
                        complementListener.onOptionIncrease(
                            menuComplement,
                            menuItemOption,
                            garnishes[menuItemOption.code] ?: 1
                        )
                    }
            } else {
                menuComplement.menuItemComplementOptions
                    .firstOrNull { option -> garnishes.any { it.key == option.code } }
                    ?.let { menuItemOption ->
                        complementListener.onSingleOptionSelected(menuComplement, menuItemOption)
                    }
            }
        }
    }

    private suspend fun sendAddToBagEvent(result: AddItemResult?, merchant: RestaurantEntity?) {
        val menuItemModel = dish.value?.data?.menuItem
        val itemQuantities = quantities.value
        val dishOrigin = origin.value
        if (menuItemModel != null && itemQuantities != null && dishOrigin != null && merchant != null) {
            val itemPrice = menuItemModel.menuItemComplements?.let {
                calculateItemPrice(menuItemModel, merchant.isPromotionalPriceEnabled(), itemQuantities.complements)
            } ?: 0.toBigDecimal()
            dishEventsRouter.sendAddToBagEvent(
                merchant,
                listName,
                trackingInfo?.id,
                trackingInfo?.source,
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
        val orderUuid = reorderOrderId ?: return
        val result = reOrderItemGarnishesUseCase(orderUuid, menuItemModel)
        if (result is Outcome.Success) {
            val reorderItem = result.value
            observation.value = reorderItem.observation
            if (reorderItem.garnishes.isNotEmpty()) {
                fillComplements(reorderItem, menuItemModel)
            }
        }
    }

    private suspend fun setPartnerSharedLinkIfNeeded(): Outcome<Unit, PartnerLinkError>? {
        val params = partnerSharedLinkParams
        return if (params != null) setPartnerSharedLink(params) else null
    }

    private fun handleItemFetchFailure(restaurantModel: RestaurantModel?) {
        val dishOrigin = origin.value
        if (dishOrigin != null && !dishOrigin.ignoresItemFetchFailure()) {
            finishWithRestaurant(restaurantModel?.restaurantEntity, true, CloseReason.ItemFetchFailed)
        }
    }

    private fun finishWithRestaurant(
        restaurantEntity: RestaurantEntity?,
        shouldRefresh: Boolean = false,
        closeReason: CloseReason? = null
    ) {
        getState().action.value = DishUiAction.Finish(
            restaurantEntity?.isMarket ?: false,
            restaurantEntity?.name,
            shouldRefresh,
            closeReason
        )
    }

    private suspend fun getDishClassificationList(): List<DishConfigurationUiModel> {
        val list = if (groceriesFeatureFlagService.isDishClassificationEnabled()) {
            dishClassificationToUiModelMapper.map(
                dishClassifications + DishClassificationConfigurationModel(DishClassificationType.FROSTY)
            )
        } else {
            null
        }
        return list ?: emptyList()
    }

    private suspend fun getDishDietaryRestrictionConfigList(): List<DishDietaryRestrictionConfigurationUiModel> {
        val list = if (catalogItemRemoteConfigService.isDietaryRestrictionsEnabled()) {
            dishDietaryRestrictionsConfigToUiModelMapper.map(catalogItemRemoteConfigService.getDietaryRestrictionsConfig())
        } else {
            null
        }
        return list ?: emptyList()
    }

    private fun getComplementRule(complementEntity: MenuItemComplementEntity): String? =
        if (complementEntity.isRequired()) {
            // Required complements with fixed quantity show no rule; otherwise the min and max are
            // shown.
            if (complementEntity.min != complementEntity.max) {
                stringResourceProvider.format(
                    R.string.dish_complement_min_max,
                    complementEntity.min,
                    complementEntity.max
                )
            } else {
                null
            }
        } else {
            stringResourceProvider.getQuantityString(
                R.plurals.dish_complement_max,
                complementEntity.max,
                complementEntity.max
            )
        }

    private fun getNatureFriendlyObservation(): String? {
        var natureFriendlyObservation: String? = null
        val merchantId = restaurantEntity.value?.uuid
        if (merchantId != null) {
            // No saved status means no note.
            val natureFriendlyStatus = getNatureFriendlyStatusUseCase(merchantId) ?: return null
            when (natureFriendlyStatus.natureFriendly) {
                // Mandatory merchants add no text to the observation.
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

    private suspend fun getPortionSizeConfigurationList(): List<ClassificationConfigurationUiModel>? =
        if (catalogItemRemoteConfigService.isPortionSizeEnabled()) {
            classificationConfigurationToUiModelMapper.map(catalogItemRemoteConfigService.getPortionSizeConfig())
        } else {
            null
        }

    private fun onBackClick(dishOrigin: DishOrigin) {
        if (dishOrigin != DishOrigin.DEEP_LINK && dishOrigin != DishOrigin.DEEP_LINK_PARTNER_SHARE) {
            navigateBack()
        } else {
            finishWithRestaurant(restaurantEntity.value, true)
        }
    }

    private fun initialize(viewAction: DishViewAction.Init) {
        bagOrigin = viewAction.bagOrigin
        listName = viewAction.listName
        originDetail = viewAction.originDetail
        partnerSharedLinkParams = viewAction.partnerSharedLinkParams
        reorderOrderId = viewAction.reorderOrderId
        trackingInfo = viewAction.trackingInfo
        shouldCheckAddressAvailability.value = viewAction.shouldCheckAddressAvailability
        shouldCheckTooFarLocation.value = viewAction.shouldCheckTooFarLocation
        origin.value = viewAction.origin
        shouldUseLocalSource.value = viewAction.shouldUseLocalSource
        // Trigger is set last so the combined sources fire with all inputs ready.
        deliveryContext.value = viewAction.deliveryContext
        merchantUuid.value = viewAction.merchantUuid
        itemUuid.value = viewAction.itemUuid ?: ""
        itemCode.value = viewAction.itemCode ?: ""
        // The reload trigger starts both restaurant and item loads.
        reloadTrigger.value = Unit
        isSponsored = viewAction.isSponsored
        canOpenBag = viewAction.canOpenBag.orFalse()
    }

    private fun isVoucherBlocked(tags: List<String>?): Boolean =
        tags?.let { isVoucherBlockedTagUseCase(it) }.orTrue()

    private fun hasFreeDeliveryFee(): Boolean {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        return menuItemEntity != null && menuItemEntity.isFreeDeliveryFee(campaignConfigService.getCampaignTags())
    }

    private fun shouldUseMerchantFallback(): Boolean {
        val resource = dish.value
        return resource?.let { it.isFinished && it.data?.restaurant == null }.orFalse()
    }

    private fun onImageClick() {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity ?: return
        val logoUrl = menuItemEntity.logoUrl ?: return
        getState().action.value = DishUiAction.ShowImage(
            imageUrl = logoUrl,
            description = menuItemEntity.description ?: "",
            details = menuItemEntity.details ?: ""
        )
    }

    fun closeScreen(shouldRefresh: Boolean = false) {
        finishWithRestaurant(restaurantEntity.value, shouldRefresh)
    }

    fun addComplementOptionQuantity(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        quantity: Int
    ) {
        val complements = quantities.value?.complements?.toMutableMap()?.apply {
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
        quantities.value = quantities.value?.copy(complements = complements)
    }

    fun selectComplementOption(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        menuItemComplementOptionEntity: MenuItemComplementOptionEntity
    ) {
        // Replaces the complement's selection with this single option at quantity 1.
        val complements = quantities.value?.complements?.toMutableMap()?.apply {
            put(
                menuItemComplementHolder.menuItemComplementEntity.code,
                mapOf(menuItemComplementOptionEntity.code to 1)
            )
        }?.toMap() ?: HashMap()
        quantities.value = quantities.value?.copy(complements = complements)
    }

    fun onUpdateItemClick() {
        if (!hasRequiredComplements()) {
            getState().action.value = DishUiAction.RequiredGarnishMissing
        } else {
            val menuItemModel = menuItem.value?.data
            if (menuItemModel != null && quantities.value != null) {
                // Update only reports the edit; nothing is sent to checkout here.
                dishEventsRouter.sendItemEditEvent(ItemEditAction.UPDATE_ITEM)
                getState().action.value = DishUiAction.ItemAdded()
            }
        }
    }

    override fun dispatchViewAction(viewAction: DishViewAction) {
        when (viewAction) {
            is DishViewAction.Init -> initialize(viewAction)
            is DishViewAction.HandleBackClick -> onNatureFriendlyOptionChosen(viewAction.needDisposable)
            is DishViewAction.FinishNatureFriendlyOptional -> onBackClick(viewAction.origin)
            DishViewAction.Cancel -> reload()
            DishViewAction.Close -> onImageClick()
        }
    }

    fun onTooFarLocationConfirmed() {
        tooFarLocationConfirmed = true
        // Saved per merchant so the dialog is skipped on later adds.
        saveTooFarLocationStatusUseCase(merchantUuid.value ?: "", true)
        onAddToBagViewClick()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the add job also clears the loading state through its completion handler.
        addToBagJob?.cancel()
        addToBagJob = null
        // Clears the current restaurant set by the entity observer.
        restaurantRepository.setCurrentRestaurant(null, null)
        screenViewTrigger.removeObserver(screenViewObserver)
        addressDistance.removeObserver(addressDistanceObserver)
        restaurantIsAvailableOnAddress.removeObserver(restaurantAvailabilityObserver)
        restaurantEntity.removeObserver(restaurantEntityObserver)
    }

    fun onAddToBagViewClick() {
        val isLoadingEnabled = catalogItemRemoteConfigService.isAddToBagLoadingEnabled()
        if (isLoadingEnabled) {
            // Ignores the click while a previous one is still running
            if (addToBagJob?.isActive == true) {
                return
            }
            isAddingToBag.value = true
        }
        val job = viewModelScope.launch {
            // Without a merchant uuid nothing runs and no event is sent.
            val merchantId = merchantUuid.value ?: return@launch
            var merchant = restaurantEntity.value
            // Required complements are checked first; the merchant fallback is used only when the
            // dish finished loading without a restaurant.
            val result = if (!hasRequiredComplements()) {
                getState().action.value = DishUiAction.RequiredGarnishMissing
                AddItemResult.REQUIRED_GARNISH_MISSING
            } else if (!shouldUseMerchantFallback()) {
                addItemToBag()
            } else {
                val merchantFallback = createMerchantFallback(merchantId)
                // The event sent afterwards reports the fallback merchant, whose name is empty.
                merchant = merchantFallback.restaurantEntity
                addItemWithFallback(merchantFallback)
            }
            // The add-to-bag event is sent for every outcome, including a missing garnish or a
            // blocked step.
            sendAddToBagEvent(result, merchant)
        }
        addToBagJob = job
        if (isLoadingEnabled) {
            // The loading state is cleared whether the job finishes, fails or is cancelled.
            job.invokeOnCompletion {
                isAddingToBag.value = false
            }
        }
    }

    fun onScheduleDeliveryConfirmed() {
        scheduleConfirmed = true
        onAddToBagViewClick()
    }

    fun decreaseQuantity() {
        val currentQuantities = quantities.value
        if (currentQuantities != null) {
            // No lower bound is enforced; quantity can go to zero or below.
            quantities.value = currentQuantities.copy(quantity = currentQuantities.quantity - 1)
        }
    }

    fun increaseQuantity() {
        val currentQuantities = quantities.value
        if (currentQuantities != null) {
            quantities.value = currentQuantities.copy(quantity = currentQuantities.quantity + 1)
        }
    }

    fun onRemoveVoucherClick(restaurantModel: RestaurantModel) {
        removeGuidedVoucherOverItem(restaurantModel.restaurantEntity.uuid)
        voucherRemoved = true
        onAddToBagViewClick()
    }

    fun onVoucherDetailsClick(restaurantModel: RestaurantModel) {
        voucherEventsRouter.openVoucherDetails(restaurantModel.restaurantEntity.uuid, VoucherSource.VOUCHER)
    }

    fun onRemoveItemClick() {
        dishEventsRouter.sendItemEditEvent(ItemEditAction.REMOVE_ITEM)
        getState().action.value = DishUiAction.ItemAdded()
    }

    private fun saveReorderItemId(result: AddItemResult): Job = viewModelScope.launch {
        // Stores the reorder item id only for successful adds from a reorder.
        if (origin.value == DishOrigin.REORDER_DISH && result == AddItemResult.SUCCESS) {
            setReorderItemId(itemUuid.value ?: "")
        }
    }

    private fun setValreDex(merchantId: String, itemId: String, tags: List<String>) {
        viewModelScope.launch {
            val campaignTag = getValreDexTag(
                merchantId,
                itemId,
                CampaignTagScreen.ITEM_DETAIL,
                CampaignTagContext.RESTAURANT,
                tags
            )
            getState().campaignTag.value = campaignTag
        }
    }

    // A null merchant setting never shows the prompt.
    private fun shouldShowNatureFriendlyOption(
        rememberOptionForOrder: Boolean?,
        natureFriendly: NatureFriendly?
    ): Boolean = rememberOptionForOrder != true && shouldAskNatureFriendly && natureFriendly != null

    private fun reload() {
        reloadTrigger.value = Unit
    }

    private fun navigateBack() {
        getState().action.value = DishUiAction.Back
    }

    private fun isBestSeller(): Boolean {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        return menuItemEntity != null && menuItemEntity.isBestSeller
    }

    private fun isPromotion(): Boolean {
        val menuItemEntity = menuItem.value?.data?.menuItemEntity
        return menuItemEntity != null && menuItemEntity.isPromotion
    }

    private fun isFeaturedPromotion(): Boolean =
        isPromotion() && origin.value == DishOrigin.MENU_FEATURED_DISHES

    fun onUnavailableOnAddressAlertChangeAddressClick(): Job = viewModelScope.launch {
        getState().action.value = DishUiAction.ChangeAddress
    }

    fun getCampaignTags(): List<String> = campaignConfigService.getCampaignTags()

    override fun getState(): DishViewState = viewState

    fun onResume() {
        // Each increment restarts the screen view chain.
        val count = resumeCount.value ?: 0
        resumeCount.value = count + 1
    }

    fun setObservation(text: String?) {
        observation.value = text
    }

    fun onClearBag(): Job = viewModelScope.launch {
        // Checkout is cleared before retrying the add so the different-merchant error does not
        // repeat.
        clearCurrentCheckoutItems()
        sessionRepository.onBagCleared()
        onAddToBagViewClick()
    }

    fun onDietaryRestrictionInfoClick(origin: String) {
        dishDietaryRestrictionEventsRouter.onInfoClick(origin)
    }

    // Repeats the complement change while the option is held pressed
    inner class ComplementRunnable(
        private val menuItemComplementHolder: MenuItemComplementHolderEntity,
        private val menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
        private val quantityAddedOnLongClick: Int = 1
    ) : Runnable {

        override fun run() {
            // Both flags are read on every tick, so onLongClickReleased stops the chain at the
            // next run without removing posted callbacks.
            if (isIncreasingComplement) {
                // Stops repeating once the running count reaches the complement max; the count
                // starts from the quantity passed with the long click, not from the stored
                // quantities.
                if (complementQuantity < menuItemComplementHolder.menuItemComplementEntity.max) {
                    complementQuantity += 1
                    complementListener.onOptionIncrease(menuItemComplementHolder, menuItemComplementOptionEntity, 1)
                    // Each repeat posts a new runnable with a higher counter so the next delay is
                    // shorter; releasing the press clears the flags and the next run does nothing.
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
                // Decrease repeats until the running count reaches zero, one option unit per tick.
                if (complementQuantity > 0) {
                    complementQuantity -= 1
                    complementListener.onOptionDecrease(menuItemComplementHolder, menuItemComplementOptionEntity)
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
            // Delay drops by 10 ms per repetition: 310, 300, 290 and so on, reaching the 100 ms
            // floor at the 21st repeat (310 - 21 * 10 = 100).
            val delay = longClickDelay - quantityAddedOnLongClick * 10
            return if (delay < 100L) 100L else delay
        }
    }
}
