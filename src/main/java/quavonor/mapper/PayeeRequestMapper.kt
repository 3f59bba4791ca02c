/*
 * Copies payee id and type into the checkout payee request; VoucherCheckoutRequestMapper calls map
 * to fill its payee field.
 */
package quavonor.mapper

import app.payment.QrCodeCheckoutPayeeParamModel
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutPayeeRequest

internal class PayeeRequestMapper {

    fun map(from: QrCodeCheckoutPayeeParamModel) = with(from) {
        QuavoNorQrCodeCheckoutPayeeRequest(
            id = id,
            type = type
        )
    }
}
