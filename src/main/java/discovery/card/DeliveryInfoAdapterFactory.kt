/*
 * Builds a Moshi adapter factory that chooses the DeliveryInfoResponse subtype from the JSON
 * "type" field. It maps five labels to subtypes and gives Unknown as the default value. For
 * example, "TAKEOUT" selects Takeout.
 */
package discovery.card

import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse
import com.squareup.moshi.JsonAdapter
import json.PolymorphicAdapterFactory

internal object DeliveryInfoAdapterFactory {
    fun createAdapterFactory(): JsonAdapter.Factory =
        PolymorphicAdapterFactory
            .of(DeliveryInfoResponse::class.java, "type")
            .withSubtype(DeliveryInfoResponse.Delivery::class.java, "DELIVERY")
            .withSubtype(DeliveryInfoResponse.Takeout::class.java, "TAKEOUT")
            .withSubtype(DeliveryInfoResponse.Scheduling::class.java, "SCHEDULE")
            .withSubtype(DeliveryInfoResponse.Economic::class.java, "ECONOMIC")
            .withSubtype(DeliveryInfoResponse.Express::class.java, "EXPRESS")
            .withDefaultValue(DeliveryInfoResponse.Unknown::class.java)

}
