/*
 * Drives a delivery-address screen by exposing address history, scheduling availability, GPS
 * lookup results and one-shot view actions as LiveData chains built on repository, session and bag
 * sources. Every way of picking an address (history click, continue, clear-bag, GPS result) ends
 * in addressToSave, whose switchMap saves through the session and turns the availability answer
 * into a select or unavailable-restaurant action plus tracking. The GPS path runs from
 * locationAddress through gpsAddressSearch and is steered by the saveAfterGpsResult flag, which
 * the use-my-location handlers raise and the chain lowers once a save is queued. View tracking
 * fires when onResume writes pendingEventView into a mediator that init observes forever and
 * onCleared releases. origin must be assigned before onResume or onExpand, because both tracking
 * paths read it.
 */
package br.com.miretec.address.legacy.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.legacy.business.DeliveryDetailsAlias
import br.com.miretec.address.view.AddressAction
import br.com.miretec.bag.business.Bag
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSetResult
import br.com.miretec.core.events.ClickAddressItem
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.SearchAddressResult
import br.com.miretec.core.events.ViewAddress
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.toOrderSchedulingDate
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.isColombia
import br.com.miretec.toolkit.livedata.toLiveData

import java.util.TimeZone

import javax.inject.Inject

class DeliveryDetailsViewModel @Inject constructor(
    internal val addressRepository: AddressRepository,
    internal val addressEventsUseCases: AddressEventsUseCases,
    internal val sessionRepository: SessionRepository,
    internal val restaurantBusiness: RestaurantBusiness,
    internal val bag: Bag,
    internal val commonErrorLogger: CommonErrorLogger,
    private val configurationRepository: AppConfigurationRepository,
    private val abTestingService: ABTestingService
) : ViewModel() {

    internal val logged: LiveData<Boolean> = sessionRepository.isLoggedLiveData()

    /**
     * When logged is true, each tryAgain change rebuilds the history query. When it is false or
     * null, the result is an empty LiveData that never emits. Error resources are logged but still
     * passed through unchanged, because apply returns the same resource.
     */
    internal val addressList: LiveData<Resource<List<AddressEntity>>> =
        Transformations.switchMap(logged) { loggedValue ->
            when (loggedValue) {
                true -> Transformations.switchMap(tryAgain) {
                    Transformations.map(
                        if (isColombia()) {
                            addressRepository.getNewAddressHistory()
                        } else {
                            addressRepository.getAddressHistory()
                        }
                    ) { historyResource ->
                        historyResource?.apply {
                            if (isError) {
                                commonErrorLogger.logError(AppCommonErrorLogger.DeliveryDetailsLogger.AddressHistory(message))
                            }
                        }
                    }
                }
                else -> MutableLiveData<Resource<List<AddressEntity>>>()
            }
        }

    internal val savedAddress: LiveData<AddressEntity> = sessionRepository.getAddress()

    /**
     * Mirrors the session's scheduling date, but onChangeSelectedOrderSchedulingDate can override
     * it locally without writing to the session. The next session emission replaces that override.
     */
    internal val orderSchedulingDate: MediatorLiveData<OrderSchedulingDate?> =
        MediatorLiveData<OrderSchedulingDate?>().apply {
            addSource(sessionRepository.getOrderSchedulingDate()) { date ->
                value = date
            }
        }

    /**
     * Nested switchMaps recompute whenever the saved address, the bag's new order or the selected
     * date changes. Nothing is emitted until all three have a value. The shape is
     * ((isLocaleSchedulable, date), timeZone), for example ((true, null), the restaurant zone),
     * and the zone falls back to the device default when the order or its localization is missing.
     */
    internal val orderSchedulingAvailable: LiveData<Pair<Pair<Boolean, OrderSchedulingDate?>, TimeZone>> =
        Transformations.switchMap(savedAddress) { address ->
            Transformations.switchMap(bag.getNewOrderLiveData()) { order ->
                Transformations.switchMap(orderSchedulingDate) { date ->
                    restaurantBusiness.checkLocaleSchedulability(address)
                        .let { isLocaleSchedulable ->
                            val restaurantTimeZone =
                                order?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault()
                            (Pair(isLocaleSchedulable, date) to restaurantTimeZone).toLiveData()
                        }
                }
            }
        }

    /**
     * Read by screenOriginFromNavigationItem, so it must be set before onResume, onExpand or any
     * view tracking runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var origin: AddressOrigin

    /**
     * Evaluated once at construction; onChangeSchedulingDateClick reads the bag again instead of
     * using this snapshot.
     */
    val bagIsEmpty: Boolean = bag.isEmptySafe()

    internal val action: SingleLiveEvent<AddressAction> = SingleLiveEvent()
    private val addressToDelete: SingleLiveEvent<AddressEntity> = SingleLiveEvent()
    private val addressToFavorite: SingleLiveEvent<AddressEntity> = SingleLiveEvent()
    internal val addressToSave: SingleLiveEvent<AddressEntity> = SingleLiveEvent()
    /**
     * Starts at 0 so the history switchMap has a value and queries at once when logged;
     * onTryAgainClick bumps it to force a new query.
     */
    internal val tryAgain: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * A failed lookup lowers saveAfterGpsResult, so a later successful result is not saved unless
     * a use-my-location handler raises the flag again.
     */
    private val locationAddress = Transformations.map(addressRepository.getAddressByLatLonLiveData()) { resource ->
        if (resource.isError) saveAfterGpsResult.postValue(false)
        resource
    }
    /**
     * For each location resource, watches saveAfterGpsResult and emits the resource with its data
     * paired to the flag. Example: the user taps use my location, the flag becomes true, and a
     * successful lookup with an entity queues that entity for saving. The flag is then posted
     * false, so the chain re-emits with (data, false).
     */
    internal val gpsAddressSearch = Transformations.switchMap(locationAddress) { locationAddressResource ->
        locationAddressResource?.let {
            Transformations.map(saveAfterGpsResult) { saveValue ->
                if (locationAddressResource.isSuccess
                    && locationAddressResource.data?.addressEntity != null
                    && saveValue == true
                ) {
                    // The flag is lowered before the entity is queued, so the re-emission caused
                    // by this post does not queue the same address twice.
                    saveAfterGpsResult.postValue(false)
                    addressToSave.postValue(locationAddressResource.data.addressEntity)
                }
                locationAddressResource.mapData { data -> data to saveValue }
            }
        } ?: MutableLiveData<Resource<Pair<AddressByGps?, Boolean>>>()
    }

    internal val saveAfterGpsResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Raised by onDeleteAddressClick and exposed for the view; nothing in this class reads it.
     */
    var observeAddressDeletion: Boolean = false

    /**
     * Each entity set by onFavoriteAddressClick starts a new repository call; a null entity yields
     * an empty LiveData.
     */
    val favoriteAddress: LiveData<Resource<Unit>> = Transformations.switchMap(addressToFavorite) { entity ->
        entity?.let {
            addressRepository.favoriteAddress(it)
        } ?: MutableLiveData()
    }

    /**
     * Same pattern as favoriteAddress, fed by onDeleteAddressClick.
     */
    val deleteAddress: LiveData<Resource<Unit>> = Transformations.switchMap(addressToDelete) { entity ->
        entity?.let {
            addressRepository.deleteAddress(it)
        } ?: MutableLiveData()
    }

    /**
     * Saves the chosen address through the session. An available restaurant leads to
     * SelectAddress. An unavailable one leads to an alert, but only when a restaurant name is
     * present. An error is reported as a failed set-address callback.
     */
    val restaurantAvailabilityOnAddress =
        Transformations.switchMap(addressToSave) { entity ->
            entity?.let {
                // Read before saving, so the comparison below is against the previously stored
                // address rather than the new one.
                val addressSync = sessionRepository.getAddressSync()
                Transformations.switchMap(sessionRepository.saveAddress(it)) { resource: Resource<RestaurantAvailabilityOnAddress> ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                if (it.isAvailable) {
                                    // Track the accurate address as set when it differs from the current one
                                    if (addressSync?.addressId != it.addressEntity.addressId && it.addressEntity.accurate) {
                                        addressEventsUseCases.callbackSetAddress(
                                            it.addressEntity,
                                            SearchAddressInput.HISTORY,
                                            CallbackSetResult.Success()
                                        )
                                    }
                                    action.value = AddressAction.SelectAddress(it.addressEntity)
                                } else {
                                    // If not available, show an alert
                                    it.restaurantName?.let { restaurantName ->
                                        action.value = AddressAction.ShowRestaurantUnavailableOnAddressAlert(
                                            restaurantName,
                                            it.addressEntity
                                        )
                                    }
                                }
                            }
                        }
                        // The original entity is reported because an error resource may carry no
                        // data.
                        Status.ERROR -> {
                            addressEventsUseCases.callbackSetAddress(
                                entity,
                                SearchAddressInput.HISTORY,
                                CallbackSetResult.Error(resource.message)
                            )
                        }
                        else -> {
                        }
                    }
                    // Every resource, loading included, is rewrapped, so observers of
                    // restaurantAvailabilityOnAddress see each status.
                    MutableLiveData<Resource<RestaurantAvailabilityOnAddress>>().apply { value = resource }
                }
            } ?: MutableLiveData<Resource<RestaurantAvailabilityOnAddress>>()
        }

    /**
     * Empty on purpose; it only keeps eventView active so its addSource callback runs.
     */
    private val eventViewObserver = Observer<Unit> {}
    private val pendingEventView: MutableLiveData<Int> = MutableLiveData()
    /**
     * The value written to pendingEventView is ignored; each write, even the same 0, sends one
     * view-address event built from the current login and schedulability state.
     */
    private val eventView: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            trackEvent(
                AnalyticsEventAction.ViewAddressAction(
                    screenOriginFromNavigationItem(),
                    logged.value == true,
                    orderSchedulingAvailable.value?.first?.first == true
                )
            )
        }
    }

    init {
        // A MediatorLiveData only forwards its sources while it has an active observer, so this
        // forever observer is what makes the tracking fire; onCleared removes it.
        eventView.observeForever(eventViewObserver)
    }

    /**
     * Clears the order and reports the unsupported address before saving, so the save runs against
     * an empty bag. A null address does nothing.
     */
    fun onClearBagAndChangeAddressClick(address: AddressEntity?) {
        if (address == null) return

        bag.clearOrder()
        addressRepository.sendAddressNotSupported()
        addressToSave.value = address
    }

    fun onAddressClick(addressEntity: AddressEntity) {
        addressToSave.value = addressEntity
    }

    /**
     * The scheduling range is stored in the session first, so the order scheduling date is updated
     * before the save flow starts.
     */
    fun onContinueButtonClick(address: AddressEntity, restaurantSchedulingRange: RestaurantSchedulingRange?) {
        restaurantSchedulingRange?.also {
            sessionRepository.setOrderSchedulingDate(it.toOrderSchedulingDate())
        }
        addressToSave.value = address
    }

    fun onChangeSelectedOrderSchedulingDate(orderSchedulingDate: OrderSchedulingDate) {
        this.orderSchedulingDate.value = orderSchedulingDate
    }

    /**
     * An alias matching HOME_ALIAS or WORK_ALIAS is tracked as HOME or WORK; null or any other
     * alias is tracked as ADD.
     */
    fun onSearchAddressClick(alias: String? = null) {
        addressEventsUseCases.clickAddressItem(
            when (alias) {
                DeliveryDetailsAlias.HOME_ALIAS.value -> ClickAddressItem.HOME
                DeliveryDetailsAlias.WORK_ALIAS.value -> ClickAddressItem.WORK
                else -> ClickAddressItem.ADD
            }
        )
        // Colombia opens street search, Mexico opens autocomplete or map depending on the A/B
        // flag, and every other country code opens zip-code search.
        when (configurationRepository.countryCode) {
            "CO" -> AddressAction.OpenSearchByStreetForLatam(alias)
            "MX" -> {
                if (abTestingService.showBoxAddressSearch()) {
                    AddressAction.OpenSearchByAutocomplete(alias)
                } else {
                    AddressAction.OpenSearchByMap(alias, "", "")
                }
            }
            else -> AddressAction.OpenSearchByZipCode(alias)
        }.also {
            action.value = it
        }
    }

    fun onChangeSchedulingDateClick() {
        // A non-empty bag marks the access point as CHECKOUT, otherwise ADDRESS; the bag is read
        // fresh here rather than through bagIsEmpty.
        action.value = AddressAction.OpenAvailableSchedulingDates(
            when {
                !bag.isEmptySafe() -> ViewDeliveryScreen.AccessPoint.CHECKOUT
                else -> ViewDeliveryScreen.AccessPoint.ADDRESS
            }
        )
        addressEventsUseCases.clickDeliveryItem()
    }

    fun onLoginClick() {
        action.value = AddressAction.OpenLogin()
    }

    fun onDeleteAddressClick(address: AddressEntity) {
        observeAddressDeletion = true
        addressToDelete.value = address
    }

    fun onFavoriteAddressClick(address: AddressEntity) {
        addressToFavorite.value = address
    }

    fun onTryAgainClick() {
        // tryAgain starts at 0, so the first tap moves it to 1. If the value were ever null, the
        // tap would be ignored.
        tryAgain.value?.let {
            tryAgain.value = it + 1
        }
    }

    /**
     * These three handlers raise saveAfterGpsResult so the next successful GPS result is saved
     * automatically.
     */
    fun onUseMyLocationNoPermissionClick() {
        saveAfterGpsResult.value = true
        action.value = AddressAction.RequestLocationPermission()
    }

    fun onUseMyLocationNoGpsClick() {
        saveAfterGpsResult.value = true
        action.value = AddressAction.ShowEnableLocationAlert()
    }

    fun onUseMyLocationClick() {
        saveAfterGpsResult.value = true
        fetchAddressByGps()
    }

    fun onResume(isFinishWithAddress: Boolean, isCheckoutFlowFinished: Boolean) {
        // View tracking is skipped when the screen resumes after finishing with an address or
        // after checkout completes; the GPS refresh below runs in every case.
        if (!(isFinishWithAddress || isCheckoutFlowFinished)) {
            pendingEventView.value = 0
        }
        addressRepository.updateAddressByLatLonErrorStatus()
        fetchAddressByGps()
    }

    fun onExpand() {
        // Tracks directly instead of through pendingEventView, so this event does not depend on
        // the mediator being active.
        addressEventsUseCases.viewAddress(
            screenOriginFromNavigationItem(),
            logged.value == true,
            orderSchedulingAvailable.value?.first?.first == true
        )
        addressRepository.updateAddressByLatLonErrorStatus()
        fetchAddressByGps()
    }

    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
    }

    /**
     * Only ONBOARDING and CHECKOUT have their own access point; every other origin is reported as
     * HOME.
     */
    private fun screenOriginFromNavigationItem(): ViewAddress.AccessPoint =
        when (origin) {
            AddressOrigin.ONBOARDING -> ViewAddress.AccessPoint.ONBOARDING
            AddressOrigin.CHECKOUT -> ViewAddress.AccessPoint.CHECKOUT
            else -> null
        } ?: ViewAddress.AccessPoint.HOME

    fun fetchAddressByGps() {
        val locationAddressValue = locationAddress.value
        // Without a previous result the lookup always runs; otherwise only when not loading and a save is pending
        if (locationAddressValue == null
            || (locationAddressValue.status != Status.LOADING && saveAfterGpsResult.value == true)
        ) {
            addressRepository.fetchAddressByLatLon(5000)
        }
    }

    /**
     * Reports the GPS search outcome as SUCCESS or ERROR together with the optional message.
     */
    fun addressGpsSearchEvent(success: Boolean, message: String? = null) {
        addressEventsUseCases.callbackSearchAddress(
            SearchAddressInput.LOCATION,
            when (success) {
                true -> SearchAddressResult.SUCCESS
                false -> SearchAddressResult.ERROR
            },
            message
        )
    }

    /**
     * Tracking checks home before work before favorite, so a favorite home address counts as HOME.
     * Any other address counts as HISTORY, and a null address counts as a location click.
     */
    fun clickOptionAddress(address: AddressEntity? = null) {
        if (address != null) {
            addressEventsUseCases.clickAddressItem(
                when {
                    address.isHome() -> ClickAddressItem.HOME
                    address.isWork() -> ClickAddressItem.WORK
                    address.favorite -> ClickAddressItem.FAVORITE
                    else -> ClickAddressItem.HISTORY
                }
            )
        } else {
            addressEventsUseCases.clickAddressItem(ClickAddressItem.LOCATION)
        }
    }

    /**
     * Only ViewAddressAction is handled; with a single subclass in the sealed class, every current
     * event reaches viewAddress.
     */
    private fun trackEvent(eventAction: AnalyticsEventAction) {
        with(eventAction) {
            when {
                this is AnalyticsEventAction.ViewAddressAction -> {
                    addressEventsUseCases.viewAddress(
                        accessPoint = accessPoint,
                        authenticated = isAuthenticated,
                        isSchedulable = isSchedulable
                    )
                }
            }
        }
    }

    /**
     * Carries analytics events from the eventView mediator to trackEvent, capturing the values at
     * the moment of emission.
     */
    sealed class AnalyticsEventAction {

        class ViewAddressAction(
            val accessPoint: ViewAddress.AccessPoint,
            val isAuthenticated: Boolean,
            val isSchedulable: Boolean
        ) : AnalyticsEventAction()
    }
}
