/*
 * Turns a delivery fee response into its numeric value as a Double, or null when the response, its
 * value or its type is absent.
 */
package app.delivery.fee

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.DeliveryFeeResponse

class DeliveryFeeMapperImpl : DeliveryFeeMapper {

    override fun mapFrom(from: DeliveryFeeResponse?): Double? {
        val value = from?.value
        val type = from?.type

        return if (value != null && type != null) {
            value.toDouble()
        } else {
            null
        }
    }
}
