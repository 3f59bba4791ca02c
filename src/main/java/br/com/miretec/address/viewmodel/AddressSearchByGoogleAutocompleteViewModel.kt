/*
 * Runs a text-driven address search backed by the Google Places API and turns each step into a
 * one-shot AddressAction for the screen. Typed text reaches latestSearchQuery through
 * fetchAddresses, which switchMaps into autocomplete predictions. A clicked prediction sets
 * placeIdSelected, which switchMaps into a place-details request; both requests share
 * sessionToken. The screen feeds the details back into onAutocompleteAddressDetailResult or
 * onGeocodeAddressDetailsResult, which store addressEntity. onConfirmationClicked then checks it
 * and opens the complete-address step. shouldSkipAutocompleteSearch suppresses the search for text
 * the view model set itself.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.business.AddressBusiness
import br.com.miretec.address.view.AddressAction
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import com.google.android.gms.maps.model.LatLng
import java.util.UUID
import javax.inject.Inject

class AddressSearchByGoogleAutocompleteViewModel @Inject constructor(
    private val addressBusiness: AddressBusiness,
    private val abTestingService: ABTestingService,
    private val addressEventsUseCases: AddressEventsUseCases
) : ViewModel() {

    /**
     * Set when leaving for confirmation or map search so the next autocomplete details result is
     * ignored once, then cleared.
     */
    private var skeepShowConfimAddress: Boolean = false

    /**
     * Public flag: true after leaving for confirmation or the map, false once an autocomplete
     * result rewrites the query text.
     */
    var skeepUpdateCurrentText = false

    /**
     * Replaced only after an autocomplete details result, so predictions and the details request
     * that follows use the same token.
     */
    private var sessionToken: String = UUID.randomUUID().toString()
    /**
     * Starts true, so the first fetchAddresses call only clears it and sends no request.
     */
    private var shouldSkipAutocompleteSearch = true
    internal val action = SingleLiveEvent<AddressAction>()

    private var latestSearchQuery = MutableLiveData<String>()
    private val autocompletePredictions: LiveData<Resource<List<AutocompletePredictionResponse>>>

    private val placeAddressSelected = MutableLiveData<String>()
    private val placeIdSelected = MutableLiveData<String>()

    private var selectedInputMode: SearchAddressInput = SearchAddressInput.NONE

    private val autocompleteAddressDetailsResult: LiveData<Resource<AddressEntity>>

    private var alias: String? = null

    private var addressEntity: AddressEntity? = null

    private var currentAddressOnEditText: String = ""

    init {

        // A blank query, or one arriving while skipping, maps to an empty LiveData that never
        // emits, so no request is made.
        autocompletePredictions = Transformations.switchMap(latestSearchQuery) { query ->
            if (query.isNullOrBlank() || shouldSkipAutocompleteSearch) MutableLiveData<Resource<List<AutocompletePredictionResponse>>>()
            else addressBusiness.getGoogleAutocompletePredictions(query, sessionToken)
        }

        autocompleteAddressDetailsResult = Transformations.switchMap(placeIdSelected) { placeId ->
            if (!placeId.isNullOrBlank()) addressBusiness.getPlaceDetailsByPlacesAPI(placeId, sessionToken)
            else MutableLiveData<Resource<AddressEntity>>()
        }
    }

    fun showMapOnBoxAddressSearch() = abTestingService.showMapOnBoxAddressSearch()

    fun onAutocompleteAddressDetailResult(addressEntity: AddressEntity) {
        if (skeepShowConfimAddress) {
            skeepShowConfimAddress = false
            return
        }

        resetSessionToken()
        // Set before latestSearchQuery changes below, so writing the chosen street back does not
        // trigger a new prediction request.
        shouldSkipAutocompleteSearch = true

        // The complement is appended only to a non-empty street: "Av. Reforma" with "Piso 3" gives
        // "Av. Reforma Piso 3", and an empty street stays empty.
        var street = if (addressEntity.street.isNotEmpty()) addressEntity.street else ""
        if (street.isNotEmpty() && !addressEntity.complement.isNullOrEmpty()) {
            street = "$street ${addressEntity.complement}"
        }
        latestSearchQuery.value = street

        skeepUpdateCurrentText = false
        action.value = AddressAction.UpdateQueryText(street)
        // Missing coordinates default to 0.0.
        action.value = AddressAction.ShowConfirmAddressView(LatLng(addressEntity.latitude
            ?: 0.toDouble(), addressEntity.longitude ?: 0.toDouble()))
        this.addressEntity = addressEntity
    }

    fun onGeocodeAddressDetailsResult(addressEntity: AddressEntity) {

        // This path neither checks the skip flag, renews the token nor updates latestSearchQuery;
        // an empty street only shows the no-result alert and stores nothing.
        if (addressEntity.street.isEmpty()) {
            action.value = AddressAction.ShowNoResultFoundAlert()
            return
        }

        shouldSkipAutocompleteSearch = true

        var street = if (addressEntity.street.isNotEmpty()) addressEntity.street else ""
        if (street.isNotEmpty() && !addressEntity.complement.isNullOrEmpty()) {
            street = "$street ${addressEntity.complement}"
        }

        action.value = AddressAction.UpdateQueryText(street)
        action.value = AddressAction.ShowConfirmAddressView(LatLng(addressEntity.latitude
            ?: 0.toDouble(), addressEntity.longitude ?: 0.toDouble()))
        this.addressEntity = addressEntity
    }

    fun onAutocompleteItemClicked(item: AutocompletePredictionResponse) {

        action.value = AddressAction.HideKeyboard()

        // An empty prediction keeps the raw query and sends no details request; a real one sets
        // placeIdSelected, which starts the details fetch.
        if (item.isEmptyPrediction) {
            placeAddressSelected.value = item.query ?: ""
            selectedInputMode = SearchAddressInput.MANUAL_SEARCH
        } else {
            placeIdSelected.value = item.placeId
            selectedInputMode = SearchAddressInput.AUTOCOMPLETE
        }
    }

    fun onConfirmationClicked() {

        // Nothing happens until a details result has been stored.
        val resource = addressEntity ?: return

        // Only non-blank streets with country "MX" pass.
        if (!resource.street.isNotBlank() || resource.country != "MX" ) {
            action.value = AddressAction.ShowInvalidAddressError()
            return
        }

        shouldSkipAutocompleteSearch = true
        skeepShowConfimAddress = true
        skeepUpdateCurrentText = true

        // Only the alias is replaced. In manual mode placeId may be null or left over from an
        // earlier autocomplete click.
        val address = resource.copy(
            alias = alias
        )

        action.value = AddressAction.OpenCompleteAddress(
            addressEntity = address,
            selectedInputMode = selectedInputMode,
            placeId = placeIdSelected.value
        )
    }

    fun fetchAddresses(query: String) {

        // The trimmed text is recorded even when the search is skipped.
        currentAddressOnEditText = query.trim()

        // The skip flag is consumed by a single call.
        if (shouldSkipAutocompleteSearch) {
            shouldSkipAutocompleteSearch = false
            return
        }

        // A blank query still goes to latestSearchQuery, where it maps to an empty source.
        if (query.isBlank()) action.value = AddressAction.ShowEmptyResultsView()
        latestSearchQuery.value = query.trim()
    }

    fun initializeAlias(aliasFromArguments: String?) {
        alias = aliasFromArguments
    }

    fun updateShouldSkipAutocompleteSearch(shouldSkipAutocompleteSearch: Boolean) {
        this.shouldSkipAutocompleteSearch = shouldSkipAutocompleteSearch
    }

    private fun resetSessionToken() {
        sessionToken = UUID.randomUUID().toString()
    }

    fun updateCurrentValidAddressText(currentValidAddressText: String) {
        currentAddressOnEditText = currentValidAddressText
    }

    fun currentValidAddressText() = currentAddressOnEditText

    /**
     * Returns the same field as currentValidAddressText.
     */
    fun currentAddressOnText() = currentAddressOnEditText

    fun onSearchByMapClick() {
        skeepUpdateCurrentText = true
        skeepShowConfimAddress = true
        action.value = AddressAction.HideKeyboard()
        action.value = AddressAction.OpenSearchByMap(alias, "", "")

        addressEventsUseCases.clickChangeToMapSearch(
            searchedText = currentAddressOnEditText,
            variant = addressBusiness.searchVariant()
        )
    }

    fun onViewAddressSearch() {
        addressEventsUseCases.viewAddressSearch(
            variant = addressBusiness.searchVariant()
        )
    }

    fun addressEntity() = addressEntity

    fun autocompletePredictions() = autocompletePredictions

    fun autocompleteAddressDetailsResult() = autocompleteAddressDetailsResult

    fun latestSearchQuery() = latestSearchQuery
}
