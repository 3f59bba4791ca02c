/*
 * Backs an address detail form and saves the address. initialize seeds the working entity, its
 * field rules, the input visibilities and the edit mode. Edits change the working entity and
 * editedAddressLiveData. Each save runs AddressFormManager's reverse-geocode or geocode call in
 * viewModelScope and writes a loading, success or error Resource to resultState. An observer that
 * lasts as long as the ViewModel turns each result into an AddressCallbacks report. initialize
 * must succeed before any other public method, because most of them read lateinit fields that only
 * it sets.
 */
package address.detail2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.core.livedata.SingleLiveEvent

import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status

import app.result2.Result2 as Result

import app.tracking6.NavigationSource

import app.ui.StringResolver

import address.AddressAlias
import address.AddressCallbacks
import address.AddressDetailLevel
import address.AddressEditEntryPoint
import address.AddressFailureReason
import address.AddressMode
import address.AddressResult.ErrorResult
import address.AddressResult.SuccessResult
import address.AddressSaveAction
import address.AddressSaveEntryPoint
import address.AddressSearchType
import address.MapProvider

import app.address2.AddressActionType
import app.address2.AddressField
import app.address2.AddressFormManager
import app.address2.AddressInputConfig
import app.address2.AddressInputConfigResult
import app.address2.AddressSaveResult.AddressSaveNetworkError
import app.address2.AddressSaveResult.AddressSaveRestaurantConflict
import app.address2.AddressSelectionState
import app.address2.AddressSelectionState.AddressSelectionDismissed
import app.address2.AddressSelectionState.AddressSelectionNone
import app.address2.AddressSelectionState.AddressSelectionRestaurant
import app.address2.AddressSelectionState.AddressSelectionWithAddress

import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity

import checkout.items.RefreshCheckoutAction

import address3.SessionRepository2 as SessionRepository

import sharedresources.Strings

/**
 * Form rules and saving go through AddressFormManager, reporting and navigation through
 * AddressCallbacks, and the bag is cleared through RefreshCheckoutAction; the ViewModel only holds
 * state and orders these calls.
 */
