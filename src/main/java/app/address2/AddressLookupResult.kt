/*
 * Possible states of an address lookup: cancelled, loading and empty, which carry no data, plus
 * success and error. Success carries coordinates, the address, optional field rules and whether it
 * came from cache.
 */
package app.address2

import br.com.miretec.core.address.data.Address
import br.com.miretec.core.address.data.AddressFieldsRules
import app.map.LatLng2

sealed class AddressLookupResult {
    object AddressLookupCancelled : AddressLookupResult()
    object AddressLookupLoading : AddressLookupResult()
    object AddressLookupEmpty : AddressLookupResult()
    class AddressLookupSuccess(
        val coordinates: LatLng2,
        val address: Address,
        val rules: AddressFieldsRules?,
        val isFromCache: Boolean
    ) : AddressLookupResult()
    /**
     * isConnectionError defaults to true, so an error built with no arguments counts as a
     * connection error.
     */
    class AddressLookupError(
        val message: String? = null,
        val isAddressNotFoundError: Boolean = false,
        val isServerError: Boolean = false,
        val isConnectionError: Boolean = true
    ) : AddressLookupResult()
}
