/*
 * Builds a Moshi adapter factory that chooses the CardDataResponse subtype from the JSON "type"
 * field. The labels are the PricingType constant names; for example, "SCALE" selects
 * ScalePricingResponse. Unlike the delivery factory, no default value is registered for labels
 * that match none of the four.
 */
package discovery.card

import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import br.com.miretec.nortalin.data.response.card.data.PromotionalPricingResponse
import br.com.miretec.nortalin.data.response.card.data.RegularPricingResponse
import br.com.miretec.nortalin.data.response.card.data.ScalePricingResponse
import br.com.miretec.nortalin.data.response.card.data.VariablePricingResponse
import com.squareup.moshi.JsonAdapter
import json.PolymorphicAdapterFactory

internal object PricingAdapterFactory {
    fun createAdapterFactory(): JsonAdapter.Factory =
        PolymorphicAdapterFactory
            .of(CardDataResponse::class.java, "type")
            .withSubtype(RegularPricingResponse::class.java, PricingType.REGULAR.name)
            .withSubtype(VariablePricingResponse::class.java, PricingType.VARIABLE.name)
            .withSubtype(ScalePricingResponse::class.java, PricingType.SCALE.name)
            .withSubtype(PromotionalPricingResponse::class.java, PricingType.PROMOTIONAL.name)
}
