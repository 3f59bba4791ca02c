/*
 * Drives an address-list screen by turning user taps into LiveData requests and their results into
 * tracking events and one-shot navigation actions. Each public action writes a one-shot trigger
 * such as addressToSelect, addressToEdit, addressToDelete, addressToCreate or tryAgainLocation. A
 * switchMap turns that trigger into a request built from AddressListBusiness,
 * AddressListInteractor or AddressLocationCoordinatesBusiness. Observers registered with
 * observeForever in init route each result to a handler, which fills an exposed SingleLiveEvent or
 * navigationActions and calls AddressCallbacks. Those observers stay attached until onCleared
 * removes them, and setOrigin should be called first because origin changes which screen is
 * reported and which branches run.
 */
package address.list.viewmodel

import address.AddressAlias
import address.AddressCallbacks as AddressEventsUseCases
import address.AddressAccessPoint as AddressScreen
import address.AddressSearchType
import address.AddressResult
import address.AddressFailureReason as ErrorType
import address.LocationSearchMode
import address.MapProvider as MapProviderEnum
import address.OperationResultStatus as ResultStatus
import address.AddressEntryOrigin as SearchSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel2
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.core.address.data.SelectAddressResult
import address.location.AddressListBusiness
import address.location.AddressInList as AddressListItem
import address.location.AddressLocationCoordinatesBusiness
import checkout.items.RefreshCheckoutAction as ClearCurrentCheckoutItems
import app.addressconfig.AddressConfigService as AddressRemoteConfigService
import location.LocationProvider
import app.core.livedata.SingleLiveEvent
import merchant2.AddressListInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.reobserve as addSourceSafely
import app.livedata.toSource
import app.livedata.addSource2
import app.address2.AddressLookupResult
import app.address2.AddressLookupResult.AddressLookupCancelled
import app.address2.AddressLookupResult.AddressLookupEmpty
import app.address2.AddressLookupResult.AddressLookupError
import app.address2.AddressLookupResult.AddressLookupLoading
import app.address2.AddressLookupResult.AddressLookupSuccess
import app.factory3.toAddress
import app.address.Address2 as Address
import app.tracking6.NavigationSource as AddressListOrigin
import config.flavor.MapProvider as AddressProvider
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import address.provider.ProviderSource as GetAddressProvider

/**
 * Owns every trigger, request source and output stream of the screen. Property initializers and
 * init blocks run in declaration order, so each field must stay declared above the first block or
 * initializer that reads it.
 */
