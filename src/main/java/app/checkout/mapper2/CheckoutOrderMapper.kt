/*
 * Converts a checkout response into an order response by serializing it to a JSON value with the
 * converter and reading that value back as OrderResponse. The result is null if either step yields
 * null.
 */
package app.checkout.mapper2

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.webservice.response.order.OrderResponse

class CheckoutOrderMapper(
    private val moshiConverter: JsonConverter
) : Mapper<CheckoutResponse, OrderResponse?> {

    override fun mapFrom(from: CheckoutResponse): OrderResponse? =
        moshiConverter.toJsonObject(from, classType = CheckoutResponse::class.java)
            ?.let { moshiConverter.fromJsonValue(it, classType = OrderResponse::class.java) }

}
