/*
 * Turns the amount part of a checkout response into the invoice amount model by copying value and
 * currency unchanged; BrCodeCheckoutResponseMapper uses it for the invoice amount.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorCheckoutInvoiceAmountModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorQrCodeCheckoutAmountResponse

internal class AmountResponseMapper : Mapper<QuavoNorQrCodeCheckoutAmountResponse, QuavoNorCheckoutInvoiceAmountModel> {

    override fun mapFrom(from: QuavoNorQrCodeCheckoutAmountResponse) = with(from) {
        QuavoNorCheckoutInvoiceAmountModel(
            value = value,
            currency = currency
        )
    }
}
