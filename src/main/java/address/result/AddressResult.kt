/*
 * Models an address lookup as loading, a found address with optional field rules and location
 * origin, or a failure with a GeocodeError and category flags; the extension properties return the
 * matching state's data or null.
 */
package address.result

import br.com.miretec.core.address.data.Address
import br.com.miretec.core.address.data.AddressFieldsRules

sealed class AddressResult {

    object Loading : AddressResult()

    data class Success(
        val address: Address,
        val rules: AddressFieldsRules?,
        val isLocationFromCache: Boolean = false,
        val locationSearchOrigin: LocationSearchOrigin? = null
    ) : AddressResult()

    data class Error(
        val message: String,
        val error: GeocodeError,
        val isAddressNotFoundError: Boolean = false,
        val isServerError: Boolean = false,
        val isConnectionError: Boolean = false
    ) : AddressResult()

    val isSuccess: Boolean get() = this is Success
    /**
     * Loading is the only state that is not final.
     */
    val isFinal: Boolean get() = this is Success || this is Error

    companion object
}

val AddressResult.addressOrNull: Address? get() = (this as? AddressResult.Success)?.address
val AddressResult.rulesOrNull: AddressFieldsRules? get() = (this as? AddressResult.Success)?.rules
val AddressResult.messageOrNull: String? get() = (this as? AddressResult.Error)?.message
