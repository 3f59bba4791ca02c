package merchant2

import app.address.Address2
import br.com.miretec.core.address.data.SelectAddressResult
import br.com.miretec.core.resource.Resource

/**
 * What the address list asks when the user picks a saved address: whether the bag's merchant
 * delivers there (then the address becomes the session's), and clearing the bag when it does not.
 */
interface AddressListInteractor {
    suspend fun selectAddress(address: Address2): Resource<SelectAddressResult>

    suspend fun clearCheckout(address: Address2): Resource<Unit>
}
