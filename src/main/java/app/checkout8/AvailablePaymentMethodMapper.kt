/*
 * Turns the available payment-options response into one payment-method model that carries only the
 * code of the first listed option.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.response.EvveDexAvailablePaymentMethodResponse
import brcode.checkout.model.QrCodeCheckoutPaymentMethodModel

internal class AvailablePaymentMethodMapper :
    Mapper<EvveDexAvailablePaymentMethodResponse, QrCodeCheckoutPaymentMethodModel> {
    override fun mapFrom(from: EvveDexAvailablePaymentMethodResponse): QrCodeCheckoutPaymentMethodModel {

        val paymentMethod =
            from.paymentOptions?.firstOrNull()

        // A null or empty option list, or a null code, gives an empty code string instead of null.
        return QrCodeCheckoutPaymentMethodModel(
            code = paymentMethod?.code ?: ""
        )
    }
}
