/*
 * Drives an expanded address form: it keeps a working copy of the address, applies field edits,
 * validates the address and saves it through AddressFormManager, either by reverse geocoding or by
 * geocoding. Every save outcome is written to resourceState. An observer attached at construction
 * turns each outcome into an AddressCallbacks report, using the snapshot in currentAddress when
 * the result carries no address. load must succeed before any other public method, because the
 * lateinit fields it sets are read everywhere else and throw if unset.
 */
package address.detail2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.address2.AddressActionType
import app.address2.AddressFormManager
import app.address2.AddressField
import app.address2.AddressInputConfig
import app.address2.AddressInputConfigResult
import app.address2.AddressSaveResult
import app.address2.AddressSelectionState

import app.core.livedata.SingleLiveEvent2

import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status

import app.result2.Result2

import app.ui.StringResolver

import address.AddressAlias
import address.AddressCallbacks
import address.AddressDetailLevel
import address.AddressEditEntryPoint
import address.AddressFailureReason
import address.AddressMode
import address.AddressResult
import address.AddressSaveAction
import address.AddressSaveEntryPoint
import address.AddressSearchType
import address.MapProvider

import app.tracking6.NavigationSource

import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity

import checkout.items.RefreshCheckoutAction

import kotlinx.coroutines.launch

import address3.SessionRepository2

import sharedresources.Strings

/**
 * Session checks and clearing the checkout bag are only used by the bag and login helpers and the
 * clear-bag flow; all address work goes through the form manager.
 */
