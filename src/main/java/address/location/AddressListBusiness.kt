package address.location

import androidx.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.database.entity.address.AddressEntity

/**
 * Every operation returns LiveData, so results arrive only while observed. Resource carries
 * loading, success and error states. In AddressSelectionRepositoryImpl, loadAddressList emits an
 * empty success list rather than an error when the user is logged out.
 */
interface AddressListBusiness {

    /**
     * Loads the user's address list
     *
     * @return [LiveData] of [Resource] containing a list of  [AddressInList]
     */
    fun loadAddressList(): LiveData<Resource<List<AddressInList>>>

    /**
     * Check if user is logged in
     *
     * @return [LiveData] of [Boolean]
     */
    fun observeLoggedIn(): LiveData<Boolean>

    /**
     * Validates the given address
     *
     * @return [LiveData] of [Resource] containing an object of [Unit]
     */
    fun validateAddress(address: AddressEntity): LiveData<Resource<Unit>>

    /**
     * Check if the restaurants are available on the given address
     *
     * @return [LiveData] of [Resource] containing an object of [RestaurantAvailabilityOnAddress]
     */
    fun checkRestaurantAvailability(address: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>>

    /**
     * Fetches the address fields rules for the given coordinates
     *
     * @return [LiveData] of [Resource] containing an object of [AddressFieldsRules]
     */
    fun fetchAddressFieldsRules(latitude: Double, longitude: Double): LiveData<Resource<AddressFieldsRules>>
}
