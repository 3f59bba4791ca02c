/*
 * Unwraps the CheckoutResponse nested in a MoshiDeliveryFeeResponse and copies the outer
 * expectedAction and message onto it.
 */
package app.checkout.mapper2

import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiDeliveryFeeResponse

class CheckoutResponseMapper : Mapper<MoshiDeliveryFeeResponse, CheckoutResponse> {
    override fun mapFrom(from: MoshiDeliveryFeeResponse): CheckoutResponse {
        // copy keeps the nested response's other fields, and a null message stays null.
        return from.checkoutResponse.copy(
            expectedAction = from.expectedAction,
            // a message of "OK" is dropped
            message = from.message?.takeUnless { it == "OK" }
        )
    }
}
