/*
 * Turns a stored address search result into a completed, saved address. setAddress loads the
 * search result by id into address. onConfirmButtonClick validates the number and complement
 * fields and pushes an edited copy into addressToSave. savedAddress then asks the repository
 * whether the restaurant can deliver there, optionally waits for the user to accept clearing the
 * bag, and saves the address. Each outcome is reported through addressEventsUseCases using the
 * current origin, and screen commands go out through action. Every step is built from switchMap,
 * so nothing runs unless the view observes address and savedAddress.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.view.AddressAction
import br.com.miretec.address.view.AddressAction.FinishCompletedAddress
import br.com.miretec.address.view.AddressAction.ShowComplementRequiredError
import br.com.miretec.address.view.AddressAction.ShowNumberRequiredError
import br.com.miretec.address.view.AddressAction.ShowRestaurantUnavailableOnAddressAlert
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSetResult
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

/**
 * The repository supplies both the lookup and the save streams, the bag is cleared when the user
 * accepts an unavailable restaurant, and the use cases receive the success or error result of each
 * save attempt.
 */
class CompleteAddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val bag: Bag,
    private val addressEventsUseCases: AddressEventsUseCases
) : ViewModel() {

    /**
     * Setting a new id makes the address switchMap drop the previous repository source and
     * subscribe to the one for the new id.
     */
    private val addressId = MutableLiveData<Long>()

    /**
     * Each new value restarts the whole savedAddress chain with a fresh availability check, and
     * the inner sources of the previous attempt are dropped.
     */
    private val addressToSave = MutableLiveData<AddressEntity>()

    /**
     * Starts as false, so the unavailable-restaurant branch first shows the alert. Only the
     * dialog's positive button sets it to true, and nothing in this class sets it back, so later
     * saves in the same ViewModel skip the alert.
     */
    private val bagCanDeliveryOnAddressAccepted = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Emits whether the confirm button should be enabled. Written only by onInputTextChanged.
     */
    internal val enableButton = SingleLiveEvent<Boolean>()
    /**
     * No sources are ever added to this mediator, so it works as a plain mutable holder. The
     * savedAddress callbacks write FinishCompletedAddress or the unavailable alert into it, and
     * onConfirmButtonClick writes the validation errors.
     */
    internal val action = MediatorLiveData<AddressAction>()
    /**
     * Holds null until the view observes it and the repository emits, and onConfirmButtonClick
     * relies on that value.
     */
    internal val address = Transformations.switchMap(addressId) {
        addressRepository.getLastSearchResultById(it)
    }

    /**
     * A chain of nested switchMaps: availability check, then a possible wait on the user's
     * acceptance, then the save. Each stage maps the repository Resource status to a new LiveData
     * carrying a Resource of AddressEntity. A null status falls to the else branches, which return
     * an empty LiveData.
     */
    internal val savedAddress = Transformations.switchMap(addressToSave) { addressToSave ->

        Transformations.switchMap(
            addressRepository
                .getCompleteAddress(addressToSave, AddressSearchResultOrigin.ZIP_CODE)
        ) { restaurantAvailabilityOnAddressResource ->
                when (restaurantAvailabilityOnAddressResource?.status) {
                    // The availability check failed, so the error is reported against the address
                    // the user typed, because no resolved entity exists yet.
                    Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                        addressEventsUseCases.callbackSetAddress(
                            addressToSave,
                            origin,
                            CallbackSetResult.Error(restaurantAvailabilityOnAddressResource.message)
                        )
                        value = Resource.error(restaurantAvailabilityOnAddressResource.message)
                    }
                    // Passes loading through so the view can show progress while availability is
                    // checked.
                    Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.loading()
                    }
                    Status.SUCCESS -> {
                        // A SUCCESS with null data ends in the error at the bottom of this branch.
                        // The bag-acceptance gate applies only when a restaurant name is present
                        // and isAvailable is false. Otherwise the address is saved right away.
                        restaurantAvailabilityOnAddressResource.data
                            ?.let { restaurantAvailabilityOnAddress ->

                                if (restaurantAvailabilityOnAddress.restaurantName != null && !restaurantAvailabilityOnAddress.isAvailable) {
                                    // The address is only saved once the user accepts clearing the bag
                                    Transformations.switchMap(bagCanDeliveryOnAddressAccepted) { bagCanDeliveryOnAddressAccepted ->
                                        when (bagCanDeliveryOnAddressAccepted) {
                                            // From here on, the saved entity is the one returned
                                            // by the availability check, not addressToSave, in
                                            // both the accepted and the direct paths.
                                            true -> {
                                                Transformations.switchMap(
                                                    addressRepository.saveAddress(
                                                        restaurantAvailabilityOnAddress.addressEntity
                                                    )
                                                ) { saveResource ->
                                                    when (saveResource?.status) {
                                                        // The save failed after the user had already agreed
                                                        // to clear the bag, and the error is reported with
                                                        // the current origin.
                                                        Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                            addressEventsUseCases.callbackSetAddress(
                                                                restaurantAvailabilityOnAddress.addressEntity,
                                                                origin,
                                                                CallbackSetResult.Error(
                                                                    saveResource.message
                                                                )
                                                            )
                                                            value = Resource.error(saveResource.message)
                                                        }
                                                        // Success with data finishes the flow. Success with
                                                        // null data is reported as an error, with
                                                        // saveResource.message as the error text.
                                                        Status.SUCCESS -> saveResource.data?.let { addressSaved ->
                                                            MutableLiveData<Resource<AddressEntity>>().apply {
                                                                addressEventsUseCases.callbackSetAddress(
                                                                    restaurantAvailabilityOnAddress.addressEntity,
                                                                    origin,
                                                                    CallbackSetResult.Success()
                                                                )
                                                                // action is set before the success value, so
                                                                // FinishCompletedAddress is emitted as soon as this
                                                                // LiveData is built inside the switchMap callback.
                                                                action.value =
                                                                    FinishCompletedAddress(
                                                                        addressSaved
                                                                    )
                                                                value = Resource.success(addressSaved)
                                                            }
                                                        } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                                                            addressEventsUseCases.callbackSetAddress(
                                                                restaurantAvailabilityOnAddress.addressEntity,
                                                                origin,
                                                                CallbackSetResult.Error(
                                                                    saveResource.message
                                                                )
                                                            )
                                                            value = Resource.error(saveResource.message)
                                                        }
                                                        // Loading while the save request is in flight.
                                                        Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                            value = Resource.loading()
                                                        }
                                                        else -> MutableLiveData()
                                                    }

                                                }
                                            }
                                            else -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                // The flag is still false here, so the view gets the
                                                // alert with the restaurant name. A SUCCESS carrying
                                                // the unsaved entity is also emitted, so SUCCESS
                                                // alone does not mean the address was stored. When
                                                // the flag turns true, switchMap replaces this
                                                // source with the save chain.
                                                action.value =
                                                    ShowRestaurantUnavailableOnAddressAlert(
                                                        restaurantAvailabilityOnAddress.restaurantName
                                                    )
                                                value = Resource.success(restaurantAvailabilityOnAddress.addressEntity)
                                            }
                                        }
                                    }
                                } else {
                                    // No conflicting restaurant, or the restaurant delivers here,
                                    // so the save starts at once. The status handling below
                                    // matches the accepted-bag path.
                                    Transformations.switchMap(
                                        addressRepository.saveAddress(
                                            restaurantAvailabilityOnAddress.addressEntity
                                        )
                                    ) { saveResource ->
                                        when (saveResource?.status) {
                                            Status.ERROR -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                addressEventsUseCases.callbackSetAddress(
                                                    restaurantAvailabilityOnAddress.addressEntity,
                                                    origin,
                                                    CallbackSetResult.Error(saveResource.message)
                                                )
                                                value = Resource.error(saveResource.message)
                                            }
                                            Status.SUCCESS -> saveResource.data?.let { addressSaved ->
                                                MutableLiveData<Resource<AddressEntity>>().apply {
                                                    addressEventsUseCases.callbackSetAddress(
                                                        restaurantAvailabilityOnAddress.addressEntity,
                                                        origin,
                                                        CallbackSetResult.Success()
                                                    )
                                                    action.value = FinishCompletedAddress(
                                                        addressSaved
                                                    )
                                                    value = Resource.success(addressSaved)
                                                }
                                            } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                                                addressEventsUseCases.callbackSetAddress(
                                                    restaurantAvailabilityOnAddress.addressEntity,
                                                    origin,
                                                    CallbackSetResult.Error(saveResource.message)
                                                )
                                                value = Resource.error(saveResource.message)
                                            }
                                            Status.LOADING -> MutableLiveData<Resource<AddressEntity>>().apply {
                                                value = Resource.loading()
                                            }
                                            else -> MutableLiveData()
                                        }
                                    }
                                }
                            }
                            ?: MutableLiveData<Resource<AddressEntity>>().apply {
                                // The availability check reported SUCCESS without data, so it is
                                // surfaced as an error using the resource's message.
                                value = Resource.error(restaurantAvailabilityOnAddressResource.message)
                            }
                    }
                    else -> MutableLiveData()
                }
            }
    }


    /**
     * Defaults to HISTORY. The callbacks above read this field when they fire, so a value set
     * after confirming but before the result arrives is the origin that gets reported.
     */
    private var origin = SearchAddressInput.HISTORY

    fun setSearchAddressInput(input: SearchAddressInput) {
        this.origin = input
    }

    /**
     * A null id is ignored, which keeps the address that was loaded before.
     */
    fun setAddress(id: Long?) {
        id ?: return
        addressId.value = id
    }

    /**
     * Does nothing when address has no value yet, for example before the repository emits or when
     * the view never observed address.
     */
    fun onConfirmButtonClick(number: String, complement: String, reference: String) {
        this.address.value?.apply {

            // The number is required only when the complement is not, so a blank number passes
            // when the complement is required. Worked examples for the saved number: " 12 "
            // becomes "12", "007" becomes "7", and "12a" becomes null.
            when {
                !requireComplement && number.isBlank() -> {
                    // The loaded search result is passed along so the view can show the error
                    // against it.
                    action.value = ShowNumberRequiredError(this)
                }
                requireComplement && complement.isBlank() -> {
                    action.value = ShowComplementRequiredError(this)
                }
                else -> {
                    // id is cleared so the copy is stored as a new address rather than overwriting
                    // the search result. An empty, blank or non-numeric number becomes null.
                    addressToSave.value = copy(
                        id = null,
                        streetNumber = if (number.isEmpty()) null else number.trim().toLongOrNull()?.toString(),
                        reference = reference,
                        complement = complement
                    )
                }
            }
        }
    }

    /**
     * Clears the bag and notifies the repository before setting the flag. Setting the flag to true
     * makes the pending switchMap start the save, but only while savedAddress is observed.
     */
    fun onBagCantDeliveryOnAddressDialogPositiveButtonClick() {
        bag.clearOrder()
        addressRepository.sendAddressNotSupported()
        bagCanDeliveryOnAddressAccepted.value = true
    }

    /**
     * With hasComplement set, the button is enabled only for a non-empty complement. A
     * whitespace-only complement counts as non-empty here, although onConfirmButtonClick rejects
     * it as blank.
     */
    fun onInputTextChanged(complement: String, hasComplement: Boolean) {
        enableButton.value = when (hasComplement) {
            true -> complement.isNotEmpty()
            else -> true
        }
    }

    /**
     * Reports with ZIP_CODE as the origin no matter what setSearchAddressInput stored.
     */
    fun trackEvent(eventAction: AnalyticsEventAction) {
        when (eventAction) {
            is AnalyticsEventAction.CallbackSetAddressErrorAction -> {
                addressEventsUseCases.callbackSetAddress(
                    eventAction.addressEntity,
                    SearchAddressInput.ZIP_CODE,
                    CallbackSetResult.Error(eventAction.errorMessage)
                )
            }
        }
    }

    /**
     * With a single subclass, the when in trackEvent covers every case without an else branch.
     */
    sealed class AnalyticsEventAction {
        class CallbackSetAddressErrorAction(
            val addressEntity: AddressEntity,
            val errorMessage: String
        ) : AnalyticsEventAction()
    }
}