class AddressDetailExpandedViewModel(
    private val addressDetailBusiness: AddressFormManager,
    private val addressEventsUseCases: AddressCallbacks,
    private val sessionRepository: SessionRepository2,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val stringResourceProvider: StringResolver,
) : ViewModel() {

    /**
     * Set only through setCurrentAddress; updateCity, updateState and submitAddress read it, so
     * they throw if load returned early.
     */
    private lateinit var initialAddressFieldsRules: AddressFieldsRules
    /**
     * Despite its name, this is the working copy: number, city, state, submit and label changes
     * all replace it with a modified copy.
     */
    private lateinit var initialAddressEntity: AddressEntity
    /**
     * Checked against EDIT_UNSELECTED and CHECKOUT to choose between publishing a selection and
     * saving without validation.
     */
    private lateinit var addressOrigin: NavigationSource

    /**
     * A snapshot taken just before each save. The restaurant-conflict and error branches of
     * onResourceChanged report this address and skip the callback while it is null.
     */
    private val currentAddress = MutableLiveData<AddressEntity>()

    /**
     * Read by onResourceChanged, so any resourceState value set before load completes throws when
     * the observer fires.
     */
    private lateinit var addressDetailOrigin: AddressActionType
    private lateinit var addressEditionMode: AddressMode

    /**
     * Throws UninitializedPropertyAccessException if read before load has seeded the address.
     */
    val initialAddress
        get() = initialAddressEntity

    /* visibility public */

    val resourceState = MutableLiveData<Resource<AddressSelectionState>>()
    val navigationEvents = SingleLiveEvent2<ViewEvent>()
    val fieldErrors = MutableLiveData<List<AddressField>>()

    /**
     * A separate nullable copy that updateField edits alone; updateCity and updateState change
     * both this and the working copy.
     */
    val editedAddress = MutableLiveData<AddressEntity?>()
    val addressWithRules = MutableLiveData<AddressWithFieldsRules>()
    val visibilityConfigs = MutableLiveData<List<AddressInputConfig>>()

    /**
     * Sends every resourceState value, including loading, through onResourceChanged; only success
     * and error states lead to a callback.
     */
    private val resourceObserver = Observer<Resource<AddressSelectionState>> {
        onResourceChanged(it)
    }
    /**
     * Remembers whether the number prompt last saved or chose no number, so onCancel can report
     * it.
     */
    private var numberAction: AddressSaveAction? = null

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it; LiveData requires this call on the main thread.
     */
    init {
        resourceState.observeForever(resourceObserver)
    }

    fun load(
        initialAddress: AddressEntity?,
        initialRules: AddressFieldsRules?,
        addressResultQuality: AddressResultQuality?,
        addressDetailOrigin: AddressActionType,
        addressOrigin: NavigationSource,
        visibilityConfigResult: AddressInputConfigResult?
    ) {
        // Any missing input makes load a silent no-op that leaves every lateinit field unset.
        if (initialAddress == null || initialRules == null || addressResultQuality == null) {
            return
        }

        // Only the first successful load seeds the address, so later calls keep the user's edits.
        if (!hasAddress() && !hasFieldsRules()) {
            editedAddress.postValue(initialAddress)
            setCurrentAddress(initialAddress, initialRules)
        }

        // Precedence: supplied visibilities first, then computed configs for an address without a
        // uuid (a new one), else the defaults.
        val visibilityConfigs = visibilityConfigResult?.visibilities ?: run {
            if (initialAddress.uuid == null) {
                addressDetailBusiness.getInputConfigsFor(
                    address = initialAddress,
                    addressFieldsRules = initialRules,
                    addressResultQuality = addressResultQuality
                )
            } else {
                addressDetailBusiness.getDefaultInputConfigs()
            }
        }

        this.addressDetailOrigin = addressDetailOrigin
        this.addressOrigin = addressOrigin
        // Example: uuid null and a visible CITY config gives ADD_FALLBACK; uuid null with only
        // NUMBER visible gives ADD; any uuid gives EDIT.
        addressEditionMode = if (initialAddress.uuid == null) {
            if (hasRequiredLocationField(visibilityConfigs)) {
                AddressMode.ADD_FALLBACK
            } else {
                AddressMode.ADD
            }
        } else {
            AddressMode.EDIT
        }

        // Must run after the assignments above, since it reads addressDetailOrigin and
        // addressEditionMode.
        trackScreenExit()
    }

    /**
     * Writes the number into the working copy, snapshots it, then starts a reverse-geocode save;
     * the outcome arrives through resourceState.
     */
    fun updateNumber(number: String) {
        numberAction = AddressSaveAction.SAVE
        initialAddressEntity = initialAddressEntity.copy(streetNumber = number)
        currentAddress.value = initialAddressEntity
        saveWithValidation(initialAddressEntity)
    }

    /**
     * Saves the working copy unchanged and records NO_NUMBER for onCancel.
     */
    fun onNoNumberClick() {
        numberAction = AddressSaveAction.NO_NUMBER
        currentAddress.value = initialAddressEntity
        saveWithValidation(initialAddressEntity)
    }

    /**
     * Republishes through addressWithRules so the form redraws with the same rules.
     */
    fun updateCity(city: String) {
        editedAddress.value = editedAddress.value?.copy(city = city)
        initialAddressEntity = initialAddressEntity.copy(city = city)
        setCurrentAddress(initialAddressEntity, initialAddressFieldsRules)
    }

    /**
     * Blanks the city as well. Example: city "A" in state X becomes city "" in state Y, so a city
     * from the old state is never kept.
     */
    fun updateState(state: String) {
        editedAddress.value = editedAddress.value?.copy(city = "", state = state)
        initialAddressEntity = initialAddressEntity.copy(city = "", state = state)
        setCurrentAddress(initialAddressEntity, initialAddressFieldsRules)
    }

    /**
     * The working copy takes all five values as given, and a null number is allowed through to
     * validation.
     */
    fun submitAddress(
        district: String,
        street: String,
        streetNumber: String?,
        complement: String?,
        reference: String?
    ) {
        initialAddressEntity = initialAddressEntity.copy(
            street = street,
            district = district,
            streetNumber = streetNumber,
            reference = reference,
            complement = complement
        )

        val validationResult =
            addressDetailBusiness.validateAddress(
                addressFromInput = initialAddressEntity,
                addressFieldsRules = initialAddressFieldsRules
            )

        if (!validationResult.isValid) {
            // Example: invalidFields [NUMBER] opens the map and emits Saved with the unsaved
            // entity; [NUMBER, STREET] posts both field errors and Empty.
            if (
                validationResult.invalidFields.size == 1 &&
                validationResult.invalidFields[0] == AddressField.NUMBER
            ) {
                addressEventsUseCases.showMap(AddressSaveEntryPoint.SAVE)
                navigationEvents.postValue(ViewEvent.Saved(initialAddressEntity))
            } else {
                fieldErrors.postValue(validationResult.invalidFields)
                navigationEvents.postValue(ViewEvent.Empty)
            }
        } else {
            // The snapshot lets onResourceChanged report this address if the save fails.
            currentAddress.value = initialAddressEntity
            // For EDIT_UNSELECTED the geocoded entity is discarded; success only publishes
            // AddressSelectionNone.
            if (addressOrigin == NavigationSource.EDIT_UNSELECTED) {
                saveWithoutValidation(initialAddressEntity) {
                    resourceState.value = Resource.success(AddressSelectionState.AddressSelectionNone)
                }
            } else {
                saveWithValidation(initialAddressEntity)
            }
        }
    }

    /**
     * Sets the fixed home alias, replacing any other alias, unless isHome() already holds, in
     * which case the alias is cleared. Uses setValue, so it must be called on the main thread.
     */
    fun toggleHomeLabel() {
        initialAddressEntity = initialAddressEntity.copy(
            alias = if (initialAddressEntity.isHome()) null else "Casa"
        )
        navigationEvents.value = ViewEvent.Updated(initialAddressEntity)
    }

    /**
     * Same toggle for the work alias; choosing work replaces a home alias.
     */
    fun toggleWorkLabel() {
        initialAddressEntity = initialAddressEntity.copy(
            alias = if (initialAddressEntity.isWork()) null else "Trabalho"
        )
        navigationEvents.value = ViewEvent.Updated(initialAddressEntity)
    }

    /**
     * Touches only editedAddress; if that is null it stays null. The when is an expression over
     * the enum, so a new AddressField entry needs a branch here.
     */
    fun updateField(addressInputField: AddressField, value: String) {
        val address = editedAddress.value

        editedAddress.value = when (addressInputField) {
            AddressField.CITY -> address?.copy(city = value)
            AddressField.STATE -> address?.copy(state = value)
            AddressField.NEIGHBORHOOD -> address?.copy(district = value)
            AddressField.STREET -> address?.copy(street = value)
            AddressField.NUMBER -> address?.copy(streetNumber = value)
            AddressField.REFERENCE -> address?.copy(reference = value)
            AddressField.COMPLEMENT -> address?.copy(complement = value)
        }
    }

    /**
     * Detaches the observer added in init, so it does not outlive the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        resourceState.removeObserver(resourceObserver)
    }

    data class AddressWithFieldsRules(
            val address: AddressEntity,
            val addressFieldsRules: AddressFieldsRules,
    )

    sealed class ViewEvent {
        /**
         * The address may be null; submitAddress sends the unsaved working copy here.
         */
        class Saved(val address: AddressEntity?) : ViewEvent()
        class Updated(val address: AddressEntity) : ViewEvent()
        object Empty : ViewEvent()
    }

    /**
     * Only ERROR resources map to a reason. isRetryable is checked first, so a resource that is
     * both retryable and over quota gives SERVER_ERROR.
     */
    private fun mapResourceError(resource: Resource<out AddressSelectionState>?): AddressFailureReason? {
        return if (resource != null && resource.status == Status.ERROR) {
            when {
                resource.isRetryable -> AddressFailureReason.SERVER_ERROR
                resource.isQuotaExceeded -> AddressFailureReason.NO_CONNECTION
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * The origin maps to a search type. Here EDIT falls to AUTOCOMPLETE, unlike trackScreenExit,
     * which gives it its own entry point.
     */
    private fun onResourceChanged(resource: Resource<AddressSelectionState>?) {
        val addressSearchType = when (addressDetailOrigin) {
            AddressActionType.ADDRESS_NOT_FOUND -> AddressSearchType.MAP_PIN
            AddressActionType.SEARCH_BY_LOCATION -> AddressSearchType.SEARCH_BY_LOCATION
            else -> AddressSearchType.AUTOCOMPLETE
        }

        when {
            // A success with an address reports that returned address, not the currentAddress
            // snapshot.
            resource?.isSuccess == true && resource.data is AddressSelectionState.AddressSelectionWithAddress -> {
                val addressEntity = (resource.data as AddressSelectionState.AddressSelectionWithAddress).address
                val result = AddressResult.SuccessResult()

                addressEventsUseCases.callbackSetAddress(
                    addressEntity,
                    addressSearchType,
                    result,
                    MapProvider.GOOGLE,
                    addressEditionMode,
                    AddressAlias.fromAlias(addressEntity.alias),
                    label = AddressDetailLevel.ADDRESS_DETAIL_EXPANDED.value
                )
            }
            // A restaurant state counts as a success resource but is reported as an error, with a
            // localized message and the snapshot address.
            resource?.isSuccess == true && resource.data is AddressSelectionState.AddressSelectionRestaurant -> {
                val addressEntity = currentAddress.value ?: return
                val result = AddressResult.ErrorResult(
                    stringResourceProvider.getString(Strings.restaurantAddressError)
                )

                addressEventsUseCases.callbackSetAddress(
                    addressEntity,
                    addressSearchType,
                    result,
                    MapProvider.GOOGLE,
                    addressEditionMode,
                    AddressAlias.fromAlias(addressEntity.alias),
                    label = AddressDetailLevel.ADDRESS_DETAIL_EXPANDED.value
                )
            }
            // Error states carry their own message and a failure reason. Loading, None and
            // Dismissed states fall through with no callback.
            resource?.isError == true -> {
                val address = currentAddress.value ?: return
                val result = AddressResult.ErrorResult(resource.message)

                addressEventsUseCases.callbackSetAddress(
                    address,
                    addressSearchType,
                    result,
                    MapProvider.GOOGLE,
                    addressEditionMode,
                    AddressAlias.fromAlias(address.alias),
                    failureReason = mapResourceError(resource),
                    label = AddressDetailLevel.ADDRESS_DETAIL_EXPANDED.value
                )
            }
        }
    }

    /**
     * Despite the name, this reports the entry point and mode through showMode each time load
     * succeeds.
     */
    private fun trackScreenExit() {
        val addressEditEntryPoint = when (addressDetailOrigin) {
            AddressActionType.ADDRESS_NOT_FOUND -> AddressEditEntryPoint.ADDRESS_MAP
            AddressActionType.SEARCH_BY_LOCATION -> AddressEditEntryPoint.SEARCH_BY_LOCATION
            AddressActionType.EDIT -> AddressEditEntryPoint.EDIT
            else -> AddressEditEntryPoint.SEARCH
        }

        addressEventsUseCases.showMode(
            entryPoint = addressEditEntryPoint,
            mode = addressEditionMode,
            title = AddressDetailLevel.ADDRESS_DETAIL_EXPANDED.value
        )
    }

    /**
     * postValue delivers later on the main thread; if posted quickly twice, observers may see only
     * the last pair.
     */
    private fun setCurrentAddress(address: AddressEntity, addressFieldsRules: AddressFieldsRules) {
        initialAddressEntity = address
        initialAddressFieldsRules = addressFieldsRules
        addressWithRules.postValue(
            AddressWithFieldsRules(
                address = address,
                addressFieldsRules = addressFieldsRules
            )
        )
    }

    /**
     * On EDIT_UNSELECTED, a conflict leads to a save through geocodeAddress. A conflict there is
     * published directly, so this method is not re-entered.
     */
    private fun showSaveError(addressSaveResult: AddressSaveResult.AddressSaveRestaurantConflict) {
        if (addressOrigin == NavigationSource.EDIT_UNSELECTED) {
            currentAddress.value = initialAddressEntity

            saveWithoutValidation(initialAddressEntity) {
                resourceState.value = Resource.success(AddressSelectionState.AddressSelectionNone)
            }
        } else {
            resourceState.value = Resource.success(
                AddressSelectionState.AddressSelectionRestaurant(
                    addressSaveResult.restaurantName,
                )
            )
        }
    }

    /**
     * Loading is set before the coroutine starts. viewModelScope runs on the main dispatcher, so
     * the setValue calls inside are on the main thread.
     */
    private fun saveWithValidation(address: AddressEntity) {
        resourceState.value = Resource.loading()

        viewModelScope.launch {
            val result = addressDetailBusiness.reverseGeocodeAddress(address)

            when (result) {
                is Result2.Failure -> {
                    when (val t = result.value) {
                        is AddressSaveResult.AddressSaveRestaurantConflict -> showSaveError(t)
                        is AddressSaveResult.AddressSaveNetworkError -> {
                            resourceState.value = Resource.error(
                                t.messageNetwork,
                                t.responseCode
                            )
                        }
                        else -> resourceState.value = Resource.error()
                    }
                }

                is Result2.Success -> resourceState.value =
                    Resource.success(AddressSelectionState.AddressSelectionWithAddress(result.value))
            }
        }
    }

    /**
     * On success the caller's onSuccess decides the state; failures map like saveWithValidation,
     * except that a conflict is published as a restaurant selection.
     */
    private fun saveWithoutValidation(address: AddressEntity, onSuccess: (AddressEntity) -> Unit) {
        resourceState.value = Resource.loading()

        viewModelScope.launch {
            addressDetailBusiness
                .geocodeAddress(address)
                .mapSuccess { addressEntity -> onSuccess(addressEntity) }
                .mapFailure { reason ->
                    when (reason) {
                        is AddressSaveResult.AddressSaveRestaurantConflict -> {
                            resourceState.value = Resource.success(
                                AddressSelectionState.AddressSelectionRestaurant(
                                    reason.restaurantName,
                                )
                            )
                        }
                        is AddressSaveResult.AddressSaveNetworkError -> {
                            resourceState.value = Resource.error(
                                reason.messageNetwork,
                                reason.responseCode
                            )
                        }
                        else -> resourceState.value = Resource.error()
                    }
                }
        }
    }

    /**
     * Property-reference isInitialized checks whether a lateinit field is set without reading it,
     * so it never throws.
     */
    private fun hasAddress() = ::initialAddressEntity.isInitialized
    private fun hasFieldsRules() = ::initialAddressFieldsRules.isInitialized

    /**
     * Only visible CITY, STATE, STREET or NEIGHBORHOOD configs count. Example: visible NUMBER and
     * COMPLEMENT only gives false.
     */
    private fun hasRequiredLocationField(fields: List<AddressInputConfig>): Boolean {
        return fields.any { field ->
            field.isVisible &&
                    (field.inputField == AddressField.CITY ||
                            field.inputField == AddressField.STATE ||
                            field.inputField == AddressField.STREET ||
                            field.inputField == AddressField.NEIGHBORHOOD)
        }
    }

    fun hasCheckoutBag() = sessionRepository.hasCheckoutBag()

    fun isLogged() = sessionRepository.isLoggedIn()

    /**
     * The bag is cleared first. From checkout the address is saved and the screen dismissed;
     * otherwise the address cache is cleared and the geocoded address is selected.
     */
    fun onClearBagAndChangeAddressClick() {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            // This runs only after clearCurrentCheckoutItems has returned inside the same
            // coroutine.
            if(addressOrigin == NavigationSource.CHECKOUT) {
                navigateToCheckout()
            } else {
                addressDetailBusiness.clearAddressCache()
                // The snapshot is needed for error reporting. The success callback then publishes
                // the geocoded entity, which onResourceChanged reports as a success.
                currentAddress.value = initialAddressEntity

                saveWithoutValidation(initialAddressEntity) {
                    resourceState.value =
                        Resource.success(AddressSelectionState.AddressSelectionWithAddress(it))
                }
            }
        }
    }


    /**
     * This uses postValue. Dismissed has no branch in onResourceChanged, so no address callback
     * fires for it.
     */
    private fun navigateToCheckout() {
        saveWithoutValidation(initialAddressEntity) {
            resourceState.postValue(Resource.success(AddressSelectionState.AddressSelectionDismissed))
        }
    }

    /**
     * Reports CANCEL if neither number path ran since construction.
     */
    fun onCancel() {
        addressEventsUseCases.showError(numberAction ?: AddressSaveAction.CANCEL)
    }
}
