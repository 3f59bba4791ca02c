/*
 * Holds the state of a screen that completes a Colombian address picked from a search result and
 * then saves it. setAddress loads the chosen result into address. onConfirmButtonClick checks the
 * complement and pushes an edited copy into addressToSave, which starts the savedAddress chain.
 * That chain first asks the repository whether the restaurant delivers to the address. If a named
 * restaurant is unavailable, the chain holds the save until the bag-clearing dialog sets
 * bagCanDeliveryOnAddressAccepted to true. Save outcomes are reported through
 * addressEventsUseCases and action, so setAddress must run and address must emit before a confirm
 * click does anything.
 */
package br.com.miretec.address.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.view.AddressAction
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSetResult
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

/**
 * Screen events arrive through the public methods, and results leave through the LiveData fields
 * that the view observes.
 */
class CompleteColombiaAddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    configurationRepository: AppConfigurationRepository,
    private val bag: Bag,
    private val addressEventsUseCases: AddressEventsUseCases
) : ViewModel() {

    /**
     * Each id set here makes address switch to the repository's LiveData for that id, dropping the
     * previous one.
     */
    private val addressId = MutableLiveData<Long>()
    /**
     * Every value set here restarts the whole savedAddress chain, including a new delivery check.
     */
    private val addressToSave = MutableLiveData<AddressEntity>()
    /**
     * Starts false so that the first pass through an unavailable-restaurant case shows the alert
     * instead of saving. Nothing in this class sets it back to false after the dialog sets it
     * true.
     */
    private val bagCanDeliveryOnAddressAccepted = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Read once when the ViewModel is built and exposed as a plain value.
     */
    val countryCode: String = configurationRepository.countryCode
    /**
     * Fed by onInputTextChanged.
     */
    internal val enableButton = SingleLiveEvent<Boolean>()
    /**
     * Used here as a settable holder for one-off screen actions, which are assigned from inside
     * the savedAddress chain and from onConfirmButtonClick.
     */
    internal val action = MediatorLiveData<AddressAction>()
    /**
     * onConfirmButtonClick reads the current value of this field, so it stays null until something
     * observes it and the repository emits.
     */
    internal val address = Transformations.switchMap(addressId) {
        addressRepository.getLastSearchResultById(it)
    }

    /**
     * The chain is lazy: the delivery check and the save run only while something observes this
     * LiveData. Each nested switchMap swaps the inner source whenever the outer one emits again.
     */
    internal val savedAddress: LiveData<Resource<AddressEntity>> = Transformations.switchMap(addressToSave) { addressToSave ->
        Transformations.switchMap(addressRepository.restaurantDeliversOnAddress(addressToSave)) { deliversResource ->
            when (deliversResource?.status) {
                // A successful check with null data drops to the elvis branch below and becomes an
                // error.
                Status.SUCCESS -> {
                    deliversResource.data?.run {
                        // A gate is needed only when the result names a restaurant and marks it
                        // unavailable. For example, restaurantName "A" with isAvailable false
                        // takes the gated path. A null restaurantName goes straight to save,
                        // whatever isAvailable says.
                        if (this.restaurantName != null && !this.isAvailable) {
                            // The address is only saved once the user accepts clearing the bag
                            Transformations.switchMap(bagCanDeliveryOnAddressAccepted) { accepted ->
                                if (accepted == true) {
                                    // This switchMap sits inside the accepted switchMap, so
                                    // setting the flag to true re-runs this block and starts the
                                    // save.
                                    Transformations.switchMap(addressRepository.saveAddress(this.addressEntity)) { saveAddressResource ->
                                                when (saveAddressResource?.status) {
                                                    Status.SUCCESS -> {
                                                        // A SUCCESS status with null data is reported as an
                                                        // error, carrying the save message.
                                                        val completeAddressEntity = saveAddressResource.data
                                                        if (completeAddressEntity != null) {
                                                            // Reports the entity returned by the save, not the
                                                            // one that was sent.
                                                            addressEventsUseCases.callbackSetAddress(
                                                                    address = completeAddressEntity,
                                                                    autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                                    callbackSetResult = CallbackSetResult.Success()
                                                            )
                                                            // Uses the same data as completeAddressEntity, which
                                                            // is known to be non-null here.
                                                            action.value = AddressAction.FinishCompletedAddress(addressEntity = saveAddressResource.data)
                                                            MutableLiveData<Resource<AddressEntity>>().apply {
                                                                value = Resource.success(completeAddressEntity)
                                                            }
                                                        } else {
                                                            // With no saved entity, the unsaved input entity is
                                                            // reported instead.
                                                            addressEventsUseCases.callbackSetAddress(
                                                                    address = this.addressEntity,
                                                                    autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                                    callbackSetResult = CallbackSetResult.Error(errorMessage = saveAddressResource.message)
                                                            )
                                                            MutableLiveData<Resource<AddressEntity>>().apply {
                                                                value = Resource.error(saveAddressResource.message)
                                                            }
                                                        }
                                                    }
                                                    // Mirrors the null-data branch: an error callback
                                                    // with the unsaved entity, then an error resource.
                                                    Status.ERROR -> {
                                                        addressEventsUseCases.callbackSetAddress(
                                                                address = this.addressEntity,
                                                                autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                                callbackSetResult = CallbackSetResult.Error(errorMessage = saveAddressResource.message)
                                                        )
                                                        MutableLiveData<Resource<AddressEntity>>().apply {
                                                            value = Resource.error(saveAddressResource.message)
                                                        }
                                                    }
                                                    // No callback fires while the save is in progress.
                                                    Status.LOADING -> {
                                                        MutableLiveData<Resource<AddressEntity>>().apply {
                                                            value = Resource.loading()
                                                        }
                                                    }
                                                    else -> MutableLiveData<Resource<AddressEntity>>()
                                                }
                                            }
                                } else {
                                    // Runs when the flag emits false, which happens as soon as the
                                    // chain is observed because the flag starts false. The
                                    // observer then gets a success resource holding the unsaved
                                    // entity, even though nothing has been saved yet.
                                    action.value = AddressAction.ShowRestaurantUnavailableOnAddressAlert(restaurantName = restaurantName)
                                    MutableLiveData<Resource<AddressEntity>>().apply {
                                        value = Resource.success(this@run.addressEntity)
                                    }
                                }
                            }
                        } else {
                            // Same handling as the gated save, without waiting for the dialog.
                            Transformations.switchMap(addressRepository.saveAddress(this.addressEntity)) { saveAddressResource ->
                                        when (saveAddressResource?.status) {
                                            // Same rules as the gated branch: success only with
                                            // non-null data, which triggers the success callback
                                            // and FinishCompletedAddress.
                                            Status.SUCCESS -> {
                                                val completeAddressEntity = saveAddressResource.data
                                                if (completeAddressEntity != null) {
                                                    addressEventsUseCases.callbackSetAddress(
                                                            address = completeAddressEntity,
                                                            autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                            callbackSetResult = CallbackSetResult.Success()
                                                    )
                                                    action.value = AddressAction.FinishCompletedAddress(addressEntity = saveAddressResource.data)
                                                    MutableLiveData<Resource<AddressEntity>>().apply {
                                                        value = Resource.success(completeAddressEntity)
                                                    }
                                                } else {
                                                    addressEventsUseCases.callbackSetAddress(
                                                            address = this.addressEntity,
                                                            autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                            callbackSetResult = CallbackSetResult.Error(errorMessage = saveAddressResource.message)
                                                    )
                                                    MutableLiveData<Resource<AddressEntity>>().apply {
                                                        value = Resource.error(saveAddressResource.message)
                                                    }
                                                }
                                            }
                                            // Error callback with the unsaved entity, then an
                                            // error resource.
                                            Status.ERROR -> {
                                                addressEventsUseCases.callbackSetAddress(
                                                        address = this.addressEntity,
                                                        autocompleteSearchType = SearchAddressInput.COLOMBIA_MAP,
                                                        callbackSetResult = CallbackSetResult.Error(errorMessage = saveAddressResource.message)
                                                )
                                                MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.error(saveAddressResource.message)
                                                }
                                            }
                                            // Emits loading and fires no callback.
                                            Status.LOADING -> {
                                                MutableLiveData<Resource<AddressEntity>>().apply {
                                                    value = Resource.loading()
                                                }
                                            }
                                            else -> MutableLiveData<Resource<AddressEntity>>()
                                        }
                                    }
                        }
                    } ?: MutableLiveData<Resource<AddressEntity>>().apply {
                        // Only reached when deliversResource.data is null, because the run block
                        // always returns a LiveData.
                        value = Resource.error(deliversResource.message)
                    }
                }
                // No save is tried when the delivery check fails.
                Status.ERROR -> {
                    MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.error(deliversResource.message)
                    }
                }
                // Covers the check while it is still in progress.
                Status.LOADING -> {
                    MutableLiveData<Resource<AddressEntity>>().apply {
                        value = Resource.loading()
                    }
                }
                else -> MutableLiveData<Resource<AddressEntity>>()
            }
        }
    }

    /**
     * A null id is ignored, and address keeps showing whatever it held before.
     */
    fun setAddress(id: Long?) {
        if (id == null) return
        this.addressId.value = id
    }

    fun onConfirmButtonClick(complement: String, reference: String) {
        // Returns silently while no search result has loaded.
        val address = this.address.value ?: return
        // isBlank treats whitespace-only text such as "  " as missing, but only for addresses that
        // require a complement.
        if (address.requireComplement && complement.isBlank()) {
            action.value = AddressAction.ShowComplementRequiredError(address)
        } else {
            with(address) {
                // Setting this value triggers the savedAddress chain. The country is always "CO"
                // and the complement and reference come from the inputs, whatever the loaded
                // address held.
                addressToSave.value = this.copy(
                    countryCode = "CO",
                    reference = reference,
                    complement = complement

                )
            }
        }
    }

    /**
     * The bag is cleared and the repository notified before the flag flips. The flip then re-runs
     * the gated branch and saves, if savedAddress is observed.
     */
    fun onBagCantDeliveryOnAddressDialogPositiveButtonClick() {
        bag.clearOrder()
        addressRepository.sendAddressNotSupported()
        bagCanDeliveryOnAddressAccepted.value = true
    }

    fun onInputTextChanged(complement: String, hasComplement: Boolean) {
        // The button is always enabled when no complement is needed. Otherwise it needs non-empty
        // text: hasComplement true with "" gives false, and with "  " gives true. isNotEmpty
        // accepts whitespace that the isBlank check in onConfirmButtonClick rejects.
        enableButton.value = !hasComplement || complement.isNotEmpty()
    }
}
