/*
 * Builds the Moshi adapter factory for PurchaseError JSON: the identify-shopper and
 * challenge-shopper action values each map to one 3DS error type, and CardValidationError is
 * registered as the default subtype.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import json.PolymorphicAdapterFactory

object PurchaseErrorResponseJsonAdapterFactory {
    // Selects the PurchaseError subtype from the "expectedAction" field.
    fun get(): JsonAdapter.Factory {
        return PolymorphicAdapterFactory.of(PurchaseError::class.java, "expectedAction")
            .withSubtype(ThreeDSIdentifyShopperError::class.java, ExpectedAction.IDENTIFY_SHOPPER.value)
            .withSubtype(ThreeDSChallengeShopperError::class.java, ExpectedAction.CHALLENGE_SHOPPER.value)
            .withDefaultSubtype(CardValidationError::class.java)
    }
}
