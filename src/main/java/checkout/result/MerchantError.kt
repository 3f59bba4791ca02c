/*
 * Closed set of merchant-side errors, so a when over them can be exhaustive without an else
 * branch. Cases that need context carry it as fields, such as the order identifier, the rejected
 * address parts or the next opening time.
 */
package checkout.result

import java.util.Date

sealed class MerchantError {

    data class CheckoutNotEmptyError(
        val orderUuid: String,
        val merchantType: String?,
    ) : MerchantError()

    object MerchantNotFoundError : MerchantError()

    data class GenericServerError(val message: String) : MerchantError()

    data class InvalidAddressError(
        val neighborhood: String,
        val address: String,
        val number: String,
        val merchantType: String?,
    ) : MerchantError()

    data class ItemsUnavailableError(val message: String? = null) : MerchantError()

    /**
     * Both fields are nullable, so callers must handle an unavailable merchant with no known type
     * or reopening time.
     */
    data class MerchantUnavailableError(
        val merchantType: String?,
        val nextOpeningHour: Date?,
    ) : MerchantError()

    object MerchantBlockedError : MerchantError()

    object GenericError : MerchantError()
}
