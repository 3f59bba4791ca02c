/*
 * Copies value and currency from a checkout amount parameter into the amount request;
 * SourceRequestMapper and VoucherCheckoutRequestMapper both use it.
 */
package quavonor.mapper

import app.payment.QrCodeCheckoutAmountParamModel
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutAmountRequest

internal class AmountRequestMapper {

    fun map(from: QrCodeCheckoutAmountParamModel) = with(from) {
        QuavoNorQrCodeCheckoutAmountRequest(
            value = value,
            currency = currency
        )
    }
}
