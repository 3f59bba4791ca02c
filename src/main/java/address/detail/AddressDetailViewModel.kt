/*
 * Keeps the address detail screen's LiveData state and a pending save action. Confirming the
 * address clears that action and then hands control to the map flow through the injected
 * callbacks, using the checkout entry point.
 */
package address.detail

import address.AddressCallbacks
import address.AddressSaveAction
import address.AddressSaveEntryPoint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address2.AddressFormManager
import app.address2.AddressSelectionState
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity

class AddressDetailViewModel(
    private val addressDetailBusiness: AddressFormManager,
    private val addressEventsUseCases: AddressCallbacks
) : ViewModel() {

    private val addressResult = MutableLiveData<AddressEntity>()
    val addressState = MutableLiveData<Resource<AddressSelectionState>>()

    private var selectedAddress: AddressSaveAction? = null

    /**
     * Resets the pending save action before showMap runs, so it is null whenever the map flow
     * starts.
     */
    fun onConfirmAddress() {
        selectedAddress = null
        addressEventsUseCases.showMap(AddressSaveEntryPoint.CHECKOUT)
    }
}
