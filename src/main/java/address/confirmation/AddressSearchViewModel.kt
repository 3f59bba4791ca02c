/*
 * Drives an address search screen: typed text in searchQuery is passed, after a delay, through
 * fetchAutocomplete to searchPlaces, and each success or error emission is reported through
 * addressEventsUseCases. A chosen suggestion enters autocompleteItemInputLiveData, and the
 * mediator set up in init either opens the map at once or geocodes the item and emits a confirmed
 * or typed-address action. The mediator is observed forever and copies each state into
 * resultEvents until onCleared removes that observer. Several mutable flags are written by the
 * public methods and read later by the mediator and the tracking code, so the order of calls
 * changes the outcome.
 */
package address.confirmation

import address.AddressCallbacks
import address.AddressEntryOrigin
import address.AddressFailureReason
import address.AddressRequestType
import address.AddressSaveAction
import address.AddressSaveEntryPoint
import address.AddressSearchType
import address.AddressType
import address.MapProvider
import address.OperationResultStatus
import address.toAddressFailureReason as toFailureReason
import address.result.AddressResult
import address.result.GeocodeError
import address.result.addressOrNull
import address.result.messageOrNull
import address.result.rulesOrNull
import sharedresources.Strings
import address.search.AddressSearchBusiness
import address.location.AddressLocationCoordinatesBusiness
import address.provider.ProviderSource
import address2.toAddressEntity
import app.addressconfig.AddressConfigService
import app.core.livedata.SingleLiveEvent2
import app.debug.DebugConfig
import app.livedata.DelayedLiveData
import app.livedata.liveDataOf
import app.livedata.reobserve
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.ui.StringResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity
import kotlinx.coroutines.launch
import location.Location2
import location.LocationResult as LocationError
import location.LocationResult.LocationStatus
import java.util.concurrent.TimeUnit