class AddressListViewModel(
    private val addressListBusiness: AddressListBusiness,
    private val addressLocationCoordinatesBusiness: AddressLocationCoordinatesBusiness,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val locationProvider: LocationProvider,
    private val addressListInteractor: AddressListInteractor,
    private val clearCurrentCheckoutItems: ClearCurrentCheckoutItems,
    private val addressRemoteConfigService: AddressRemoteConfigService,
    private val getAddressProvider: GetAddressProvider
) : BaseViewModel2<FilterAddressListViewModel>() {
    /**
     * Stays null until setOrigin is called; with null, isCheckoutOrigin is false and resolveScreen
     * falls back to HOME.
     */
    private var currentOrigin: AddressListOrigin? = null
    /**
     * Passed as the first argument to fetchLocationResult each time a location lookup starts, so
     * it must be set before tryAgainLocation fires.
     */
    private var useCurrentLocation: Boolean = false

    /**
     * Must be initialized before the first init block, because viewState returns this field and
     * that block writes through it.
     */
    private val stateHolder = FilterAddressListViewModel()
    /**
     * Read once at construction, so a later change in the provider is not seen by
     * onAddressNotFound.
     */
    private var currentAddressProvider = getAddressProvider.invoke()
    /**
     * Besides starting a selection, this keeps the last selected item; onSelectedAddressClick,
     * sendClearCheckout and trackSelectResult read its value afterwards.
     */
    private val addressToSelect = SingleLiveEvent<AddressListItem>()
    private val addressToEdit = SingleLiveEvent<AddressListItem>()
    private val addressToDelete = SingleLiveEvent<AddressListItem>()
    private val addressToCreate = SingleLiveEvent<AddressListItem>()
    /**
     * Starts at null; locationSource maps anything other than true to AddressLookupCancelled, and
     * trackLocationResult ignores that state.
     */
    private val tryAgainLocation = SingleLiveEvent<Boolean>().apply { value = null }
    /**
     * Seeded with Unit so the list pipeline has a first value; refreshAddressList fires it again
     * to reload the list.
     */
    private val retryLocationTrigger = SingleLiveEvent<Unit>().apply { value = Unit }

    /**
     * When the item has no address, selectAddressSource returns null, and switchMap then emits
     * nothing for that tap.
     */
    private val selectAddressSource: LiveData<Resource<SelectAddressResult>> =
        Transformations.switchMap(addressToSelect) { addressToSelect ->
            selectAddressSource(addressToSelect)
        }

    private val addressFieldsSource: LiveData<Resource<AddressFieldsRules>> =
        Transformations.switchMap(addressToEdit) { addressToEdit ->
            editAddressSource(addressToEdit)
        }

    private val deleteAddressSource: LiveData<Resource<Unit>> =
        Transformations.switchMap(addressToDelete) { addressToDelete ->
            deleteAddressSource(addressToDelete)
        }

    private val createAddressSource: LiveData<Resource<RestaurantAvailabilityOnAddress>> =
        Transformations.switchMap(addressToCreate) { addressToCreate ->
            createAddressSource(addressToCreate)
        }

    /**
     * These observers exist only to forward results; they are attached in init and detached in
     * onCleared.
     */
    private val onSelectAddressResult: Observer<Resource<SelectAddressResult>> =
        Observer { handleSelectResult(it) }

    private val onDeleteAddressResult: Observer<Resource<Unit>> =
        Observer { handleDeleteResult(it) }

    private val onAddressFieldsResult: Observer<Resource<AddressFieldsRules>> =
        Observer { handleFieldsResult(it) }

    private val onCreateAddressResult: Observer<Resource<RestaurantAvailabilityOnAddress>> =
        Observer { handleAvailabilityResult(it) }

    // Re-emits the address list every time the refresh trigger or the flag source changes
    private val addressListMediator: MediatorLiveData<Pair<Resource<List<AddressListItem>>, Boolean>> =
        retryLocationTrigger.toSource()
            .addSource2(addressListBusiness.observeLoggedIn())
            .switchMap2 { _, isLocationEnabled ->
                Transformations.switchMap(addressListBusiness.loadAddressList()) { addressList ->
                    MutableLiveData<Pair<Resource<List<AddressListItem>>, Boolean>>().apply {
                        // Pairs each list resource with the Boolean from the second source, so
                        // observers get both in one value. For example, a loaded list and true
                        // arrive as Pair(list, true).
                        value = Pair(addressList, isLocationEnabled)
                    }
                }
            }

    /**
     * Each true on tryAgainLocation starts a fresh lookup, and switchMap drops the result of the
     * previous lookup.
     */
    private val locationState: LiveData<AddressLookupResult> = Transformations.switchMap(tryAgainLocation) {
        locationSource(it)
    }

    /**
     * Written by handleSelectResult and by sendClearCheckout, and read both by the UI and by
     * selectMediator for tracking.
     */
    private val selectAddressResultLive = SingleLiveEvent<Resource<SelectAddressResult>>()
    private val deleteAddressResultLive = SingleLiveEvent<Resource<Unit>>()
    private val availabilityResultLive = SingleLiveEvent<Resource<RestaurantAvailabilityOnAddress>>()
    /**
     * The single stream of screen actions; several handlers and public methods write it, and only
     * the last value set before delivery is seen.
     */
    private val navigationActions = SingleLiveEvent<AddressListAction>()
    /**
     * Kept active forever so that observeAddressList can attach the list source to it and react to
     * finished results.
     */
    private val refreshMediator = MediatorLiveData<Unit>()
    /**
     * These no-op observers are attached only to keep their mediators active, because a
     * MediatorLiveData forwards source values to its addSource callbacks only while it has an
     * active observer.
     */
    private val refreshObserver: Observer<Unit> = Observer { ignoreRefresh(it) }
    private val selectMediatorObserver: Observer<Unit> = Observer { ignoreSelectResult(it) }
    private val locationMediatorObserver: Observer<Unit> = Observer { ignoreLocationResult(it) }

    /**
     * Copies the remote flag into view state once, at construction.
     */
    init {
        viewState.isAddressCreationEnabled.value = addressRemoteConfigService.isAddressCreationEnabled
    }

    /**
     * Routes every select result, whether from the interactor or from sendClearCheckout, into
     * trackSelectResult.
     */
    private val selectMediator = MediatorLiveData<Unit>().apply {
        addSource(selectAddressResultLive) { trackSelectResult(it) }
    }
    private val locationMediator = MediatorLiveData<Unit>().apply {
        addSource(locationState) { trackLocationResult(it) }
    }

    /**
     * Mediators are observed first and request sources second; the order of these registrations
     * must match the removals in onCleared so that nothing is left attached.
     */
    init {
        refreshMediator.observeForever(refreshObserver)
        selectMediator.observeForever(selectMediatorObserver)
        locationMediator.observeForever(locationMediatorObserver)
        deleteAddressSource.observeForever(onDeleteAddressResult)
        selectAddressSource.observeForever(onSelectAddressResult)
        addressFieldsSource.observeForever(onAddressFieldsResult)
        createAddressSource.observeForever(onCreateAddressResult)
    }

    /**
     * Call before any other action, since checkout handling, location lookups and screen
     * resolution all read the origin.
     */
    fun setOrigin(origin: AddressListOrigin) {
        currentOrigin = origin
    }

    /**
     * Returns the Job so a caller can wait for or cancel the checkout reset.
     */
    fun clearCheckout(): Job =
            viewModelScope.launch {
                clearCurrentCheckoutItems.invoke()
            }

    /**
     * Clears earlier tracking results, then starts the field-rules request; handleFieldsResult
     * later emits EditAddressWithRules for this item.
     */
    fun onEditAddressClick(addressInList: AddressListItem) {
        addressEventsUseCases.clearResults()
        addressToEdit.value = addressInList
    }

    /**
     * With GPS on, this starts a location lookup; with GPS off, it only emits ShowLoading and
     * starts no lookup.
     */
    fun onSelectCurrentLocation() {
        if (locationProvider.isGpsEnabled) {
            tryAgainLocation.value = true
        } else {
            navigationActions.value = AddressListAction.ShowLoading
        }
    }

    /**
     * Three paths: at checkout, an address with accurate == false goes through an availability
     * check; an item needing confirmation navigates straight to SelectAddress; every other item
     * starts selection through the interactor. An item with a null address at checkout skips the
     * first path, because null == false is false.
     */
    fun onSelectAddress(addressInList: AddressListItem) {
        if (isCheckoutOrigin() && addressInList.address?.accurate == false) {
            addressEventsUseCases.showSuggestions(LocationSearchMode.SEARCH_BY_LOCATION)
            addressToCreate.value = addressInList
        } else if (addressInList.needsConfirmation) {
            addressInList.address?.let { addressEntity ->
                navigationActions.value = AddressListAction.SelectAddress(addressEntity.toAddress())
            }
        } else {
            addressToSelect.value = addressInList
        }
    }

    /**
     * Re-sends the last item fed into addressToSelect; it does nothing if no selection was made or
     * that item has no address.
     */
    fun onSelectedAddressClick() {
        addressToSelect.value?.address?.let { addressEntity ->
            navigationActions.value = AddressListAction.SelectAddress(addressEntity.toAddress())
        }
    }

    /**
     * Does nothing unless a selection is pending, because sendClearCheckout needs the pending
     * address.
     */
    fun onClearBagAndSelectAddress() {
        if (addressToSelect.value == null) return

        viewModelScope.launch {
            sendClearCheckout()
        }
    }

    /**
     * Needs an address from an earlier availability check.
     */
    fun onClearBagAndCreateFromLocation() {
        if (addressToCreate.value == null) return

        viewModelScope.launch {
            // The item is copied into addressToSelect because sendClearCheckout and
            // trackSelectResult both read the address from there.
            addressToSelect.value = addressToCreate.value
            sendClearCheckout()
        }
    }

    /**
     * Returns early when no address is pending. Only a SUCCESS status produces an output; on
     * failure nothing is emitted.
     */
    private suspend fun sendClearCheckout() {
        val pendingAddress = addressToSelect.value?.address ?: return
        val result = addressListInteractor.clearCheckout(pendingAddress.toAddress())
        // The posted ClearCheckoutFromRestaurantUnavailable also reaches trackSelectResult, which
        // reports nothing for it. That data is neither Success nor RestaurantUnavailableOnAddress,
        // and a success is not an error.
        if (result.status == Status.SUCCESS) {
            selectAddressResultLive.postValue(Resource.success(SelectAddressResult.ClearCheckoutFromRestaurantUnavailable))
        }
    }

    /**
     * Navigates to editing without fetching field rules, then resets tracking state.
     */
    fun onEditAddress(addressInList: AddressListItem) {
        navigationActions.value = AddressListAction.EditAddress(addressInList)
        trackDismiss()
    }

    /**
     * Starts a lookup only when none has finished yet. For example, a state of
     * AddressLookupCancelled or AddressLookupEmpty triggers a new lookup, while
     * AddressLookupSuccess or AddressLookupError keeps the result already shown.
     */
    fun setUseCurrentLocation(value: Boolean) {
        useCurrentLocation = value
        if (value && locationState.value !is AddressLookupSuccess && locationState.value !is AddressLookupError) {
            tryAgainLocation.value = true
        }
    }

    /**
     * Stores the argument as useCurrentLocation and always starts a new lookup, whatever the
     * current state.
     */
    fun onRetryLocationRequested(isBlockedByUser: Boolean) {
        useCurrentLocation = isBlockedByUser
        tryAgainLocation.value = true
    }

    /**
     * A null address gives a null source; otherwise the select request from attemptSelectAddress
     * is used.
     */
    private fun selectAddressSource(addressInList: AddressListItem): LiveData<Resource<SelectAddressResult>>? =
        addressInList.address?.let { addressEntity ->
            attemptSelectAddress(addressEntity.toAddress()) ?: MutableLiveData()
        }

    /**
     * Success is reported with a cache or live search type and a list size of 1. Loading, Empty
     * and Error are reported as errors with a message and a failure reason, and Cancelled is
     * ignored.
     */
    private fun trackLocationResult(addressItem: AddressLookupResult) {
        when (addressItem) {
            is AddressLookupSuccess -> {
                val searchType = if (addressItem.isFromCache) {
                    AddressSearchType.LOCATION_CACHE
                } else {
                    AddressSearchType.LOCATION
                }
                addressEventsUseCases.callbackSearchAddress(
                    searchType,
                    ResultStatus.SUCCESS,
                    MapProviderEnum.GOOGLE,
                    addressListSize = 1,
                    sendImmediately = true,
                    entryOrigin = SearchSource.ADDRESS_LOCATION
                )
            }
            // Covers every state that is neither success nor cancelled, so getLocationErrorMessage
            // and toLocationErrorType receive only these states.
            !is AddressLookupCancelled ->
                addressEventsUseCases.callbackSearchAddress(
                    AddressSearchType.LOCATION,
                    ResultStatus.ERROR,
                    MapProviderEnum.GOOGLE,
                    message = getLocationErrorMessage(addressItem),
                    sendImmediately = true,
                    entryOrigin = SearchSource.ADDRESS_LOCATION,
                    failureReason = addressItem.toLocationErrorType()
                )
            else -> Unit
        }
    }

    /**
     * Returns the LiveData at once and fills it from a coroutine on viewModelScope, so the request
     * is cancelled when the ViewModel is cleared.
     */
    private fun attemptSelectAddress(address: Address): LiveData<Resource<SelectAddressResult>> {
        val result = MediatorLiveData<Resource<SelectAddressResult>>()
        // postValue is used for both values, so observers first see a loading resource and then
        // the interactor's result.
        result.postValue(Resource.loading())
        viewModelScope.launch {
            result.postValue(addressListInteractor.selectAddress(address))
        }
        return result
    }

    /**
     * Shows address search suggestions and hands control to the provider read at construction.
     */
    fun onAddressNotFound() {
        addressEventsUseCases.showSuggestions(LocationSearchMode.ADDRESS_SEARCH)
        navigationActions.value = AddressListAction.ProvideAddress(currentAddressProvider)
    }

    fun onRetryLocationPermission() {
        tryAgainLocation.value = true
    }

    fun onGpsDisabled() {
        navigationActions.value = AddressListAction.ShowHome
    }

    /**
     * Pairs one message with each failure state; the same states get matching failure reasons from
     * toLocationErrorType.
     */
    private fun getLocationErrorMessage(addressItem: AddressLookupResult): String? =
        when (addressItem) {
            is AddressLookupLoading -> PERMISSION_BLOCKED_MESSAGE_CONTROL
            is AddressLookupEmpty -> LOCATION_DISABLED_MESSAGE
            is AddressLookupError -> LOCATION_NOT_FOUND_MESSAGE
            else -> null
        }

    /**
     * Server error is checked before connection error, so a resource that reports both becomes
     * SERVER_ERROR. Non-error and null resources give null.
     */
    private fun <T> Resource<T>?.getResourceErrorType(): ErrorType? =
        when {
            this != null && status == Status.ERROR && isServerError() -> ErrorType.SERVER_ERROR
            this != null && status == Status.ERROR && isConnectionError() -> ErrorType.NO_CONNECTION
            else -> null
        }

    /**
     * Checks the Error flags in order: not-found, then server, then connection. For example, an
     * error that is both not-found and server becomes ADDRESS_NOT_FOUND, and an error with no
     * flags set gives null.
     */
    private fun AddressLookupResult.toLocationErrorType(): ErrorType? =
        when {
            this is AddressLookupError && isAddressNotFoundError -> ErrorType.ADDRESS_NOT_FOUND
            this is AddressLookupError && isServerError -> ErrorType.SERVER_ERROR
            this is AddressLookupError && isConnectionError -> ErrorType.NO_CONNECTION
            this is AddressLookupEmpty -> ErrorType.GPS_DISABLED
            this is AddressLookupLoading -> ErrorType.NO_PERMISSION
            else -> null
        }

    /**
     * Same rule as the other sources: a missing address gives a null source, so no availability
     * result is emitted.
     */
    private fun createAddressSource(addressInList: AddressListItem): LiveData<Resource<RestaurantAvailabilityOnAddress>>? =
        addressInList.address?.let { addressEntity ->
            addressListBusiness.checkRestaurantAvailability(addressEntity) ?: MutableLiveData()
        }

    /**
     * A successful check that finds the restaurant unavailable is reported as a set-address error.
     */
    private fun handleAvailabilityResult(resource: Resource<RestaurantAvailabilityOnAddress>) {
        val addressResult = resource.data
        if (resource.isSuccess && addressResult != null && addressResult.isAvailable.not()) {
            addressEventsUseCases.callbackSetAddress(
                addressResult.addressEntity,
                AddressSearchType.LOCATION,
                AddressResult.ErrorResult("Sugerimos que você escolha outro restaurante para fazer seu pedido."),
                MapProviderEnum.GOOGLE,
                alias = AddressAlias.fromAlias(addressResult.addressEntity.alias)
            )
        }
        // Every resource is forwarded, including loading, error and available results, so the UI
        // sees the whole request state.
        availabilityResultLive.value = resource
    }

    /**
     * The result is forwarded unchanged to deleteAddressResultLive through handleDeleteResult, and
     * removeDeletedAddress later drops the item locally.
     */
    private fun deleteAddressSource(addressInList: AddressListItem): LiveData<Resource<Unit>>? {
        return addressInList.address?.let { addressEntity ->
            addressListBusiness.validateAddress(addressEntity) ?: MutableLiveData()
        }
    }

    /**
     * Both coordinates are required. If either is missing, the source is null and no
     * EditAddressWithRules action follows the tap.
     */
    private fun editAddressSource(addressInList: AddressListItem): LiveData<Resource<AddressFieldsRules>>? {
        val lat = addressInList.address?.latitude
        val lng = addressInList.address?.longitude

        // Rules are fetched from the address's coordinates, not from the item itself.
        if (lat != null && lng != null) {
            return addressListBusiness.fetchAddressFieldsRules(lat.toDouble(), lng.toDouble())
        }

        return null
    }

    /**
     * Works on the item last written to addressToEdit, and loading resources are ignored.
     */
    private fun handleFieldsResult(resource: Resource<AddressFieldsRules>) {
        if (resource.isSuccess) {
            navigationActions.value = addressToEdit.value?.let { pending ->
                resource.data?.let { rules ->
                    AddressListAction.EditAddressWithRules(pending, rules)
                }
            }
        } else if (resource.isError) {
            // On error, editing still proceeds but without rules, shown by the null second
            // argument.
            navigationActions.value = addressToEdit.value?.let { pending ->
                AddressListAction.EditAddressWithRules(pending, null)
            }
        }
    }

    /**
     * Reports the outcome for the pending address; the return inside let leaves the whole method
     * when there is no resource.
     */
    private fun trackSelectResult(resource: Resource<SelectAddressResult>?) {
        addressToSelect.value?.address?.let { addressEntity ->
            if (resource == null) return

            // Accurate addresses are reported as coming from history, and inaccurate ones as
            // coming from location.
            val calleableSearchType = if (addressEntity.accurate) {
                AddressSearchType.HISTORY
            } else {
                AddressSearchType.LOCATION
            }

            // Exactly one callback fires for Success, one for RestaurantUnavailableOnAddress, and
            // one for an error with its failure reason. Loading and any other success data produce
            // nothing.
            if (resource.isSuccess && resource.data is SelectAddressResult.Success) {
                addressEventsUseCases.callbackSetAddress(
                    addressEntity,
                    calleableSearchType,
                    AddressResult.SuccessResult(),
                    MapProviderEnum.GOOGLE,
                    alias = AddressAlias.fromAlias(addressEntity.alias)
                )
            } else if (resource.isSuccess && resource.data is SelectAddressResult.RestaurantUnavailableOnAddress) {
                addressEventsUseCases.callbackSetAddress(
                    addressEntity,
                    calleableSearchType,
                    AddressResult.ErrorResult("Sugerimos que você escolha outro restaurante para fazer seu pedido."),
                    MapProviderEnum.GOOGLE,
                    alias = AddressAlias.fromAlias(addressEntity.alias)
                )
            } else if (resource.isError) {
                addressEventsUseCases.callbackSetAddress(
                    addressEntity,
                    calleableSearchType,
                    AddressResult.ErrorResult(resource.message),
                    MapProviderEnum.GOOGLE,
                    alias = AddressAlias.fromAlias(addressEntity.alias),
                    failureReason = resource.getResourceErrorType()
                )
            }
        }
    }

    /**
     * Only a true value starts a real lookup. The second argument is true only for the two
     * checkout origins, and the current useCurrentLocation value is read at the time of the call.
     */
    private fun locationSource(isBlockedByUser: Boolean?): LiveData<AddressLookupResult> {
        return if (isBlockedByUser == true) {
            addressLocationCoordinatesBusiness.fetchLocationResult(
                useCurrentLocation,
                currentOrigin == AddressListOrigin.OLD_CHECKOUT || currentOrigin == AddressListOrigin.CHECKOUT,
                true
            )
        } else {
            // False or null yields an immediate AddressLookupCancelled, which trackLocationResult
            // skips.
            MutableLiveData<AddressLookupResult>().apply { value = AddressLookupCancelled }
        }
    }

    /**
     * Passing results through this stream lets selectMediator track them and the UI consume them
     * from one place.
     */
    private fun handleSelectResult(resource: Resource<SelectAddressResult>) {
        selectAddressResultLive.value = resource
    }

    /**
     * Each removal undoes one observeForever from init; without them the observers would keep this
     * ViewModel referenced after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        refreshMediator.removeObserver(refreshObserver)
        selectMediator.removeObserver(selectMediatorObserver)
        locationMediator.removeObserver(locationMediatorObserver)
        deleteAddressSource.removeObserver(onDeleteAddressResult)
        selectAddressSource.removeObserver(onSelectAddressResult)
        addressFieldsSource.removeObserver(onAddressFieldsResult)
        createAddressSource.removeObserver(onCreateAddressResult)
    }

    /**
     * Sends delete results out unchanged to the screen.
     */
    private fun handleDeleteResult(resource: Resource<Unit>) {
        deleteAddressResultLive.value = resource
    }

    /**
     * Has a body that does nothing on purpose; this observer only keeps locationMediator active.
     */
    private fun ignoreLocationResult(resultUnit: Unit?) = Unit

    fun getSelectAddressResult(): SingleLiveEvent<Resource<SelectAddressResult>> = selectAddressResultLive

    /**
     * Returns stateHolder, which is set before any init block reads it.
     */
    override val viewState: FilterAddressListViewModel get() = stateHolder

    fun getFilterState(): FilterAddressListViewModel = viewState

    fun getLocationState(): LiveData<AddressLookupResult> = locationState

    fun getDeleteResult(): SingleLiveEvent<Resource<Unit>> = deleteAddressResultLive

    fun getAvailabilityResult(): SingleLiveEvent<Resource<RestaurantAvailabilityOnAddress>> =
            availabilityResultLive

    fun getAddressListMediator(): MediatorLiveData<Pair<Resource<List<AddressListItem>>, Boolean>> =
            addressListMediator

    fun getNavigationActions(): SingleLiveEvent<AddressListAction> = navigationActions

    /**
     * Fires the seeded trigger again, which causes a new loadAddressList request.
     */
    fun refreshAddressList() {
        retryLocationTrigger.call()
    }

    fun onAddAddressClick() {
        navigationActions.value = AddressListAction.ShowEmpty
    }

    fun onHelpClick() {
        navigationActions.value = AddressListAction.OpenHelp
    }

    /**
     * Ends earlier tracking, then starts the delete request for the item.
     */
    fun onDeleteAddress(addressInList: AddressListItem) {
        addressEventsUseCases.dismiss()
        addressToDelete.value = addressInList
    }

    /**
     * Reports results once per call: when the first finished pair arrives, the list source is
     * removed and showResults gets the screen, the flag and the list size, with 0 when the data is
     * null.
     */
    fun observeAddressList() {
        refreshMediator.addSourceSafely(addressListMediator) { pair ->
            if (pair?.first?.isFinished == true) {
                refreshMediator.removeSource(getAddressListMediator())
                val addressList = pair.first.data
                addressEventsUseCases.showResults(
                        resolveScreen(),
                        pair.second,
                        isEmpty = false,
                        MapProviderEnum.GOOGLE,
                        addressList?.size ?: 0
                )
            }
        }
    }

    /**
     * Works only after a delete was started and a list was loaded; otherwise it does nothing.
     */
    fun removeDeletedAddress() {
        val deletedAddress = addressToDelete.value
        val addressLists = addressListMediator.value

        if (deletedAddress != null && addressLists != null) {
            // Items are removed by equality with the deleted item. For example, a list of A, B and
            // C with B deleted becomes A and C, wrapped as a success with the same flag.
            val filteredList = addressLists.first.data?.filter { it != deletedAddress }
            addressListMediator.value = Pair(Resource.success(filteredList), addressLists.second)
        }
    }

    private fun ignoreRefresh(unit: Unit?) = Unit

    private fun ignoreSelectResult(result: Unit?) = Unit

    /**
     * OLD_CHECKOUT and CHECKOUT are the only origins treated as checkout; locationSource repeats
     * the same test inline.
     */
    private fun isCheckoutOrigin(): Boolean {
        return currentOrigin == AddressListOrigin.OLD_CHECKOUT || currentOrigin == AddressListOrigin.CHECKOUT
    }

    private fun trackDismiss() {
        addressEventsUseCases.reset()
    }

    /**
     * Maps each origin to the screen used for tracking; a null origin or any unlisted origin falls
     * back to HOME.
     */
    private fun resolveScreen(): AddressScreen {
        return when (currentOrigin) {
            AddressListOrigin.OLD_CHECKOUT,
            AddressListOrigin.CHECKOUT ->
                AddressScreen.CHECKOUT
            AddressListOrigin.ONBOARDING ->
                AddressScreen.ONBOARDING
            AddressListOrigin.DISH_SCREEN ->
                AddressScreen.DISH_SCREEN
            AddressListOrigin.RESTAURANT_MENU ->
                AddressScreen.RESTAURANT_MENU
            AddressListOrigin.CHECKOUT_ADDRESS_CONFIRMATION ->
                AddressScreen.CHECKOUT_ADDRESS_CONFIRMATION
            AddressListOrigin.ME ->
                AddressScreen.ME
            else -> AddressScreen.HOME
        }
    }

    /**
     * Lists the values written to navigationActions; the plain objects carry no data, and the
     * classes carry the address, provider, item or rules each screen needs.
     */
    sealed class AddressListAction {
        /**
         * The protected constructor and private setter mean this action can only be built and
         * filled from inside its own class.
         */
        class PendingAction protected constructor() : AddressListAction() {
            var addressItem: AddressListItem? = null
                private set
        }

        object ShowNoOp : AddressListAction()
        object ShowEmpty : AddressListAction()
        object ShowLoading : AddressListAction()
        object ShowHome : AddressListAction()
        object OpenHelp : AddressListAction()

        /**
         * Carries an address already converted with toAddress, so the receiving screen needs no
         * list item.
         */
        class SelectAddress(val address: Address) : AddressListAction()
        class ProvideAddress(val addressProvider: AddressProvider) : AddressListAction()
        class EditAddress(val addressItem: AddressListItem) : AddressListAction()
        class EditAddressWithRules(
            val addressItem: AddressListItem,
            val addressFieldsRules: AddressFieldsRules?
        ) : AddressListAction()
    }

    /**
     * Messages sent with location failure events: one each for not found, disabled location and
     * the loading state.
     */
    companion object {
        private const val LOCATION_NOT_FOUND_MESSAGE = "Nenhum endereço encontrado"
        private const val LOCATION_DISABLED_MESSAGE = "Localização desativada"
        private const val PERMISSION_BLOCKED_MESSAGE_CONTROL = "Permitir localização"
    }
}
