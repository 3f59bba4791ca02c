/*
 * Turns a street-based address form into a validated, saved address and tells the screen what to
 * do next. The screen feeds in state and city picks and input changes, and starts a search by
 * writing an AddressEntity into searchAddress. The init chain reacts through results, a
 * MediatorLiveData: it lists matches, checks number and complement rules, fetches delivery
 * availability for a single match, may wait for the user to accept an order reset, then saves.
 * One-shot navigation and dialog requests go out through action, and each search outcome is
 * reported to analytics as a street search.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import br.com.miretec.address.legacy.business.AddressError
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSearchAddress
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.SearchAddressResult
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

/**
 * Holds the form selections and the results pipeline. Sources added to results only fire while
 * results has an active observer, so the screen must observe results for any search to advance.
 */
class AddressSearchByStreetViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val configurationRepository: AppConfigurationRepository,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val bag: Bag
) : ViewModel() {

    /**
     * Set through initializeAlias and copied into each searched entity and into OpenSearchResults,
     * so it must be set before searchAddress is called.
     */
    private var alias: String? = null

    private val action = SingleLiveEvent<Action>()

    /**
     * Trigger for the init pipeline: each non-null value starts a new list search.
     */
    private val searchAddress = MutableLiveData<AddressEntity?>()

    private var selectedState: StateEntity? = null
    private var selectedCity: CityEntity? = null

    /**
     * Starts false so that when the source is attached in the unavailable-restaurant branch, the
     * current false is delivered at once and the alert is shown. Only the dialog's positive button
     * sets it to true.
     */
    private val bagCanDeliveryOnAddressAccepted = MutableLiveData<Boolean?>().apply { value = false }

    val enableSearchButton = SingleLiveEvent<Boolean>()

    var results = MediatorLiveData<Resource<List<AddressEntity>>>()

    /**
     * Nesting order matters: list search, then complete address, then optional acceptance, then
     * save. Each inner source is attached only after the outer one reaches SUCCESS.
     */
    init {

        // Search for the address
        results.addSource(searchAddress) { addressEntity ->
            if (addressEntity == null) {
                // No action
            } else {
                // A null street number stays null here, and the validation below treats null and
                // blank alike.
                val number = addressEntity.streetNumber?.toString()
                val complement = addressEntity.complement
                val addressList = addressRepository.getAddressListByStreet(
                    addressEntity.street,
                    number,
                    addressEntity.city,
                    addressEntity.state,
                    complement,
                    addressEntity.reference
                )

                // Every emission is copied to results first, so the screen sees LOADING and raw
                // SUCCESS. A validation error set below overwrites that SUCCESS in the same
                // callback.
                results.addSource(addressList) { addressResults ->
                    // Forward every status of the list search
                    results.value = addressResults

                    // Removing the source on ERROR or SUCCESS stops later emissions of the same
                    // search from running the branches again.
                    if (addressResults?.status == Status.ERROR) {
                        results.removeSource(addressList)
                    }

                    if (addressResults?.status == Status.SUCCESS) {
                        results.removeSource(addressList)

                        addressResults.data?.let { data ->
                            // Number required error
                            if (data.isNotEmpty() && !data[0].requireComplement && number.isNullOrBlank()) {
                                trackEvent(
                                    AnalyticsEventAction.CallbackSearchAddressAction(
                                        isSuccess = false,
                                        message = CallbackSearchAddress.ErrorMessage.NUMBER_REQUIRED.value
                                    )
                                )
                                results.value = Resource.error(
                                    error = AddressError.NUMBER_REQUIRED.code
                                )
                            }

                            // Complement required error
                            else if (data.isNotEmpty() && data[0].requireComplement && complement.isNullOrBlank()) {
                                trackEvent(
                                    AnalyticsEventAction.CallbackSearchAddressAction(
                                        isSuccess = false,
                                        message = CallbackSearchAddress.ErrorMessage.COMPLEMENT_REQUIRED.value
                                    )
                                )
                                results.value = Resource.error(
                                    error = AddressError.COMPLEMENT_REQUIRED.code
                                )
                            }

                            // No result
                            else if (data.isEmpty()) {
                                trackEvent(
                                    AnalyticsEventAction.CallbackSearchAddressAction(
                                        isSuccess = false,
                                        message = CallbackSearchAddress.ErrorMessage.NO_RESULTS_FOUND.value
                                    )
                                )
                                // Reached only for an empty list, because the two checks above
                                // both require a non-empty list.
                                results.value = Resource.error(error = AddressError.NO_RESULTS_FOUND.code)
                            }

                            // Multiple results
                            else if (data.size > 1) {
                                // The query text for the results screen is built from what the
                                // user typed, not from any of the matches.
                                val address = printAddressAndNumber(addressEntity)
                                trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(isSuccess = true))
                                action.value = Action.OpenSearchResults(address, alias)
                            }

                            // Only one result.
                            else {
                                // By this point the list is neither empty nor larger than one, so
                                // single() cannot throw. The copy carries the user's reference and
                                // complement onto the match.
                                val singleResult =
                                    data.single().copy(reference = addressEntity.reference, complement = complement)
                                val completeAddress = addressRepository.getCompleteAddress(
                                    singleResult,
                                    AddressSearchResultOrigin.ZIP_CODE
                                )

                                // A fresh LiveData from getCompleteAddress drives the availability
                                // step; its LOADING and ERROR statuses are re-posted to results
                                // below.
                                results.addSource(completeAddress) { completeAddressResults ->
                                    when (completeAddressResults?.status) {
                                        Status.SUCCESS -> {
                                            results.removeSource(completeAddress)

                                            completeAddressResults.data?.let { availability ->
                                                if (availability.restaurantName != null && !availability.isAvailable) {
                                                    // MediatorLiveData rejects re-adding the same source
                                                    // with a different observer. Each search builds a
                                                    // new lambda, so the old one is removed first.
                                                    results.removeSource(bagCanDeliveryOnAddressAccepted)
                                                    results.addSource(bagCanDeliveryOnAddressAccepted) { isAccepted ->
                                                        if (isAccepted == true) {
                                                            val result = addressRepository.saveAddress(
                                                                availability.addressEntity
                                                            )
                                                            // Save statuses are mapped onto results and action.
                                                            // LOADING is re-posted, SUCCESS finishes the screen,
                                                            // and anything else becomes an error.
                                                            results.addSource(result) { resultData ->
                                                                when (resultData?.status) {
                                                                    Status.LOADING -> {
                                                                        results.postValue(Resource.loading())
                                                                    }

                                                                    Status.SUCCESS -> {
                                                                        trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(isSuccess = true))
                                                                        results.removeSource(result)
                                                                        // FinishWithResult is emitted only when the save
                                                                        // returns data. A SUCCESS with null data leaves the
                                                                        // screen as it is.
                                                                        resultData.data?.let { action.value = Action.FinishWithResult(it) }
                                                                    }

                                                                    else -> {
                                                                        trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(
                                                                                isSuccess = false,
                                                                                message = resultData?.message)
                                                                        )
                                                                        results.removeSource(result)
                                                                        results.postValue(
                                                                            Resource.error(resultData?.message)
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Recorded as a successful search even though the
                                                            // alert is shown instead of saving.
                                                            trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(isSuccess = true))
                                                            action.postValue(Action.ShowRestaurantUnavailableOnAddressAlert(availability.restaurantName,availability.addressEntity))
                                                        }
                                                    }
                                                } else {
                                                    // Same save-and-map flow as the accepted branch,
                                                    // without waiting for consent.
                                                    val result = addressRepository.saveAddress(
                                                        availability.addressEntity
                                                    )
                                                    results.addSource(result) { resultData ->
                                                        when (resultData?.status) {
                                                            Status.LOADING -> {
                                                                results.postValue(Resource.loading())
                                                            }

                                                            Status.SUCCESS -> {
                                                                trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(isSuccess = true))
                                                                results.removeSource(result)
                                                                resultData.data?.let { action.value = Action.FinishWithResult(it) }
                                                            }

                                                            else -> {
                                                                trackEvent(AnalyticsEventAction.CallbackSearchAddressAction(isSuccess = false, message = resultData?.message))
                                                                results.removeSource(result)
                                                                results.postValue(
                                                                    Resource.error(resultData?.message)
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        Status.LOADING -> {
                                            results.postValue(Resource.loading())
                                        }

                                        else -> {
                                            results.removeSource(completeAddress)
                                            results.postValue(
                                                Resource.error(completeAddressResults?.message)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes the one-shot event stream the screen observes for navigation and dialogs.
     */
    fun getAction(): SingleLiveEvent<Action> {
        return action
    }

    fun initializeAlias(alias: String?) {
        this.alias = alias
    }

    fun onStateClick() {
        action.value = Action.OpenStateList
    }

    /**
     * Stores the state used by onCityClick, the button rule and searchAddress, then echoes it so
     * the screen can show the pick.
     */
    fun selectState(state: StateEntity) {
        selectedState = state
        action.value = Action.StateSelected(state)
    }

    /**
     * Does nothing until a state is selected, because the city list is keyed by the selected
     * state's code.
     */
    fun onCityClick() {
        if (selectedState != null) {
            action.value = selectedState?.code?.let { Action.OpenCityList(it) }
        }
    }

    fun selectCity(city: CityEntity) {
        selectedCity = city
        action.value = Action.CitySelected(city)
    }

    /**
     * Example: with a state and city selected, street "Main", complement "" and hasNoComplement
     * true, it returns true. The same input with hasNoComplement false returns false. The street
     * number is not part of this rule.
     */
    private fun isButtonEnabled(street: String, complement: String, hasNoComplement: Boolean): Boolean {
        return selectedCity != null && selectedState != null && street.isNotEmpty() && (hasNoComplement || complement.isNotEmpty())
    }

    /**
     * Call on every relevant input change so the button state tracks the latest selections and
     * text.
     */
    fun onInputsChange(street: String, complement: String, hasNoComplement: Boolean) {
        enableSearchButton.value = isButtonEnabled(street, complement, hasNoComplement)
    }

    /**
     * Silently does nothing unless both a state and a city are selected. The streetNumber must be
     * empty or digits that fit a Long, otherwise toLong throws NumberFormatException.
     */
    fun searchAddress(streetNumber: String, street: String, complement: String, reference: String) {
        selectedState?.let { state ->
            selectedCity?.let { city ->
                val addressEntity = AddressEntity(
                    streetNumber = if (streetNumber.isEmpty()) null else streetNumber.toLong(),
                    city = city.name,
                    state = state.code,
                    country = configurationRepository.getCountryCode(),
                    reference = reference,
                    complement = complement,
                    street = street,
                    alias = alias
                )
                // Writing this value starts the init pipeline. Each call launches a new search
                // even if an earlier one is still loading.
                searchAddress.value = addressEntity
            }
        }
    }

    /**
     * Confirms the unavailable-restaurant dialog: the order is cleared and the address is reported
     * as unsupported. Setting the flag to true then re-fires the observer attached in init, which
     * saves the address.
     */
    fun onBagCantDeliveryOnAddressDialogPositiveButtonClick() {
        bag.clearOrder()
        addressRepository.sendAddressNotSupported()
        bagCanDeliveryOnAddressAccepted.value = true
    }

    fun onResume() {
        addressEventsUseCases.viewStreetSearch("Search address screen")
    }

    /**
     * Every event is reported with STREET as the search input, and isSuccess is mapped onto
     * SUCCESS or ERROR.
     */
    internal fun trackEvent(analyticsEventAction: AnalyticsEventAction) {
        when (analyticsEventAction) {
            is AnalyticsEventAction.CallbackSearchAddressAction -> addressEventsUseCases.callbackSearchAddress(
                SearchAddressInput.STREET,
                if (analyticsEventAction.isSuccess) SearchAddressResult.SUCCESS else SearchAddressResult.ERROR,
                analyticsEventAction.message
            )
        }
    }

    /**
     * Requests sent to the screen through the SingleLiveEvent in action.
     */
    sealed class Action {

        object OpenStateList : Action()

        class OpenCityList(val state: String) : Action()

        class StateSelected(val state: StateEntity) : Action()

        class CitySelected(val city: CityEntity) : Action()

        /**
         * query is the printed address and number of the searched entity, and alias is passed
         * through for the results screen.
         */
        class OpenSearchResults(val query: String, val alias: String? = null) : Action()

        class FinishWithResult(val addressEntity: AddressEntity) : Action()

        /**
         * addressEntity is the address returned by the availability check, which the screen
         * receives with the restaurant name.
         */
        class ShowRestaurantUnavailableOnAddressAlert(val restaurantName: String, val addressEntity: AddressEntity? = null) : Action()
    }

    /**
     * Analytics events raised by this ViewModel; trackEvent maps each one onto
     * addressEventsUseCases.
     */
    internal sealed class AnalyticsEventAction {

        class CallbackSearchAddressAction(
            val isSuccess: Boolean,
            val message: String? = null
        ) : AnalyticsEventAction()
    }
}