internal class AddressSearchViewModel(
    private val addressLocationCoordinatesBusiness: AddressLocationCoordinatesBusiness,
    private val addressSearchBusiness: AddressSearchBusiness,
    private val addressEventsUseCases: AddressCallbacks,
    private val addressRemoteConfigService: AddressConfigService,
    private val appDebugConfig: DebugConfig,
    private val getAddressProvider: ProviderSource,
    private val stringResourceProvider: StringResolver
) : ViewModel() {

    /**
     * locationLiveData reads this during construction, while it is still false; setUseLocation
     * changes it only afterwards.
     */
    private var useLocation = false

    /**
     * Cleared by selectAutocompleteItem and set again by setUseLocation; while false, isSelectable
     * returns false, so every selection is geocoded.
     */
    private var isAutocompleteSelectEnabled = true
    /**
     * Stays false until the coroutine in init finishes, so selections made before then are never
     * treated as selectable.
     */
    private var isCityAlertEnabled = false

    /**
     * Set after a failed lookup with a typed number; nextSearchSource consumes it once.
     */
    private var showNotFoundButton = false

    /**
     * NO_NUMBER after selectAutocompleteItem, SAVE after saveItemWithNumber, null after a direct
     * selection; submitNumberAction reports CANCEL when it is null.
     */
    private var numberAlertState: AddressSaveAction? = null

    /**
     * Starts with a value so the switchMap in autocompleteLiveData is active as soon as that
     * LiveData is observed.
     */
    private val autoCompleteTriggerSearch = SingleLiveEvent2<Unit>().apply { value = Unit }
    private val autocompleteItemInputLiveData =
        MutableLiveData<Pair<PlacesAutocompleteItem, AddressNumberAlertResult?>>()

    private val debounceTime: Long = addressRemoteConfigService.autocompleteDebounceDelay
    /**
     * When the client already has a location it is wrapped as a LiveData; otherwise the observed
     * location state is mapped through toLocation, which yields null for any unsuccessful result.
     */
    private val latestLocation: Location2? = addressLocationCoordinatesBusiness.getLocationClient()
    private val locationLiveData: LiveData<Location2?> = latestLocation?.liveDataOf()
        ?: addressLocationCoordinatesBusiness.observeLocationState(useLocation).map { it?.toLocation() }

    val actions = SingleLiveEvent2<AddressSearchAction>()
    /**
     * Built with debounceTime, which is read from remote config and interpreted as milliseconds.
     */
    val searchQuery = DelayedLiveData<String>(debounceTime, TimeUnit.MILLISECONDS)
    val resultEvents = SingleLiveEvent2<AddressSearchResult>()

    val autocompleteLiveData: LiveData<Resource<List<PlacesAutocompleteItem>>> =
        autoCompleteTriggerSearch.switchMap {
            // Each new query switches to a fresh search LiveData, so results from an earlier query
            // stop reaching observers.
            searchQuery.switchMap { it.fetchAutocomplete() }
        }

    val remoteTimeout = addressRemoteConfigService.autocompleteSearchThreshold

    private val mediator = MediatorLiveData<AddressSearchResult>()
    /**
     * Needed because a ViewModel has no lifecycle owner; the mediator is observed with
     * observeForever and this observer is removed in onCleared.
     */
    private val resultEventsObserver = Observer<AddressSearchResult> {
        resultEvents.value = it
    }

    init {
        mediator.reobserve(autocompleteItemInputLiveData) { itemNumber ->
            val (item, numberAlert) = itemNumber ?: return@reobserve
            // Only a selection without a number alert that passes isSelectable skips geocoding and
            // goes straight to the map.
            if (numberAlert == null && item.isSelectable()) {
                addressEventsUseCases.showMap(AddressSaveEntryPoint.SEARCH)
                actions.value = AddressSearchAction.AddressSelectedAction(item)

                numberAlertState = null
            } else {
                // Resets the screen state to NoResult before the lookup starts.
                mediator.postValue(AddressSearchResult.NoResult)

                // True only for items from saveItemWithNumber; selectAutocompleteItem passes an
                // alert whose streetNumber is null.
                val hasFilledNumber = numberAlert?.streetNumber != null
                val addressLiveData =
                    addressSearchBusiness.autocomplete(item.fullText, item.city, item.placeType)

                mediator.reobserve(addressLiveData) {
                    // On the first final result the source is removed, so the search is tracked
                    // once and later emissions from that LiveData are ignored.
                    if (it != null && it.isFinal) {
                        mediator.removeSource(addressLiveData)
                        trackAddressSearch(hasFilledNumber, it, item)
                    }

                    when (it) {
                        is AddressResult.Success -> {
                            // For a PLACE the suggestion's primary text replaces the street;
                            // otherwise the geocoded street is used, or an empty string.
                            // fillStreetNumber may then add a number taken from the primary text.
                            val placesAutocompleteItem = fillStreetNumber(
                                item.primaryText,
                                item.placeType,
                                it.address.toAddressEntity().copy(
                                    street = item.primaryText.takeIf { item.placeType == PlaceType.PLACE } ?: it.address.street.orEmpty()
                                )
                            )

                            // postValue is delivered later on the main thread, while actions.value
                            // is set at once, so the confirmed action can reach observers before
                            // SuccessResult.
                            mediator.postValue(AddressSearchResult.SuccessResult)
                            placesAutocompleteItem.applyAddressResult(
                                numberAlert,
                                it.rules,
                                it.address.resultQuality
                            )
                        }
                        is AddressResult.Error -> {
                            // With a typed number the error message is hidden, the screen falls
                            // back to the typed address, and the next autocomplete tracking
                            // reports NUMBER_ALERT_FALLBACK.
                            if (hasFilledNumber) {
                                mediator.postValue(
                                    AddressSearchResult.ErrorResult(
                                        error = it.error,
                                        showErrorMessage = false
                                    )
                                )

                                showNotFoundButton = true
                                actions.value = AddressSearchAction.AddressTypedAction(item.primaryText)
                            } else {
                                mediator.postValue(
                                    AddressSearchResult.ErrorResult(
                                        error = it.error,
                                        isAddressNotFoundError = it.isAddressNotFoundError
                                    )
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Runs asynchronously; until it completes, isCityAlertEnabled keeps its false default.
        viewModelScope.launch {
            isCityAlertEnabled = getAddressProvider().addressNeedInputNumber
        }

        mediator.observeForever(resultEventsObserver)
    }

    override fun onCleared() {
        super.onCleared()
        mediator.removeObserver(resultEventsObserver)
    }

    fun emitCurrentLocation() {
        actions.value = AddressSearchAction.CurrentLocationAction(locationLiveData.value)
    }

    /**
     * Consume-once read: the first call after showNotFoundButton is set returns the fallback
     * origin and clears the flag, and later calls return ADDRESS_SEARCH.
     */
    private fun nextSearchSource(): AddressEntryOrigin =
        if (showNotFoundButton) {
            showNotFoundButton = false
            AddressEntryOrigin.NUMBER_ALERT_FALLBACK
        } else {
            AddressEntryOrigin.ADDRESS_SEARCH
        }

    /**
     * Takes the street number from the text after the first comma of [primaryText]
     * when [address] has none and is not a place.
     */
    fun fillStreetNumber(primaryText: String, placeType: PlaceType, address: AddressEntity): AddressEntity {
        // Example: "Main St, 42" has its comma at index 7, and the text after it trims to "42".
        // For "Main St," the comma is the last character, and for ", 42" the index is 0, so both
        // return the address unchanged.
        if (placeType != PlaceType.PLACE && address.streetNumber == null) {
            val separatorIndex = primaryText.indexOf(",")
            // With more than one comma, everything after the first is kept: "A, 1, 2" gives "1,
            // 2".
            if (separatorIndex > 0 && separatorIndex + 1 < primaryText.length) {
                // Whitespace-only text after the comma trims to empty, and the address is returned
                // unchanged.
                val streetNumber = primaryText.substring(separatorIndex + 1)
                    .trim()
                    .takeUnless { it.isEmpty() } ?: return address

                return address.copy(streetNumber = streetNumber)
            }
        }
        return address
    }

    fun fetchCityLocation(city: String) {
        viewModelScope.launch {
            // Looks up the city with the Places key from the debug config.
            val coordinates = addressSearchBusiness.placeDetailsByGeocode(city, appDebugConfig.googlePlacesKey)

            // A missing latitude or longitude becomes 0.0, and no coordinates at all yields a
            // LocationFoundAction with a null location.
            val currentLocation = if (coordinates != null) {
                Location2(
                    coordinates.latitude ?: 0.0,
                    coordinates.longitude ?: 0.0
                )
            } else {
                null
            }

            actions.value = AddressSearchAction.LocationFoundAction(currentLocation)
        }
    }

    fun selectItem(addressAutocompleteItem: PlacesAutocompleteItem) {
        // A null alert lets the mediator take the direct map path if isSelectable allows it.
        autocompleteItemInputLiveData.value = Pair(addressAutocompleteItem, null)
    }

    fun selectAutocompleteItem(addressAutocompleteItem: PlacesAutocompleteItem) {
        // Disabling autoselect makes isSelectable false, so this item is always geocoded, without
        // a typed number.
        numberAlertState = AddressSaveAction.NO_NUMBER
        isAutocompleteSelectEnabled = false
        autocompleteItemInputLiveData.value =
            Pair(addressAutocompleteItem, AddressNumberAlertResult(streetNumber = null))
    }

    fun saveItemWithNumber(item: PlacesAutocompleteItem, streetNumber: String) {
        numberAlertState = AddressSaveAction.SAVE

        // Example: primaryText "Main St", number "42" and secondaryText "Springfield" give "Main
        // St, 42" and "Main St, 42 - Springfield".
        val primaryText = "${item.primaryText}, $streetNumber"
        val fullText = "$primaryText - ${item.secondaryText}"

        val updatedAutocompleteItem = item.copy(fullText = fullText, primaryText = primaryText)
        autocompleteItemInputLiveData.value =
            Pair(updatedAutocompleteItem, AddressNumberAlertResult(streetNumber))
    }

    fun setUseLocation(useLocation: Boolean) {
        // Turns autoselect back on after selectAutocompleteItem disabled it.
        isAutocompleteSelectEnabled = true
        this.useLocation = useLocation
        // Loading is true only when hasSession returns true; false or null both give false.
        addressEventsUseCases.setLoading(addressSearchBusiness.hasSession() == true)
    }

    /**
     * Reports every success or error emission of the search; other statuses pass through
     * untracked.
     */
    private fun LiveData<Resource<List<PlacesAutocompleteItem>>>.applyAutocompleteTracking(query: String) =
        this.map { resource ->
            resource?.takeIf { it.isSuccess }?.let {
                // Each report calls nextSearchSource, which can clear showNotFoundButton.
                addressEventsUseCases.callbackSearchAddress(
                    AddressSearchType.AUTOCOMPLETE,
                    OperationResultStatus.SUCCESS,
                    MapProvider.GOOGLE,
                    addressListSize = it.data?.size ?: 0,
                    sendImmediately = true,
                    entryOrigin = nextSearchSource(),
                    userInput = query
                )
            }

            resource?.takeIf { it.isError }?.let {
                addressEventsUseCases.callbackSearchAddress(
                    searchType = AddressSearchType.AUTOCOMPLETE,
                    resultStatus = OperationResultStatus.ERROR,
                    mapProvider = MapProvider.GOOGLE,
                    message = it.message,
                    addressListSize = 0,
                    sendImmediately = true,
                    entryOrigin = nextSearchSource(),
                    userInput = query,
                    failureReason = resource.toServerError()
                )
            }

            return@map resource
        }

    private fun Resource<List<PlacesAutocompleteItem>>?.toServerError(): AddressFailureReason? =
        when {
            // Retryable is checked first: a retryable error that is also over quota reports
            // SERVER_ERROR.
            this == null || this.status != Status.ERROR -> null
            this.isRetryable -> AddressFailureReason.SERVER_ERROR
            this.isQuotaExceeded -> AddressFailureReason.NO_CONNECTION
            else -> null
        }

    private fun AddressEntity.applyAddressResult(
        numberAlert: AddressNumberAlertResult?,
        rules: AddressFieldsRules?,
        addressResultQuality: AddressResultQuality?
    ) {
        // A typed number from the alert takes priority over the number already on the entity.
        val streetNumber: String? = if (numberAlert?.streetNumber != null) {
            numberAlert.streetNumber
        } else {
            this.streetNumber
        }

        // The expanded-screen flag comes from the session-token config value.
        actions.value = AddressSearchAction.AddressConfirmedAction(
            address = this.copy(streetNumber = streetNumber),
            addressFieldsRules = rules,
            addressResultQuality = addressResultQuality,
            shouldUseNewAddressExpandedScreen = addressRemoteConfigService.isShouldUseGoogleSessionToken
        )
    }

    fun clearSession() = addressSearchBusiness.clearHistory()

    fun submitNumberAction() {
        // Reports the last number-alert outcome, or CANCEL when none is set.
        addressEventsUseCases.showError(action = numberAlertState ?: AddressSaveAction.CANCEL)
    }

    private fun trackAddressSearch(
        hasFilledNumber: Boolean,
        result: AddressResult,
        item: PlacesAutocompleteItem
    ) {
        // NUMBER_ALERT when the user typed a number, otherwise ADDRESS_SEARCH.
        val requestType =
            if (hasFilledNumber) AddressRequestType.NUMBER_ALERT else AddressRequestType.ADDRESS_SEARCH

        addressEventsUseCases.callbackServiceLocation(
            requestType = requestType,
            address = result.addressOrNull,
            rules = result.rulesOrNull,
            success = result.isSuccess,
            errorMessage = result.messageOrNull,
            userInput = item.fullText,
            addressType = item.placeType?.let {
                // PLACE maps to AddressType.PLACE; any other type, or a null type, maps to STREET.
                if (it == PlaceType.PLACE) AddressType.PLACE else AddressType.STREET
            } ?: AddressType.STREET,
            failureReason = result.toFailureReason()
        )
    }

    private fun PlacesAutocompleteItem.isSelectable(): Boolean {
        // The double negations reduce to plain checks: both flags must be true, the primary text
        // must not contain the blocked text, and the item must not be a PLACE.
        return !isAutocompleteSelectEnabled.not() &&
            !isCityAlertEnabled.not() &&
            this.primaryText.contains(stringResourceProvider.getString(Strings.autoselectBlockedText)).not() &&
            this.placeType != PlaceType.PLACE
    }

    /**
     * A null query yields a MutableLiveData with no value, so autocompleteLiveData emits nothing.
     */
    private fun String?.fetchAutocomplete(): LiveData<Resource<List<PlacesAutocompleteItem>>> = this?.let {
        it.fetchAddressResult().applyAutocompleteTracking(it)
    } ?: MutableLiveData()

    /**
     * Uses the location value at call time, which can be null.
     */
    private fun String.fetchAddressResult(): LiveData<Resource<List<PlacesAutocompleteItem>>> =
        addressSearchBusiness.searchPlaces(this, locationLiveData.value)

    /**
     * One-shot navigation and UI commands sent through actions.
     */
    sealed class AddressSearchAction {
        class LocationFoundAction(val location: Location2?) : AddressSearchAction()
        class CurrentLocationAction(val currentLocation: Location2?) : AddressSearchAction()
        class AddressConfirmedAction(
            val address: AddressEntity,
            val addressFieldsRules: AddressFieldsRules?,
            val addressResultQuality: AddressResultQuality?,
            val shouldUseNewAddressExpandedScreen: Boolean
        ) : AddressSearchAction()

        class AddressSelectedAction(val address: PlacesAutocompleteItem) : AddressSearchAction()
        class AddressTypedAction(val address: String) : AddressSearchAction()
    }

    /**
     * A null streetNumber means the alert was dismissed without a number.
     */
    data class AddressNumberAlertResult(
        val streetNumber: String?
    )

    /**
     * Screen states sent through resultEvents; ErrorResult shows its message unless told
     * otherwise.
     */
    sealed class AddressSearchResult {
        object NoResult : AddressSearchResult()
        object SuccessResult : AddressSearchResult()
        class ErrorResult(
            val error: GeocodeError,
            val isAddressNotFoundError: Boolean = false,
            val showErrorMessage: Boolean = true
        ) : AddressSearchResult()
    }
}

/**
 * Maps a successful location result to its coordinates; null otherwise.
 */
private fun LocationError.toLocation(): Location2? {
    // Kept in a local val so the null check below allows a smart cast.
    val locationCoordinates = coordinates

    return if (status == LocationStatus.SUCCESS && locationCoordinates != null) {
        Location2(
            locationCoordinates.latitude,
            locationCoordinates.longitude
        )
    } else {
        null
    }
}
