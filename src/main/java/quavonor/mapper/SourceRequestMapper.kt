/*
 * Converts one checkout source into a source request. It copies payment method and token, and
 * converts the amount through the injected AmountRequestMapper.
 */
package quavonor.mapper

import app.payment.CheckoutSource
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutSourceRequest

internal class SourceRequestMapper(
    private val amountMapper: AmountRequestMapper
) {

    fun map(from: CheckoutSource) = with(from) {
        QuavoNorQrCodeCheckoutSourceRequest(
            paymentMethod = paymentMethod,
            amount = amountMapper.map(amount),
            token = token
        )
    }
}