class AddressDetailViewModel(
    private val addressDetailBusiness: AddressFormManager,
    private val addressEventsUseCases: AddressCallbacks,
    private val sessionRepository: SessionRepository,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val stringResourceProvider: StringResolver
) : ViewModel() {

    /**
     * Pairs the entity with its rules so observers always receive both in one emission.
     */
    data class AddressWithFieldsRules(
        val address: AddressEntity,
        val addressFieldsRules: AddressFieldsRules
    )

    /**
     * The working copy that edits and saves act on; reading it before initialize has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialAddressEntity: AddressEntity
    private lateinit var initialAddressFieldsRules: AddressFieldsRules

    /**
     * These three are assigned only inside initialize's non-null branch; handleResult and
     * navigateToOrigin read them, so they fail if that branch never ran.
     */
    private lateinit var addressDetailOrigin: AddressActionType
    private lateinit var addressOrigin: NavigationSource
    private lateinit var addressEditionMode: AddressMode

    /**
     * Stays null until saveNumber or saveWithoutNumber runs; onCancel then falls back to CANCEL.
     */
    private var saveAction: AddressSaveAction? = null

    /**
     * Holds the entity last sent to a save; handleResult reads it for conflict and error reports
     * and skips those reports while it is unset.
     */
    private val addressLiveData = MutableLiveData<AddressEntity>()
    val addressWithRulesLiveData = MutableLiveData<AddressWithFieldsRules>()
    val errorFieldsLiveData = MutableLiveData<List<AddressField>>()
    val inputVisibilitiesLiveData = MutableLiveData<List<AddressInputConfig>>()
    val editedAddressLiveData = MutableLiveData<AddressEntity>()

    val actions = SingleLiveEvent<ViewAction>()

    val resultState = MutableLiveData<Resource<AddressSelectionState>>()

    private val resultObserver = Observer<Resource<AddressSelectionState>> {
        handleResult(it)
    }

    val initialAddress: AddressEntity
        get() = initialAddressEntity

    /**
     * observeForever has no lifecycle owner, so every resultState value, including loading,
     * reaches handleResult until onCleared removes the observer.
     */
    init {
        resultState.observeForever(resultObserver)
    }

    /**
     * Retryable is checked first, so an error that is both retryable and over quota maps to
     * SERVER_ERROR; non-error states and errors with neither flag give null.
     */
    private fun toErrorType(state: Resource<AddressSelectionState>): AddressFailureReason? =
        when {
            state.status == Status.ERROR && state.isRetryable -> AddressFailureReason.SERVER_ERROR
            state.status == Status.ERROR && state.isQuotaExceeded -> AddressFailureReason.NO_CONNECTION
            else -> null
        }

    /**
     * True at the first visible input among CITY, STATE, STREET and NEIGHBORHOOD; hidden inputs
     * and other fields don't count, and an empty list gives false. For example, [NUMBER visible,
     * CITY hidden] gives false.
     */
    private fun requiresFallbackAddress(addressInputConfigVisibilities: List<AddressInputConfig>): Boolean {
        for (inputConfigVisibility in addressInputConfigVisibilities) {
            val isCityOrState = inputConfigVisibility.inputField == AddressField.CITY || inputConfigVisibility.inputField == AddressField.STATE
            val isStreetOrNeighborhood = inputConfigVisibility.inputField == AddressField.STREET || inputConfigVisibility.inputField == AddressField.NEIGHBORHOOD
            val isVisible = inputConfigVisibility.isVisible
            if (isVisible && (isCityOrState || isStreetOrNeighborhood)) {
                return true
            }
        }
        return false
    }

    private val hasFieldsRules get() = ::initialAddressFieldsRules.isInitialized

    private val hasInitialAddress get() = ::initialAddressEntity.isInitialized

    /**
     * From EDIT_UNSELECTED, the conflict is answered by saving the working entity through the
     * geocode path and publishing AddressSelectionNone. Other origins publish the restaurant
     * state, which handleResult reports as an error.
     */
    private fun handleSaveError(error: AddressSaveRestaurantConflict) {
        if (addressOrigin == NavigationSource.EDIT_UNSELECTED) {
            addressLiveData.value = initialAddressEntity
            saveWithoutValidation(initialAddressEntity) {
                resultState.value = Resource.success(AddressSelectionNone)
            }
        } else {
            resultState.value = Resource.success(AddressSelectionRestaurant(error.restaurantName))
        }
    }

    /**
     * Requires initialize, since it reads the state field of the working entity.
     */
    fun emitStateChange() {
        val state = initialAddressEntity.state
        actions.value = ViewAction.ChangeState(state)
    }

    /**
     * The origin decides the reported search type: ADDRESS_NOT_FOUND gives MAP_PIN,
     * SEARCH_BY_LOCATION keeps its name, and anything else gives AUTOCOMPLETE. Only three outcomes
     * send a callback: a success with an address, a success with a restaurant conflict, and an
     * error. Loading, null, AddressSelectionNone and AddressSelectionDismissed send nothing.
     */
    private fun handleResult(result: Resource<AddressSelectionState>?) {
        val searchType = when (addressDetailOrigin) {
            AddressActionType.ADDRESS_NOT_FOUND -> AddressSearchType.MAP_PIN
            AddressActionType.SEARCH_BY_LOCATION -> AddressSearchType.SEARCH_BY_LOCATION
            else -> AddressSearchType.AUTOCOMPLETE
        }

        if (result != null) {
            val data = result.data
            if (result.isSuccess && data is AddressSelectionWithAddress) {
                val addressEntity = data.address
                addressEventsUseCases.callbackSetAddress(
                    entity = addressEntity,
                    searchType = searchType,
                    result = SuccessResult(),
                    mapProvider = MapProvider.GOOGLE,
                    mode = addressEditionMode,
                    alias = AddressAlias.fromAlias(addressEntity.alias),
                    label = AddressDetailLevel.ADDRESS_DETAIL_PLAIN.value
                )
            } else if (result.isSuccess && result.data is AddressSelectionRestaurant) {
                // The restaurant state carries only a name, so the address reported is the one
                // stored before the save.
                addressLiveData.value?.let { addressEntity ->
                    addressEventsUseCases.callbackSetAddress(
                        addressEntity, searchType,
                        ErrorResult(stringResourceProvider.getString(Strings.restaurantAddressError)),
                        MapProvider.GOOGLE,
                        addressEditionMode, AddressAlias.fromAlias(addressEntity.alias),
                        label = AddressDetailLevel.ADDRESS_DETAIL_PLAIN.value
                    )
                }
            } else if (result.isError) {
                addressLiveData.value?.let { addressEntity ->
                    addressEventsUseCases.callbackSetAddress(
                        addressEntity, searchType,
                        ErrorResult(result.message),
                        MapProvider.GOOGLE,
                        addressEditionMode,
                        AddressAlias.fromAlias(addressEntity.alias),
                        toErrorType(result),
                        AddressDetailLevel.ADDRESS_DETAIL_PLAIN.value
                    )

                }
            }
        }
    }

    /**
     * Reads addressDetailOrigin and addressEditionMode, so it is only called after initialize has
     * set both; unlisted origins open SEARCH.
     */
    private fun navigateToOrigin() {
        val entryPoint = when (addressDetailOrigin) {
            AddressActionType.SEARCH_BY_LOCATION -> AddressEditEntryPoint.SEARCH_BY_LOCATION
            AddressActionType.EDIT -> AddressEditEntryPoint.EDIT
            AddressActionType.ADDRESS_NOT_FOUND -> AddressEditEntryPoint.ADDRESS_MAP
            else -> AddressEditEntryPoint.SEARCH
        }

        addressEventsUseCases.showMode(entryPoint, addressEditionMode, AddressDetailLevel.ADDRESS_DETAIL_PLAIN.value)
    }

    /**
     * Both lateinit fields are set synchronously, but the combined value is posted, so observers
     * get it on a later main-thread pass.
     */
    private fun postAddressWithRules(
        addressEntity: AddressEntity,
        fieldsRules: AddressFieldsRules
    ) {
        initialAddressEntity = addressEntity
        initialAddressFieldsRules = fieldsRules
        addressWithRulesLiveData.postValue(AddressWithFieldsRules(addressEntity, fieldsRules))
    }

    /**
     * Loading is set before the coroutine starts. A success publishes the validated address, and a
     * restaurant conflict goes to handleSaveError. A network error keeps its code and message, and
     * any other failure becomes a generic error.
     */
    private fun saveWithValidation(entity: AddressEntity) {
        resultState.value = Resource.loading()
        viewModelScope.launch {
            when (val saveResult = addressDetailBusiness.reverseGeocodeAddress(entity)) {
                is Result.Success -> resultState.value = Resource.success(AddressSelectionWithAddress(saveResult.value))
                is Result.Failure -> when (val it = saveResult.value) {
                    is AddressSaveRestaurantConflict -> handleSaveError(it)
                    is AddressSaveNetworkError -> resultState.value = Resource.error(errorCode = it.responseCode, message = it.messageNetwork)
                    else -> resultState.value = Resource.error()
                }
            }
        }
    }

    /**
     * Success is handed to onSuccess, so each caller picks the state to publish. A restaurant
     * conflict here is published directly instead of going through handleSaveError, so the flow
     * ends rather than saving again.
     */
    private fun saveWithoutValidation(entity: AddressEntity, onSuccess: (AddressEntity) -> Unit) {
        resultState.value = Resource.loading()
        viewModelScope.launch {
            when (val saveResult = addressDetailBusiness.geocodeAddress(entity)) {
                is Result.Success -> onSuccess(saveResult.value)
                is Result.Failure -> when (val it = saveResult.value) {
                    is AddressSaveRestaurantConflict -> resultState.value = Resource.success(AddressSelectionRestaurant(it.restaurantName))
                    is AddressSaveNetworkError -> resultState.value = Resource.error(errorCode = it.responseCode, message = it.messageNetwork)
                    else -> resultState.value = Resource.error()
                }
            }
        }
    }

    /**
     * Does nothing unless the entity, the rules and the quality are all non-null. Only the first
     * full call stores the entity and rules, so later calls keep the edited working copy. Each
     * full call still recomputes visibilities and mode and navigates again.
     */
    fun initialize(
        entity: AddressEntity?,
        addressFieldsRules: AddressFieldsRules?,
        addressResultQuality: AddressResultQuality?,
        addressDetailOrigin: AddressActionType,
        addressOrigin: NavigationSource,
        addressInputConfigResult: AddressInputConfigResult?
    ) {
        if (entity != null && addressFieldsRules != null && addressResultQuality != null) {
            // postAddressWithRules sets both fields together, so both checks agree.
            if (!hasInitialAddress && !hasFieldsRules) {
                editedAddressLiveData.postValue(entity)
                postAddressWithRules(entity, addressFieldsRules)
            }

            // Visibilities passed in win. Otherwise a new address (null uuid) gets configs
            // computed from its entity, rules and quality, and a saved one gets the defaults.
            val addressInputConfigVisibilities = addressInputConfigResult?.visibilities ?: run {
                if (entity.uuid == null) {
                    addressDetailBusiness.getInputConfigsFor(entity, addressFieldsRules, addressResultQuality)
                } else {
                    addressDetailBusiness.getDefaultInputConfigs()
                }
            }

            this.addressDetailOrigin = addressDetailOrigin
            this.addressOrigin = addressOrigin
            // For example, a new address with STREET visible gets ADD_FALLBACK; one with only
            // NUMBER visible gets ADD; any address with a uuid gets EDIT.
            addressEditionMode = if (entity.uuid == null) {
                if (requiresFallbackAddress(addressInputConfigVisibilities)) {
                    AddressMode.ADD_FALLBACK
                } else {
                    AddressMode.ADD
                }
            } else {
                AddressMode.EDIT
            }
            inputVisibilitiesLiveData.postValue(addressInputConfigVisibilities)

            // Comes after the origin and mode assignments because navigateToOrigin reads both.
            navigateToOrigin()
        }
    }

    /**
     * Writes the number into the working entity and always saves with reverse-geocode validation;
     * unlike onSaveAddress, it has no EDIT_UNSELECTED branch.
     */
    fun saveNumber(number: String) {
        saveAction = AddressSaveAction.SAVE
        initialAddressEntity = initialAddressEntity.copy(streetNumber = number)
        addressLiveData.value = initialAddressEntity
        saveWithValidation(initialAddressEntity)
    }

    /**
     * Saves the entity unchanged and records NO_NUMBER as the action onCancel reports.
     */
    fun saveWithoutNumber() {
        saveAction = AddressSaveAction.NO_NUMBER
        addressLiveData.value = initialAddressEntity
        saveWithValidation(initialAddressEntity)
    }

    /**
     * Updates both copies. editedAddressLiveData stays null if it has no value yet, and the
     * working entity is re-posted with the same rules.
     */
    fun onCityChanged(city: String) {
        val currentEditedAddress = editedAddressLiveData.value
        val cityUpdate = currentEditedAddress?.copy(city = city)
        editedAddressLiveData.value = cityUpdate

        val addressEntity = initialAddressEntity.copy(city = city)
        postAddressWithRules(addressEntity, initialAddressFieldsRules)
    }

    /**
     * The city is cleared in both copies, so a city from the previous state is not kept.
     */
    fun onStateChanged(state: String) {
        val currentEditedAddress = editedAddressLiveData.value
        val stateUpdate = currentEditedAddress?.copy(city = "", state = state)
        editedAddressLiveData.value = stateUpdate

        val addressEntity = initialAddressEntity.copy(city = "", state = state)
        postAddressWithRules(addressEntity, initialAddressFieldsRules)
    }

    /**
     * The form values are merged into the working entity before validation, so they are kept even
     * when validation fails.
     */
    fun onSaveAddress(district: String, street: String, number: String?, complement: String?, reference: String?) {
        val addressEntity = initialAddressEntity
            .copy(street = street, district = district, streetNumber = number, reference = reference, complement = complement)
        initialAddressEntity = addressEntity
        val validateAddress = addressDetailBusiness.validateAddress(initialAddressEntity, initialAddressFieldsRules)
        if (validateAddress.isValid) {
            addressLiveData.value = initialAddressEntity
            // From EDIT_UNSELECTED a valid address skips reverse geocoding and publishes
            // AddressSelectionNone on success.
            if (addressOrigin == NavigationSource.EDIT_UNSELECTED) {
                saveWithoutValidation(initialAddressEntity) {
                    resultState.value = Resource.success(AddressSelectionNone)
                }
            } else {
                saveWithValidation(initialAddressEntity)
            }
        } else {
            // Only the number is missing: ask the user to confirm saving without it
            if (validateAddress.invalidFields.size == 1 && validateAddress.invalidFields[0] == AddressField.NUMBER) {
                // For example, invalidFields [NUMBER] leads here, while [NUMBER, STREET] goes to
                // the error branch.
                addressEventsUseCases.showMap(AddressSaveEntryPoint.SAVE)
                actions.postValue(ViewAction.ConfirmWithoutNumber(initialAddressEntity))
            } else {
                errorFieldsLiveData.postValue(validateAddress.invalidFields)
                actions.postValue(ViewAction.ShowErrors)
            }
        }
    }

    fun setHomeAlias() {
        // Toggles: when isHome() is false the alias becomes the literal shown, otherwise it is
        // cleared to null; setWorkAlias does the same with isWork().
        initialAddressEntity = initialAddressEntity.copy(alias = if (!initialAddressEntity.isHome()) "Casa" else null)
        actions.value = ViewAction.UpdateAlias(initialAddressEntity)
    }

    fun setWorkAlias() {
        initialAddressEntity = initialAddressEntity.copy(alias = if (!initialAddressEntity.isWork()) "Trabalho" else null)
        actions.value = ViewAction.UpdateAlias(initialAddressEntity)
    }

    /**
     * Changes only editedAddressLiveData, never the working entity; with no current value the
     * result stays null. The when has no else, so a new AddressField value needs its own branch
     * here.
     */
    fun updateField(addressInputField: AddressField, value: String) {
        val entity = editedAddressLiveData.value
        val address = when (addressInputField) {
            AddressField.CITY -> entity?.copy(city = value)
            AddressField.STATE -> entity?.copy(state = value)
            AddressField.NEIGHBORHOOD -> entity?.copy(district = value)
            AddressField.STREET -> entity?.copy(street = value)
            AddressField.NUMBER -> entity?.copy(streetNumber = value)
            AddressField.REFERENCE -> entity?.copy(reference = value)
            AddressField.COMPLEMENT -> entity?.copy(complement = value)
        }
        editedAddressLiveData.value = address
    }

    /**
     * Pairs with observeForever in init; without this the observer stays registered on resultState
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        resultState.removeObserver(resultObserver)
    }

    /**
     * Success publishes AddressSelectionDismissed, which handleResult does not report.
     */
    private fun notifyAddressUpdated() {
        saveWithoutValidation(initialAddressEntity) { address ->
            resultState.postValue(Resource.success(AddressSelectionDismissed))
        }
    }

    fun sessionLoggedIn() = sessionRepository.isLoggedIn()

    fun setEditAddressState() {
        emitStateChange()
    }

    /**
     * The bag is cleared first, so the address save below runs only once the bag is gone.
     */
    fun onClearBagAndChangeAddress() {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            // CHECKOUT saves and publishes Dismissed. Other origins first clear cached addresses
            // and store the entity for error reports, then publish the saved address so
            // handleResult reports success.
            if (addressOrigin == NavigationSource.CHECKOUT) {
                notifyAddressUpdated()
            } else {
                addressDetailBusiness.clearAddressCache()
                addressLiveData.value = initialAddressEntity
                saveWithoutValidation(initialAddressEntity) { addressEntity ->
                    resultState.value = Resource.success(AddressSelectionWithAddress(addressEntity))
                }
            }
        }
    }

    /**
     * Reports the last save action, or CANCEL when no number save was tried; onSaveAddress does
     * not set it.
     */
    fun onCancel() {
        addressEventsUseCases.showError(saveAction ?: AddressSaveAction.CANCEL)
    }

    fun onDismiss() {
        actions.value = ViewAction.Dismiss
    }

    /**
     * Sent once through SingleLiveEvent, so each action is meant for one delivery rather than
     * being replayed like the plain LiveData fields.
     */
    sealed class ViewAction {
        class ChangeState(val state: String) : ViewAction()
        object Dismiss : ViewAction()
        object ShowErrors : ViewAction()
        class ConfirmWithoutNumber(val addressEntity: AddressEntity?) : ViewAction()
        class UpdateAlias(val address: AddressEntity) : ViewAction()
    }
}
