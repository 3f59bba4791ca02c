/*
 * Converts the BR Code checkout response into the invoice model. It copies id, external id and
 * status, and rebuilds amount and payee as model types through two small helpers.
 */
package app.checkout8

import app.core.mapping.Mapper
import app.date.parseDateFlexible
import br.com.miretec.qrcode.checkout.data.model.response.BrCodeCheckoutAmountResponse
import br.com.miretec.qrcode.checkout.data.model.response.BrCodeCheckoutPayeeResponse
import br.com.miretec.qrcode.checkout.data.model.response.BrCodeCheckoutResponse
import brcode.checkout.model.BrCodeCheckoutInvoiceAmountModel
import brcode.checkout.model.BrCodeCheckoutInvoiceModel
import brcode.checkout.model.BrCodeCheckoutPayeeModel

internal class BrCodeCheckoutResponseMapper :
    Mapper<BrCodeCheckoutResponse, BrCodeCheckoutInvoiceModel> {

    private fun mapAmount(from: BrCodeCheckoutAmountResponse) = with(from) {
        BrCodeCheckoutInvoiceAmountModel(
            value = value,
            currency = currency
        )
    }

    private fun mapPayee(from: BrCodeCheckoutPayeeResponse) = with(from) {
        BrCodeCheckoutPayeeModel(
            id = id,
            name = name
        )
    }

    /**
     * Amount and payee are handed to the helpers as non-null values. The date is obtained by
     * parsing the createdAt string with parseDateFlexible, so its result for a malformed string
     * depends on that function.
     */
    override fun mapFrom(from: BrCodeCheckoutResponse) = with(from) {
        BrCodeCheckoutInvoiceModel(
            id = id,
            externalId = externalId,
            status = status,
            amount = mapAmount(amount),
            payee = mapPayee(payee),
            date = from.createdAt.parseDateFlexible()
        )
    }
}
