/*
 * Copies a checkout response's payee id and name into the payee model;
 * BrCodeCheckoutResponseMapper injects it to fill the invoice's payee.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorCheckoutPeyeeModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorQrCodeCheckoutPeyeeResponse

internal class PayeeResponseMapper : Mapper<QuavoNorQrCodeCheckoutPeyeeResponse, QuavoNorCheckoutPeyeeModel> {

    override fun mapFrom(from: QuavoNorQrCodeCheckoutPeyeeResponse) = with(from) {
        QuavoNorCheckoutPeyeeModel(
            id = id,
            name = name
        )
    }
}
