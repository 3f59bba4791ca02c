package address.list.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The address list screen's state for its layout: whether adding a new address is offered
 * (remote config, set once by AddressListViewModel).
 */
class FilterAddressListViewModel {
    val isAddressCreationEnabled = MutableLiveData<Boolean>()
}
