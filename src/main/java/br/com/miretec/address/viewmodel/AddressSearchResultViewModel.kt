/*
 * Turns an address the user picks from search results into a saved address, and reports the
 * outcome to the screen and to address event tracking. A pick goes into addressToSave. The
 * completeAddress chain then asks the repository to complete the address and check whether the
 * bag's restaurant delivers there, and finally saves it. If the restaurant can't deliver, the save
 * waits behind a confirmation flag that the dialog's positive button sets. Navigation and dialogs
 * go out through the action event. The chosen origin is read at save time for the event callback.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.view.AddressAction
import br.com.miretec.bag.business.Bag
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSetResult
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class AddressSearchResultViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val bag: Bag
) : ViewModel() {

    /**
     * Stays HISTORY until setOrigin or setAddressSearchResultOrigin is called; it is only read
     * when callbackSetAddress reports a save result.
     */
    private var origin: SearchAddressInput = SearchAddressInput.HISTORY

    /**
     * Lazy, so the repository is queried only on first read, and every later read returns that
     * same LiveData.
     */
    internal val lastSearchResults: LiveData<Resource<List<AddressEntity>>> by lazy {
        addressRepository.getLastSearchResults()
    }

    private val addressToSave = MutableLiveData<AddressEntity>()
    /**
     * Starts false so the first pass through the unavailable-restaurant branch shows the alert
     * instead of saving. Only the dialog's positive button sets it to true, and nothing in this
     * class resets it.
     */
    private val bagCanDeliveryOnAddressAccepted = MutableLiveData<Boolean>().apply { value = false }

    internal val action = SingleLiveEvent<AddressAction>()

    /**
     * Each new addressToSave value replaces the whole previous chain, so results from an earlier
     * pick stop reaching observers. The chain only runs while completeAddress is observed.
     */
    internal val completeAddress: LiveData<Resource<AddressEntity>> = Transformations.switchMap(addressToSave) {
        // A null pick also lands here; apply is then skipped. In both cases the returned empty
        // LiveData never emits.
        if (it?.streetNumber == null) {
            // An address without a street number is sent to the complete-address screen with
            // origin NONE instead of being saved.
            it?.apply { action.value = AddressAction.OpenCompleteAddress(it, SearchAddressInput.NONE, null) }
            MutableLiveData<Resource<AddressEntity>>()
        } else {
            // Always queried with STREET, whatever the stored origin. The result carries the
            // restaurant availability and the entity to save.
            Transformations.switchMap(addressRepository.getCompleteAddress(it, AddressSearchResultOrigin.STREET)) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val availability: RestaurantAvailabilityOnAddress? = it.data
                        if (availability != null) {
                            // When restaurantName is null, the address is saved directly even if
                            // isAvailable is false.
                            if (availability.restaurantName != null && !availability.isAvailable) {
                                // The bag's restaurant can't deliver here: save only after the user accepts clearing the bag
                                Transformations.switchMap(bagCanDeliveryOnAddressAccepted) { accepted ->
                                    if (accepted == true) {
                                        // Reached once the flag turns true. For example, the flag
                                        // is false, so the alert is shown; the user confirms, the
                                        // flag becomes true, this lambda runs again, and the save
                                        // starts.
                                        Transformations.switchMap(addressRepository.saveAddress(availability.addressEntity)) {
                                            when (it?.status) {
                                                Status.SUCCESS -> {
                                                    if (it.data != null) {
                                                        // Reports success with the origin before finishing,
                                                        // so the event is recorded even if the screen closes
                                                        // on the action.
                                                        addressEventsUseCases.callbackSetAddress(
                                                            availability.addressEntity,
                                                            origin,
                                                            CallbackSetResult.Success()
                                                        )
                                                        action.value = AddressAction.FinishCompletedAddress(it.data)
                                                        MutableLiveData<Resource<AddressEntity>>().apply {
                                                            value = Resource.success(it.data)
                                                        }
                                                    } else {
                                                        // A SUCCESS status with null data is reported to
                                                        // observers as an error carrying the repository
                                                        // message.
                                                        MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                                                    }
                                                }
                                                Status.ERROR -> {
                                                    // Failed saves are reported with the repository
                                                    // message, and observers get the same error.
                                                    addressEventsUseCases.callbackSetAddress(
                                                        availability.addressEntity,
                                                        origin,
                                                        CallbackSetResult.Error(it.message)
                                                    )
                                                    MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                                                }
                                                Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.loading() }
                                                else -> MutableLiveData<Resource<AddressEntity>>()
                                            }
                                        }
                                    } else {
                                        // Observers still get a success with the unsaved entity,
                                        // so the alert, not an error, is what the user sees.
                                        action.value = AddressAction.ShowRestaurantUnavailableOnAddressAlert(availability.restaurantName)
                                        MutableLiveData<Resource<AddressEntity>>().apply {
                                            value = Resource.success(availability.addressEntity)
                                        }
                                    }
                                }
                            } else {
                                // Same save handling as the confirmed path above, without waiting
                                // for the user to accept.
                                Transformations.switchMap(addressRepository.saveAddress(availability.addressEntity)) {
                                    when (it?.status) {
                                        Status.SUCCESS -> {
                                            if (it.data != null) {
                                                addressEventsUseCases.callbackSetAddress(
                                                    availability.addressEntity,
                                                    origin,
                                                    CallbackSetResult.Success()
                                                )
                                                action.value = AddressAction.FinishCompletedAddress(it.data)
                                                MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.success(it.data)
                                                }
                                            } else {
                                                MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                                            }
                                        }
                                        Status.ERROR -> {
                                            addressEventsUseCases.callbackSetAddress(
                                                availability.addressEntity,
                                                origin,
                                                CallbackSetResult.Error(it.message)
                                            )
                                            MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                                        }
                                        Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.loading() }
                                        else -> MutableLiveData<Resource<AddressEntity>>()
                                    }
                                }
                            }
                        } else {
                            // Success without availability data is turned into an error.
                            MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                        }
                    }
                    // Errors and loading from the completion request pass straight through, so
                    // observers see progress before any save starts.
                    Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.error(it.message) }
                    Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply { value = Resource.loading() }
                    else -> MutableLiveData<Resource<AddressEntity>>()
                }
            }
        }
    }

    /**
     * Maps the search screen's origin to the event origin. HISTORY is never produced here; it only
     * remains from the default.
     */
    fun setOrigin(origin: AddressSearchResultOrigin) {
        this.origin = when (origin) {
            AddressSearchResultOrigin.STREET -> SearchAddressInput.STREET
            AddressSearchResultOrigin.ZIP_CODE -> SearchAddressInput.ZIP_CODE
        }
    }

    fun onSearchByStreetClick(alias: String?) {
        action.value = AddressAction.OpenSearchByStreet(alias)
    }

    /**
     * Records the result click first. Copying with the alias then starts the completeAddress chain
     * for this entity.
     */
    fun onAddressListItemClick(addressEntity: AddressEntity, alias: String?) {
        addressEventsUseCases.clickStreetResult()
        addressToSave.value = addressEntity.copy(alias = alias)
    }

    /**
     * Clears the bag and reports the unsupported address before flipping the flag. Flipping the
     * flag resumes the waiting chain, which then saves the address.
     */
    fun onBagCantDeliveryOnAddressDialogPositiveButtonClick() {
        bag.clearOrder()
        addressRepository.sendAddressNotSupported()
        bagCanDeliveryOnAddressAccepted.value = true
    }

    /**
     * Gives the same mapping as setOrigin.
     */
    fun setAddressSearchResultOrigin(origin: AddressSearchResultOrigin) {
        when (origin) {
            AddressSearchResultOrigin.ZIP_CODE -> this@AddressSearchResultViewModel.origin = SearchAddressInput.ZIP_CODE
            AddressSearchResultOrigin.STREET -> this@AddressSearchResultViewModel.origin = SearchAddressInput.STREET
        }
    }
}
