/*
 * Backs an address-completion screen: it looks up a given address, lets the user fill in city,
 * street number, internal number and reference, and then saves it once delivery to that address
 * has been checked. Two LiveData chains carry the work. addressToSearch feeds locationsResult,
 * which calls the location lookup and turns the reply into UI actions or a save request.
 * addressToSave feeds savedAddress, which checks restaurant delivery and saves. When the
 * restaurant cannot deliver, saving waits until the clear-order chain (clearOrderEvent,
 * clearOrderRequest, its forever observer) finishes and flips bagCanDeliveryOnAddressAccepted.
 * One-shot UI commands go out through addressAction and action.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.address.business.AddressBusiness
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.view.AddressAction
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackAddress
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.location.LocationSensor
import permission.check.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.address.legacy.data.toLocationResponse
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent

import java.util.regex.Pattern

import javax.inject.Inject

class CompleteAddressMxViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val addressBusiness: AddressBusiness,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val configurationRepository: AppConfigurationRepository,
    private val runtimePermissionCheck: RuntimePermissionCheck,
    private val locationSensor: LocationSensor,
    private val bag: Bag
) : ViewModel() {

    /**
     * Set from the entity's state in setAddress. Reading it before setAddress has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originalStateName: String
    /**
     * The address given to setAddress. onConfirmClicked, onCityClicked and selectCity do nothing
     * while it is null, and selectCity does not write its copy back here.
     */
    internal var address: AddressEntity? = null
    /**
     * When false, each lookup result in locationsResult is reported through callbackAddress.
     * setAddress clears it and onConfirmClicked sets it, so only lookups started by setAddress are
     * reported.
     */
    private var skeepTrackClickSearchAddress = false
    /**
     * Sent with every save and every reported lookup, so it should be set before setAddress or
     * confirming.
     */
    private var selectedInputMode: SearchAddressInput = SearchAddressInput.NONE
    private var placeId: String? = null
    private val addressToSave = MutableLiveData<AddressEntity>()
    /**
     * Starts false, so an address whose restaurant cannot deliver is not saved until
     * onFinishClearOrder sets it to true. Nothing in this class sets it back, so later such
     * addresses save straight away.
     */
    private val bagCanDeliveryOnAddressAccepted = MutableLiveData<Boolean>().apply { value = false }
    /**
     * True after setAddress and false after onConfirmClicked. It decides whether a lookup result
     * fills the form or goes to addressToSave.
     */
    private var isInitialLoad: Boolean = false
    internal val enableButton = SingleLiveEvent<Boolean>()
    /**
     * Values are set and then set back to null right away. Active observers get the action
     * synchronously, and a late observer sees only null, so observers must skip null.
     */
    internal val addressAction = MediatorLiveData<AddressAction>()

    /**
     * For each address pushed to addressToSave, asks whether the restaurant delivers there and
     * maps the result to a Resource of the address. Like any switchMap, nothing runs unless this
     * LiveData is observed.
     */
    internal val savedAddress: LiveData<Resource<AddressEntity>> = Transformations.switchMap(addressToSave) { address ->
        Transformations.switchMap(addressRepository.restaurantDeliversOnAddress(address)) { resource ->
            resource?.let {
                // LOADING and ERROR from the delivery check are passed on as Resource.loading and
                // Resource.error with the check's message.
                when (it.status) {
                    Status.SUCCESS -> it.data?.let { restaurantAvailabilityOnAddress ->
                        val hasRestaurantUnavailable = restaurantAvailabilityOnAddress.restaurantName != null && !restaurantAvailabilityOnAddress.isAvailable

                        // A restaurant counts as unavailable only when a name is present and
                        // isAvailable is false. A null name always takes the direct save branch.
                        if (hasRestaurantUnavailable) {
                            // Re-evaluated every time bagCanDeliveryOnAddressAccepted changes.
                            // When onFinishClearOrder sets it to true, this switchMap drops the
                            // alert branch and starts the save below.
                            Transformations.switchMap(bagCanDeliveryOnAddressAccepted) { hasAcceptedBagCanDeliveryOnAddress ->
                                if (hasAcceptedBagCanDeliveryOnAddress == true) {
                                    Transformations.switchMap(
                                        addressRepository.saveAddress(
                                            restaurantAvailabilityOnAddress.addressEntity,
                                            configurationRepository.getCountryCode(),
                                            selectedInputMode,
                                            placeId
                                        )
                                    ) { savedAddress ->
                                        savedAddress?.let { result ->
                                            when (result.status) {
                                                // On a saved address, FinishCompletedAddress is
                                                // emitted and the result is repeated as a success. A
                                                // success with null data is turned into an error
                                                // that carries the result message.
                                                Status.SUCCESS -> result.data?.let { addressSaved ->
                                                    addressAction.value =
                                                        AddressAction.FinishCompletedAddress(
                                                            addressSaved
                                                        )
                                                    addressAction.value = null
                                                    MutableLiveData<Resource<AddressEntity>>().apply {
                                                        value = Resource.success(result.data)
                                                    }
                                                } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.error<AddressEntity>(
                                                        result.message
                                                    )
                                                }
                                                Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.error<AddressEntity>(
                                                        result.message
                                                    )
                                                }
                                                Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.loading<AddressEntity>()
                                                }
                                            }
                                        } ?: MutableLiveData<Resource<AddressEntity>>()

                                    }
                                } else {
                                    // The alert is shown and the unsaved entity is returned as a
                                    // success, so observers of savedAddress do not see an error
                                    // while the user decides.
                                    addressAction.value =
                                        AddressAction.ShowRestaurantUnavailableOnAddressAlert(
                                            restaurantAvailabilityOnAddress.restaurantName
                                        )
                                    addressAction.value = null
                                    MutableLiveData<Resource<AddressEntity>>().apply {
                                        value =
                                                Resource.success(restaurantAvailabilityOnAddress.addressEntity)
                                    }
                                }
                            }

                        } else {
                            // Same save handling as the branch above, used when the restaurant is
                            // available or no restaurant name was returned.
                            Transformations.switchMap(
                                addressRepository.saveAddress(
                                    restaurantAvailabilityOnAddress.addressEntity,
                                    configurationRepository.getCountryCode(),
                                    selectedInputMode, placeId
                                )
                            ) { savedAddress ->

                                savedAddress?.let { result ->
                                    when (result.status) {
                                        Status.SUCCESS -> result.data?.let { addressSaved ->
                                            addressAction.value =
                                                AddressAction.FinishCompletedAddress(
                                                    addressSaved
                                                )
                                            addressAction.value = null
                                            MutableLiveData<Resource<AddressEntity>>().apply {
                                                value = Resource.success(result.data)
                                            }
                                        } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                                            value = Resource.error<AddressEntity>(result.message)
                                        }
                                        Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                                            value = Resource.error<AddressEntity>(result.message)
                                        }
                                        Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                                            value = Resource.loading<AddressEntity>()
                                        }
                                    }
                                } ?: MutableLiveData<Resource<AddressEntity>>()


                            }
                        }

                    } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.error<AddressEntity>(it.message)
                    }
                    Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.error<AddressEntity>(it.message)
                    }
                    Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.loading<AddressEntity>()
                    }
                }
            } ?: MutableLiveData<Resource<AddressEntity>>()
        }
    }

    /**
     * Commands that update the form: open the city list, refill the fields, or show the error
     * screen.
     */
    internal val action = MediatorLiveData<Action>()
    internal val state = MutableLiveData<String>()
    /**
     * Written by setAddress and onConfirmClicked, and each value starts one lookup in
     * locationsResult.
     */
    private val addressToSearch = MutableLiveData<AddressEntity>()

    /**
     * The lookup and everything that follows it run only while locationsResult has an active
     * observer, because MediatorLiveData listens to its sources only then.
     */
    private val locationsResult = MediatorLiveData<Resource<AddressEntity>>().apply {
        addSource(addressToSearch) {
            // A null value is ignored, so no lookup is made.
            addressToSearch -> addressToSearch ?: return@addSource
            // The lookup is sent with streetNumber and zipCode both set to -1 rather than the
            // entity's own values.
            val response = addressRepository.getLocations(
                addressToSearch.toLocationResponse().copy(streetNumber = -1, zipCode = -1)
            )

            // Every resource from the lookup, loading included, is copied into locationsResult
            // before it is handled.
            addSource(response) { resource ->
                value = resource

                resource?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The response source is removed once it reaches SUCCESS or ERROR, so
                            // later emissions from it are not handled again.
                            removeSource(response)
                            val addressResponse = resource.data ?: return@addSource
                            // After setAddress, the reply fills the form with the city field
                            // locked. After confirming, it goes to addressToSave and keeps the
                            // alias of the address that was searched.
                            if (isInitialLoad) {
                                action.value = Action.UpdateAddressFields(
                                    addressEntity = addressResponse,
                                    isCityFieldEnabled = false,
                                    hasCorrectCity = true
                                )
                            } else {
                                addressToSave.value = addressResponse.copy(
                                    alias = addressToSearch.alias
                                )
                            }
                            if (!skeepTrackClickSearchAddress) {
                                // A missing httpCode is reported as 200 here and as -1 on the
                                // error path.
                                callbackAddress(true, addressResponse, resource.httpCode
                                    ?: 200, resource.errorCode)
                            }
                        }
                        Status.ERROR -> {
                            removeSource(response)

                            when (resource.errorCode) {
                                // Error code 106 shows the city-required dialog and refills the
                                // form with the searched address, the city field enabled and
                                // hasCorrectCity false. This happens whether or not this is the
                                // initial load.
                                106 -> {
                                    addressAction.value = AddressAction.ShowCityRequiredDialog()
                                    addressAction.value = null
                                    action.value = Action.UpdateAddressFields(
                                        addressToSearch,
                                        isCityFieldEnabled = true,
                                        hasCorrectCity = false
                                    )
                                }
                                else -> {
                                    // Any other error shows the full error screen during the
                                    // initial load, and otherwise an invalid-address alert that
                                    // keeps the form open.
                                    when (isInitialLoad) {
                                        true -> action.value = Action.ShowErrorScreen()
                                        false -> {
                                            addressAction.value = AddressAction.ShowInvalidAddressError()
                                            addressAction.value = null
                                        }
                                    }
                                }
                            }

                            if (!skeepTrackClickSearchAddress) {
                                // The callback error type follows the error code: -1 is Generic,
                                // 999 is Network, and any other code, null included, is Server.
                                callbackAddress(
                                    false, addressToSearch, resource.httpCode ?: -1, resource.errorCode,
                                    when (resource.errorCode) {
                                        -1 -> CallbackErrorType.Generic(resource.message)
                                        999 -> CallbackErrorType.Network(resource.message)
                                        else -> CallbackErrorType.Server(resource.message)
                                    }
                                )

                            }
                        }
                    }
                }
            }
        }
    }

    private val clearOrderEvent = MutableLiveData<Boolean>()
    /**
     * A true value runs bag.clearOrderSync(). A false or null value maps to an empty LiveData,
     * which detaches the previous clear request.
     */
    private val clearOrderRequest: LiveData<Resource<Unit>> = Transformations.switchMap(clearOrderEvent) { askToClearOrder ->
        if (askToClearOrder == true) {
            bag.clearOrderSync()
        } else {
            MutableLiveData()
        }
    }
    /**
     * Only SUCCESS is handled. Resetting clearOrderEvent to false first drops the clear request
     * before the save is released.
     */
    private val clearOrderRequestObserver = Observer<Resource<Unit>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                clearOrderEvent.value = false
                onFinishClearOrder()
            }
        }
    }

    init {
        // No lifecycle owner is available in a ViewModel, so observeForever keeps the clear chain
        // active. onCleared removes the observer.
        clearOrderRequest.observeForever(clearOrderRequestObserver)
    }

    override fun onCleared() {
        super.onCleared()
        clearOrderRequest.removeObserver(clearOrderRequestObserver)
    }

    /**
     * Builds the search-address event from the current input mode, placeId, locate-me availability
     * and search variant. Nothing is sent when the address is null.
     */
    private fun callbackAddress(
        succeed: Boolean,
        address: AddressEntity?,
        httpCode: Int,
        serverCode: Int?,
        errorType: CallbackErrorType = CallbackErrorType.None()
    ) {
        address?.let {
            val callbackAddress = CallbackAddress(
                it,
                selectedInputMode,
                placeId,
                isLocateMeEnabled(),
                addressBusiness.searchVariant(),
                succeed,
                httpCode,
                serverCode,
                errorType
            )

            addressEventsUseCases.clickSearchAddress(callbackAddress)
        }
    }

    /**
     * Entry point for the screen. Setting isInitialLoad and the reporting flag before writing
     * addressToSearch matters, because the lookup reads them when its result arrives.
     */
    fun setAddress(addressEntity: AddressEntity) {
        isInitialLoad = true
        skeepTrackClickSearchAddress = false
        originalStateName = addressEntity.state
        address = addressEntity
        addressToSearch.value = addressEntity
    }

    fun setSelectedInputMode(selectedInputMode: SearchAddressInput) {
        this.selectedInputMode = selectedInputMode
    }

    fun setPlaceId(placeId: String?) {
        this.placeId = placeId
    }

    /**
     * The city is checked before the street number, so a blank city hides a missing number. The
     * number error needs address to be set, or nothing is shown.
     */
    fun onConfirmClicked(
        cityName: String?,
        streetNumber: String?,
        internalNumber: String?,
        reference: String?
    ) {
        isInitialLoad = false
        // Blank or null city names both count as missing.
        when (cityName.isNullOrBlank()) {
            true -> {
                addressAction.value = AddressAction.ShowCityRequiredError()
                addressAction.value = null
            }
            false -> when (streetNumber.isNullOrBlank()) {
                true -> {
                    address?.let {
                        addressAction.value = AddressAction.ShowNumberRequiredError(it)
                        addressAction.value = null
                    }
                }
                false -> {
                    // For example, streetNumber "12" with internalNumber "3" gives "# 12 - 3", and
                    // with a blank internal number it gives "# 12".
                    val fullAddress = StringBuilder().apply {
                        append("#")
                        append(" ")
                        append(streetNumber)
                        if (!internalNumber.isNullOrBlank()) {
                            append(" ")
                            append("-")
                            append(" ")
                            append(internalNumber)
                        }
                    }.toString()
                    skeepTrackClickSearchAddress = true

                    address?.let {
                        // The new lookup starts from the stored address, not from any city picked
                        // through selectCity. The city comes only from the cityName argument, and
                        // null becomes an empty string.
                        addressToSearch.value = it.copy(
                            userSelectedCityName = cityName ?: "",
                            number = streetNumber,
                            reference = reference,
                            address = fullAddress
                        )
                    }
                }
            }
        }
    }

    fun onCityClicked() {
        address?.let {
            action.value = Action.OpenCityList(it)
        }
    }

    /**
     * Starts the clear-order chain. The save resumes only after the clear succeeds and
     * onFinishClearOrder runs.
     */
    fun onBagCantDeliveryOnAddressDialogPositiveButtonClick() {
        clearOrderEvent.value = true
    }

    /**
     * The not-supported report is sent before the flag is flipped, and the flag flip is what
     * restarts the waiting save in savedAddress.
     */
    private fun onFinishClearOrder() {
        addressRepository.sendAddressNotSupported()
        bagCanDeliveryOnAddressAccepted.value = true
    }

    /**
     * Refills the form with the chosen city name and the city field enabled and marked correct.
     */
    fun selectCity(selectedCity: CityEntity) {
        address?.let {
            val newAddress = it.copy(
                userSelectedCityName = selectedCity.name
            )
            action.value =
                    Action.UpdateAddressFields(
                        addressEntity = newAddress,
                        isCityFieldEnabled = true,
                        hasCorrectCity = true
                    )
        }
    }

    fun locationsResult() = locationsResult

    /**
     * Strips the characters that are not digits, letters, spaces or dots and extracts the number from the rest
     */

    private fun processNumberRange(externalNumber: String?): String {
        return externalNumber?.replace(Regex("[^\\d\\w .]"), "")
            ?.takeIf { it.isNotEmpty() }?.run {
            extractNumberFromString(this)
        } ?: "-1"
    }

    /**
     * Get a integer from a string that may or not contain digit and non digits
     *
     * @param numberStreet = maybe with street
     *
     * @return the first integer found in the string, or "-1" when there is none
     */

    private fun extractNumberFromString(numberStreet: String): String {
        val pattern = Pattern.compile("-?\\d+")
        val matcher = pattern.matcher(numberStreet)

        return matcher.takeIf {
            it.find()
        }?.run {
            matcher.group()
        } ?: "-1"
    }

    /**
     * One-shot form commands sent through action.
     */
    sealed class Action {
        class OpenCityList(val addressEntity: AddressEntity) : Action()
        class UpdateAddressFields(
            val addressEntity: AddressEntity,
            val isCityFieldEnabled: Boolean,
            val hasCorrectCity: Boolean
        ) : Action()

        class ShowErrorScreen : Action()
    }

    /**
     * True only when fine-location permission is granted and either the GPS or the network
     * provider is on.
     */
    fun isLocateMeEnabled(): Boolean {
        return runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)
            && (locationSensor.isGpsEnabled() || locationSensor.isNetworkEnabled())
    }
}
