/*
 * Flattens a checkout response's address location, street number and customer id into a string
 * map. Every key is always present, and missing values become empty strings. The locale entry is
 * the language of the device's default locale at call time.
 */
package app.checkout.mapper2

import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import java.util.Locale

class CheckoutParamsBuilder {

    fun toParameters(response: CheckoutResponse): Map<String, String> {
        val location = response.address?.location

        return mapOf(
            "locale" to Locale.getDefault().language,
            "country-name" to (location?.country.orEmpty()),
            "state" to (location?.state.orEmpty()),
            "city" to (location?.city.orEmpty()),
            "neighborhood" to (location?.neighborhood.orEmpty()),
            "street" to (location?.street.orEmpty()),
            "number" to (response.address?.streetNumberText.orEmpty()),
            "postal_code" to (location?.zipCode?.toString().orEmpty()),
            "account_id" to (response.customer?.uuid.orEmpty())
        )
    }
}
