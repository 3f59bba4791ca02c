/*
 * Reduces the legacy Pix checkout response to an invoice model holding just the order id, read
 * from an order that is accessed without a null check.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.response.LegacyPixCheckoutResponse
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel

internal class LegacyPixCheckoutResponseMapper : Mapper<LegacyPixCheckoutResponse, LegacyPixCheckoutInvoiceModel> {
    override fun mapFrom(from: LegacyPixCheckoutResponse) =
        LegacyPixCheckoutInvoiceModel(
            orderId = from.order.id
        )
}
