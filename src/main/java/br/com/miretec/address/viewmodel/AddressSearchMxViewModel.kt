/*
 * Backs an address search screen that combines text autocomplete, place lookups and a draggable
 * map. Typed queries, picked predictions and camera positions are pushed into private
 * MutableLiveData sources, and each source is switchMapped to an AddressBusiness request whose
 * LiveData is exposed through the accessor functions. The on...Result handlers take a resolved
 * AddressEntity, store it and push UpdateMapPosition or UpdateQueryText commands through the
 * single-fire action event. Skip flags break the loops this creates: writing query text would
 * re-run autocomplete, and moving the camera would re-run reverse geocoding.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.business.AddressBusiness
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.view.AddressAction
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.AddressSearchOrigin
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.location.LocationSensor
import permission.check.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.database.entity.address.buildAddress
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import com.google.android.gms.maps.model.LatLng
import java.util.UUID
import javax.inject.Inject

class AddressSearchMxViewModel @Inject constructor(
    private val addressBusiness: AddressBusiness,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val runtimePermissionCheck: RuntimePermissionCheck,
    private val locationSensor: LocationSensor,
    addressRepository: AddressRepository
) : ViewModel() {

    /**
     * Last resolved address; onConfirmationClicked does nothing while this is null.
     */
    private var addressEntity: AddressEntity? = null

    private var alias: String? = null

    /**
     * One-shot guard read by addressDetailByGeocodeResult, so a camera move caused by code is not
     * reverse geocoded again.
     */
    private var shouldSkipMapAddressSearch: Boolean = false

    var shouldIgnoreGPSUpdates: Boolean = false

    private var shouldSkipUpdateCameraPosition: Boolean = false

    private val defaultLatitude: Double = 19.4270206
    private val defaultLongitude: Double = -99.1686964

    /**
     * Shared by prediction and Places detail requests until resetSessionToken replaces it after a
     * detail result.
     */
    private var sessionToken: String = UUID.randomUUID().toString()
    /**
     * Starts true, so the first fetchAddresses call is swallowed.
     */
    private var shouldSkipAutocompleteSearch: Boolean = true

    internal val action: SingleLiveEvent<AddressAction> = SingleLiveEvent()

    private val latestSearchQuery: MutableLiveData<String> = MutableLiveData()
    private val placeAddressSelected: MutableLiveData<String> = MutableLiveData()
    private val placeIdSelected: MutableLiveData<String> = MutableLiveData()
    private val currentLatLng: MutableLiveData<LatLng> = MutableLiveData()

    private var selectedInputMode: SearchAddressInput = SearchAddressInput.NONE

    private var currentValidAddressText: String = ""

    private var city: String = ""

    private var state: String = ""

    private val stateList = mutableListOf<StateEntity>()

    /**
     * Requested once, when the view model is built.
     */
    val states: LiveData<Resource<List<StateEntity>>> = addressRepository.getStates("CO")

    fun onResume() {
        addressEventsUseCases.viewStreetSearch("Colombia map")
    }

    /**
     * A blank query maps to a LiveData that never emits, which drops the previous prediction
     * stream instead of querying.
     */
    private val autocompletePredictions = Transformations.switchMap(latestSearchQuery) {
        if (!it.isNullOrBlank()) {
            addressBusiness.getGoogleAutocompletePredictions(it, sessionToken)
        } else {
            MutableLiveData<Resource<List<AutocompletePredictionResponse>>>()
        }
    }

    fun onAutocompleteAddressDetailResult(addressEntity: AddressEntity){
        // The current token ends once a place's details arrive, so the next typed query starts a
        // new session.
        resetSessionToken()

        // Moving the map from here would reach onCameraPositionChanged, so the reverse-geocode
        // skip is armed first.
        if (addressEntity.latitude != null && addressEntity.longitude != null && !shouldSkipUpdateCameraPosition) {
            shouldSkipMapAddressSearch = true
            action.value = AddressAction.UpdateMapPosition(addressEntity.latitude, addressEntity.longitude)
        }

        // UpdateQueryText below feeds back into fetchAddresses, and this swallows that one call.
        shouldSkipAutocompleteSearch = true


        var street = if (addressEntity.street.isEmpty()) "" else addressEntity.street

        // Complement is only appended after a non-empty street, e.g. "Calle 10" plus "Apto 2"
        // gives "Calle 10 Apto 2".
        if (street.isNotEmpty() && !addressEntity.complement.isNullOrEmpty()) {
            street += " " + addressEntity.complement!!
        }

        action.value = AddressAction.UpdateQueryText(street)
        this.addressEntity = addressEntity

    }

    fun onGeocodeAddressDetailsResult(addressEntity: AddressEntity){
        if (addressEntity.latitude != null && addressEntity.longitude != null && !shouldSkipUpdateCameraPosition) {
            shouldSkipMapAddressSearch = true
            action.value = AddressAction.UpdateMapPosition(addressEntity.latitude, addressEntity.longitude)

            // A geocode hit without a street is handed to the camera path with its coordinates,
            // city and state, and the text and stored address stay unchanged.
            if(addressEntity.street.isBlank()) {
                onCameraPositionChanged(LatLng(addressEntity.latitude!!, addressEntity.longitude!!), addressEntity.city, addressEntity.state)
                return
            }
        }

        shouldSkipAutocompleteSearch = true
        action.value = AddressAction.UpdateQueryText(addressEntity.buildAddress())
        this.addressEntity = addressEntity
    }

    fun onReverseGeocodeByAPIResult(addressEntity: AddressEntity) {
        shouldSkipUpdateCameraPosition = true
        if (addressEntity.latitude != null && addressEntity.longitude != null && !shouldSkipUpdateCameraPosition) {
            shouldSkipMapAddressSearch = true
            action.value = AddressAction.UpdateMapPosition(addressEntity.latitude, addressEntity.longitude)
        }

        shouldSkipAutocompleteSearch = true
        action.value = AddressAction.UpdateQueryText(addressEntity.buildAddress())
        this.addressEntity = addressEntity
    }

    /**
     * Returns early once per armed skip and clears it, so only the next real keystroke searches.
     */
    fun fetchAddresses(query: String) {
        if (shouldSkipAutocompleteSearch) {
            shouldSkipAutocompleteSearch = false
            return
        }

        // A user-typed query lets later detail results move the camera again.
        shouldSkipUpdateCameraPosition = false

        // The trimmed blank query is still posted, so the prediction stream switches to an empty
        // source.
        if (query.isBlank()) {
            action.value = AddressAction.ShowEmptyResultsView()
        }

        latestSearchQuery.value = query.trim()
    }

    fun onAutocompleteItemClicked(item: AutocompletePredictionResponse) {
        action.value = AddressAction.HideKeyboard()

        // An empty prediction carries the raw typed text, which goes to the Geocoding lookup; real
        // predictions go to the Places lookup by id.
        if (item.isEmptyPrediction) {
            placeAddressSelected.value = item.query ?: ""
            selectedInputMode = SearchAddressInput.MANUAL_SEARCH
        } else {
            placeIdSelected.value = item.placeId
            selectedInputMode = SearchAddressInput.AUTOCOMPLETE
        }
    }

    fun onConfirmationClicked() {
        // The copy carries the alias while the stored entity keeps its own; the place id may be
        // null after a manual search.
        val currentAddress = addressEntity ?: return

        if (currentAddress.street.isNotBlank()) {
            shouldSkipAutocompleteSearch = true
            shouldSkipMapAddressSearch = true
            currentAddress.copy(alias = alias).apply {
                action.value = AddressAction.OpenCompleteAddress(this, selectedInputMode, placeIdSelected.value)
            }

        } else {
            action.value = AddressAction.ShowInvalidAddressError()
        }
    }

    fun onCurrentLocationClicked() {
        action.value = AddressAction.RequestCurrentLocation()
    }

    /**
     * Missing coordinates fall back to the fixed default position, the same as a location error.
     */
    fun onCurrentLocationResult(addressEntity: AddressEntity) {
        if (addressEntity.latitude != null && addressEntity.longitude != null) {
            action.value = AddressAction.UpdateMapPosition(addressEntity.latitude, addressEntity.longitude)
        } else {
            onCurrentLocationError()
        }
    }

    fun onCurrentLocationError() {
        action.value = AddressAction.UpdateMapPosition(defaultLatitude, defaultLongitude)
    }

    /**
     * City and state are always stored for the next reverse geocode, but a position with either
     * coordinate exactly 0.0, e.g. (0.0, -74.0), never reaches currentLatLng.
     */
    fun onCameraPositionChanged(latLng: LatLng, city: String, state: String) {
        this.city = city
        this.state = state

        if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            currentLatLng.value = latLng
        }
    }

    fun initializeAlias(aliasFromArguments: String?) {
        alias = aliasFromArguments
    }

    fun updateShouldSkipAutocompleteSearch(shouldSkipAutocompleteSearch: Boolean) {
        this.shouldSkipAutocompleteSearch = shouldSkipAutocompleteSearch
    }

    /**
     * True only with fine-location permission and at least one enabled GPS or network provider.
     */
    fun isLocateMeEnabled(): Boolean = runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)
        && (locationSensor.isGpsEnabled() || locationSensor.isNetworkEnabled())

    private fun resetSessionToken() {
        sessionToken = UUID.randomUUID().toString()
    }

    /**
     * Restores the last accepted text without starting a new autocomplete search.
     */
    fun onCancelAutocompleateSearch() {
        shouldSkipAutocompleteSearch = true
        action.value = AddressAction.UpdateQueryText(currentValidAddressText)
    }

    fun updateCurrentValidAddressText(currentValidAddressText: String) {
        this.currentValidAddressText = currentValidAddressText
    }

    fun currentValidAddressText() = this.currentValidAddressText

    fun onViewAddressSearch() {
        addressEventsUseCases.viewAddressSearch(addressBusiness.searchVariant())
    }

    companion object {
        const val addressType = "address"
    }

    /**
     * Fed both by empty-prediction clicks and by searchCityLocationInGoogleApi; blank text yields
     * a silent source.
     */
    private val geocoderAddressDetailResult = Transformations.switchMap(placeAddressSelected) {
        if (!it.isNullOrBlank()) {
            addressBusiness.getPlaceDetailsByGeocodeAPI(it, AddressSearchOrigin.FROM_BOX)
        } else {
            MutableLiveData<Resource<AddressEntity>>()
        }
    }

    /**
     * Reads sessionToken when a place id arrives, so details share the token used for the
     * predictions.
     */
    private val autocompleteAddressDetailsResult = Transformations.switchMap(placeIdSelected) {
        if (!it.isNullOrBlank()) {
            addressBusiness.getPlaceDetailsByPlacesAPI(it, sessionToken)
        } else {
            MutableLiveData<Resource<AddressEntity>>()
        }
    }

    private val addressDetailByGeocodeResult = Transformations.switchMap(currentLatLng) {
        // Reverse geocoding uses the city, state and state list stored at the moment the camera
        // position is emitted.
        if (it != null && !shouldSkipMapAddressSearch) {
            addressBusiness
                .reverseGeocodingByAPI(
                    it.latitude,
                    it.longitude,
                    AddressSearchOrigin.FROM_PIN,
                    city,
                    state,
                    stateList
                )
        } else {
            // Consumes the skip, so only the single camera move that followed a programmatic map
            // update is ignored.
            shouldSkipMapAddressSearch = false
            MutableLiveData<Resource<AddressEntity>>()
        }
    }

    fun action() = action
    fun autocompletePredictions() = autocompletePredictions
    fun geocoderAddressDetailResult() = geocoderAddressDetailResult
    fun autocompleteAddressDetailsResult() = autocompleteAddressDetailsResult
    fun addressDetailByGeocodeResult() = addressDetailByGeocodeResult
    fun addressEntity() = addressEntity
    fun latestSearchQuery() = latestSearchQuery

    /**
     * Reuses the Geocoding lookup for free text, so its result arrives through
     * geocoderAddressDetailResult.
     */
    fun searchCityLocationInGoogleApi(city: String) {
        placeAddressSelected.value = city
    }

    /**
     * Appends without clearing, so calling this twice with the same states lists each one twice.
     */
    fun setStates(states: List<StateEntity>) {
        stateList.addAll(states)
    }
}
