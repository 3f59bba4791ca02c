/*
 * Turns a chosen state, city, optional address type and typed street fields into an address search
 * and turns the result into navigation. searchAddress(...) builds an AddressEntity and writes it
 * into the private searchAddress LiveData; the mediator wired in init reacts by choosing a
 * repository query by country code, forwarding its resources into results and, on success or
 * error, detaching it, logging an analytics event and emitting an Action or AddressAction.
 * Selections are kept in private fields by the select* methods and must be set before the button
 * enables or a search runs.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.view.AddressAction
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.ColombiaCallbackAddress
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class AddressSearchByStreetForLatamViewModel @Inject constructor(
        private val addressRepository: AddressRepository,
        private val configurationRepository: AppConfigurationRepository,
        private val addressEventsUseCases: AddressEventsUseCases
) : ViewModel() {

    /**
     * Read once at construction; "CO" switches on the stricter rules (address type and dependent
     * address required) and the getAddressListByName query, any other code uses
     * getAddressListByStreet.
     */
    val countryCode: String = configurationRepository.countryCode

    sealed class Action {
        class OpenStateList(): Action()
        class OpenCityList(val state: String): Action()
        class StateSelected(val state: StateEntity): Action()
        class CitySelected(val city: CityEntity): Action()
        class OpenChooseMultipleAddresses(val addresses: List<AddressEntity>): Action()
        class OpenAddresTypeList(): Action()
        class FinishWithResult(val addressEntity: AddressEntity): Action()
        object OpenMap : Action()
    }

    private var selectedState: StateEntity? = null
    private var selectedCity: CityEntity? = null
    private var selectedAddressType: AddressTypeEntity? = null
    private var alias: String? = null

    val action = SingleLiveEvent<Action>()
    val addressAction = SingleLiveEvent<AddressAction>()
    private val searchAddress = MutableLiveData<AddressEntity>()
    val enableSearchButton = SingleLiveEvent<Boolean>()
    /**
     * Receives every resource of the current query, including loading states; after a single match
     * it is overwritten with Resource.success().
     */
    var results: MediatorLiveData<Resource<List<AddressEntity>>> = MediatorLiveData()

    init {
        // A null address is ignored. As with any MediatorLiveData, the sources are only observed
        // while results has an active observer, so the query's updates arrive only then.
        results.addSource(searchAddress) { it?.let { address ->
            val source = when(countryCode) {
                "CO" -> addressRepository.getAddressListByName(
                    streetNumber = address.streetNumber.toString(),
                    street = address.street,
                    state = address.state,
                    dependentAddress = address.dependentAddress,
                    addressType = address.addressType,
                    country = address.country,
                    city = address.city,
                    complement = address.complement,
                    reference = address.reference,
                    alias = address.alias
                )
                else -> {
                    // The non-CO query receives only street, number, city, state, complement and
                    // reference, so dependent address, type, country and alias are not sent.
                    addressRepository.getAddressListByStreet(
                        street = address.street,
                        streetNumber = address.streetNumber.toString(),
                        city = address.city,
                        state = address.state,
                        complement = address.complement,
                        reference = address.reference
                    )
                }
            }
            // Each search attaches a new source; a SUCCESS or ERROR result removes it, so only
            // while loading does the old source stay attached and keep forwarding its
            // updates into results.
            results.addSource(source) { resource ->
                results.value = resource
                // Built from the current search value for the event payload, e.g. type "Calle",
                // street "10", dependent "5", number 20, city "Cali", state "VAC" gives "Calle 10
                // #5 - 20, Cali/VAC"; empty when no search has been set.
                val imputedStr = (searchAddress.value?.run {
                    "$addressType $street #$dependentAddress - $streetNumber, $city/$state"
                }) ?: ""

                // Any other status, or a null resource, only updates results and leaves the source
                // attached.
                when(resource?.status) {
                    Status.SUCCESS -> {
                        results.removeSource(source)
                        // Null data on success ends here with no event and no navigation.
                        resource.data?.run {
                            when {
                                isEmpty() ->  {
                                    // An empty list is reported as a failure with server code 100
                                    // and count 0, using the searched entity as the address, then
                                    // the map is offered instead.
                                    callbackAddress(false, searchAddress.value, 100,
                                            resource.httpCode,
                                            this.size,
                                            CallbackErrorType.Generic("Error: Ninguna dirección encontrada"),
                                            userInput = imputedStr)
                                    action.value = Action.OpenMap
                                }
                                // With several matches the first one goes into the event and the
                                // whole list is handed to the chooser screen.
                                size > 1 -> {
                                    callbackAddress(true, this[0],
                                            resource.errorCode ?: -1,
                                            resource.httpCode,
                                            this.size,
                                            userInput = imputedStr)
                                    action.value = Action.OpenChooseMultipleAddresses(this)
                                }
                                else -> {
                                    // Exactly one match: it is logged as a success and opened
                                    // directly for completion.
                                    callbackAddress(true, this[0],
                                            resource.errorCode ?: -1,
                                            resource.httpCode,
                                            this.size,
                                            userInput = imputedStr)
                                    results.value = Resource.success()
                                    addressAction.value = AddressAction.OpenCompleteAddress(this[0],
                                            SearchAddressInput.NONE, null)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        results.removeSource(source)
                        action.value = Action.OpenMap

                        // A null error code falls to the Server branch here, while the event gets
                        // -1 as its server code; 999 is the only value mapped to Network.
                        val errorType = when(resource.errorCode) {
                            -1 ->  CallbackErrorType.Generic("Error: Ninguna dirección encontrada")
                            999 -> CallbackErrorType.Network("Error: Internet")
                            else ->  CallbackErrorType.Server("Error: Ninguna dirección encontrada")
                        }

                        callbackAddress(false,searchAddress.value, resource.errorCode ?: -1,
                                resource.httpCode, 0,
                                errorType,
                                userInput = imputedStr)
                    }
                }
            }
        } }
    }

    /**
     * Returns null and logs nothing when address is null; otherwise a null httpCode becomes -1 and
     * the Colombia event is sent whatever the country code is.
     */
    private fun callbackAddress(succeed: Boolean,
                                address: AddressEntity?,
                                serverCode: Int,
                                httpCode: Int?, count: Int,
                                errorType: CallbackErrorType? = null,
                                description: String? = null,
                                userInput: String)
            = address?.let {
        addressEventsUseCases.clickColombiaSearchAddress(
                ColombiaCallbackAddress(succeed, it, serverCode, httpCode
                        ?: -1, count, errorType, description, userInput))
    }

    /**
     * Stored and copied into every entity that searchAddress builds afterwards.
     */
    fun initializeAlias(alias: String?) {
        this.alias = alias
    }

    fun onStateClick() {
        action.value = Action.OpenStateList()
    }

    /**
     * The stored state is what onCityClick, isButtonEnabled and searchAddress read; replacing it
     * does not clear a city chosen earlier.
     */
    fun selectState(state: StateEntity) {
        this.selectedState = state
        action.value = Action.StateSelected(state)
    }

    fun selectAddressType(addressType: AddressTypeEntity) {
        this.selectedAddressType = addressType
    }

    /**
     * With no state chosen the click does nothing; the city list is keyed by the state's code.
     */
    fun onCityClick() {
        selectedState?.let {
            action.value = Action.OpenCityList(it.code)
        }
    }

    fun selectCity(city: CityEntity) {
        selectedCity = city
        action.value = Action.CitySelected(city)
    }

    fun onAddressTypeClick() {
        action.value = Action.OpenAddresTypeList()
    }

    /**
     * State and city are always required and number and street must be non-empty; in "CO" the
     * address type and dependent address are required too. For "AR" with number "12", street
     * "Main" and dependent "" this gives true.
     */
    private fun isButtonEnabled(
            streetNumber: String,
            street: String,
            dependentAddress: String): Boolean =
        if(selectedCity != null && selectedState != null &&
                (selectedAddressType != null || countryCode != "CO")){
            streetNumber.isNotEmpty() && street.isNotEmpty() &&
                (dependentAddress.isNotEmpty() || countryCode != "CO")
        } else {
            false
        }

    /**
     * The dependent address defaults to empty, which only blocks the button in "CO".
     */
    fun onInputsChange(streetNumber: String, street: String, dependentAddress: String = "") {
        enableSearchButton.value = isButtonEnabled(streetNumber, street, dependentAddress)
    }

    /**
     * Missing selections make this return silently, and the text fields are not checked here, so
     * isButtonEnabled is the only guard on them. An empty number becomes a null street number.
     */
    fun searchAddress(streetNumber: String, street: String, dependentAddress: String = "") {
        if(countryCode == "CO"){
            val selectedUF = selectedState
            val selectedCity = selectedCity
            val selectedAddressType = selectedAddressType
            if(selectedUF != null && selectedCity != null && selectedAddressType != null){
                // Complement is always empty and the country comes from the configuration, so a
                // search never carries a complement typed elsewhere.
                val selectedAddress = AddressEntity(
                    streetNumber = if (streetNumber.isEmpty()) null else streetNumber.toLong(),
                    dependentAddress = dependentAddress,
                    city = selectedCity.name,
                    state = selectedUF.code,
                    street = street,
                    complement = "",
                    addressType = selectedAddressType.value,
                    country = configurationRepository.countryCode,
                    alias = alias
                )
                // The search click is logged before the value is set, so the event precedes any
                // result handling.
                addressEventsUseCases.clickAddressSearch(SearchAddressInput.ADDRESS, selectedAddress)
                searchAddress.value = selectedAddress
            }
        } else {
            val selectedUF = selectedState
            val selectedCity = selectedCity
            if(selectedUF != null && selectedCity != null){
                // Outside "CO" the address type is stored as an empty string rather than a
                // selection.
                val selectedAddress = AddressEntity(
                    streetNumber = if (streetNumber.isEmpty()) null else streetNumber.toLong(),
                    dependentAddress = dependentAddress,
                    city = selectedCity.name,
                    state = selectedUF.code,
                    street = street,
                    complement = "",
                    addressType = "",
                    country = configurationRepository.countryCode,
                    alias = alias
                )
                addressEventsUseCases.clickAddressSearch(SearchAddressInput.ADDRESS, selectedAddress)
                searchAddress.value = selectedAddress
            }
        }
    }

    /**
     * Logs the screen view on each resume.
     */
    fun onResume() {
        addressEventsUseCases.viewStreetSearch("Search address screen")
    }

    /**
     * Plain reads of the current selections; each is null until the matching select call.
     */
    fun selectedAddressType() = selectedAddressType
    fun selectedState() = selectedState
}
