/*
 * Implements the address-list business on top of an address repository and a session repository.
 * loadAddressList returns a mediator that starts at loading and then follows the login state.
 * Logged out gives an empty success. Logged in chains the session's selected address into the
 * address history, and each finished history load posts one success or error. The remaining
 * business calls pass straight through to the address repository.
 */
package address.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import address3.SessionRepository2
import app.address.repository.AddressRepository
import app.livedata.map
import app.livedata.reobserve
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.database.entity.address.AddressEntity

class AddressSelectionRepositoryImpl(
    private val addressRepository: AddressRepository, private val sessionRepository: SessionRepository2
) : AddressListBusiness {

    override fun loadAddressList(): LiveData<Resource<List<AddressInList>>> {
        return MediatorLiveData<Resource<List<AddressInList>>>().apply {
            // Observers start from a loading state until the login source produces its first
            // value.
            postValue(Resource.loading())
            addSource(sessionRepository.getLoginLiveData()) { handleLoggedInChange(this, this@AddressSelectionRepositoryImpl, it) }
        }
    }

    override fun observeLoggedIn(): LiveData<Boolean> {
        // This is the same source loadAddressList uses as its login signal (unknown reads as logged out).
        return sessionRepository.getLoginLiveData().map { it == true }
    }

    override fun validateAddress(address: AddressEntity): LiveData<Resource<Unit>> {
        return addressRepository.updateAddress(address)
    }

    override fun checkRestaurantAvailability(address: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        return addressRepository.getRestaurantAvailability(address)
    }

    override fun fetchAddressFieldsRules(latitude: Double, longitude: Double): LiveData<Resource<AddressFieldsRules>> {
        return addressRepository.getAddressFieldsRules(latitude, longitude)
    }

    companion object {
        private fun handleLoggedInChange(
            mediator: MediatorLiveData<Resource<List<AddressInList>>>,
            from: AddressSelectionRepositoryImpl,
            loggedIn: Boolean?
        ) {
            // Only an explicit true counts as logged in, so an unknown (null) login state gives
            // the same empty list as false.
            if (loggedIn == true) {
                // A fresh history source is taken for every selected-address emission, so the
                // selected flags are recomputed against the current selection.
                mediator.reobserve(from.sessionRepository.getAddressAsLiveData()) { selectedAddress ->
                    val source = from.addressRepository.getAddressHistoryLiveData()
                    mediator.reobserve(source) { current ->
                        if (current != null && current.isFinished) {
                            // The source is removed before posting, so later emissions from this
                            // history source cannot post the list again.
                            mediator.removeSource(source)
                            if (current.isSuccess) {
                                mediator.postValue(Resource.success(mapAddressList(from, current.data, selectedAddress)))
                            } else {
                                mediator.postValue(Resource.error())
                            }
                        }
                    }
                }
            } else {
                mediator.postValue(Resource.success(emptyList()))
            }
        }

        private fun mapAddressList(
                from: AddressSelectionRepositoryImpl,
                addresses: List<AddressEntity>?,
                selectedAddress: AddressEntity?
        ): List<AddressInList> {
            // A null history becomes an empty list. Example: selected id 7 and history [7 home, 3
            // plain, 7] give two entries, 7 selected HOME then 3 unselected HISTORY, because
            // distinctBy keeps the first entry of each id.
            return addresses.orEmpty()
                    .asSequence()
                    .map { toAddressInList(from, it, selectedAddress) }
                    .distinctBy { it.address?.addressId }
                    .toList()
        }

        private fun toAddressInList(from: AddressSelectionRepositoryImpl, address: AddressEntity, selectedAddress: AddressEntity?): AddressInList {
            // Selection is matched by addressId alone, and home is checked before work. Every
            // other address becomes HISTORY, and LOCATION is never produced here.
            return AddressInList(
                    selected = address.addressId == selectedAddress?.addressId,
                    address = address,
                    type = if (address.isHome()) AddressType.HOME else if (address.isWork()) AddressType.WORK else AddressType.HISTORY
            )
        }
    }
}
