/*
 * Turns an address lookup result into an AddressFailureReason, the type AddressCallbacks methods
 * accept; any result that is not AddressResult.Error gives null.
 */
package address

import address.result.AddressResult
import address.result.GeocodeError

fun AddressResult.toAddressFailureReason(): AddressFailureReason? {
    return if (this is AddressResult.Error) {
        // The first matching branch wins, and COUNTRY_NOT_ALLOWED is tested before the flags. For
        // example, that error with isServerError also true still gives COUNTRY_NOT_ALLOWED.
        when {
            error == GeocodeError.COUNTRY_NOT_ALLOWED -> AddressFailureReason.COUNTRY_NOT_ALLOWED
            isServerError -> AddressFailureReason.SERVER_ERROR
            isConnectionError -> AddressFailureReason.NO_CONNECTION
            isAddressNotFoundError -> AddressFailureReason.ADDRESS_NOT_FOUND

            else -> when (error) {
                GeocodeError.SERVER_ERROR -> AddressFailureReason.SERVER_ERROR
                GeocodeError.ADDRESS_NETWORK -> AddressFailureReason.NO_CONNECTION
                GeocodeError.COUNTRY_NOT_ALLOWED -> AddressFailureReason.COUNTRY_NOT_ALLOWED
                GeocodeError.ERROR_ADDRESS_IN_USE -> AddressFailureReason.ADDRESS_IN_USE
                GeocodeError.GEOCODE_NOT_FOUND, GeocodeError.REVERSE_GEOCODE_NOT_FOUND ->
                    AddressFailureReason.ADDRESS_NOT_FOUND
            }
        }
    } else null
}
