/*
 * Builds the checkout invoice model from a BR Code checkout response. It copies id and externalId,
 * and hands amount and payee to the injected response mappers.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.date.toDate
import app.payment.QuavoNorCheckoutInvoiceModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorBrCodeCheckoutResponse

internal class BrCodeCheckoutResponseMapper(
    private val amountModelMapper: AmountResponseMapper,
    private val payeeModelMapper: PayeeResponseMapper
) : Mapper<QuavoNorBrCodeCheckoutResponse, QuavoNorCheckoutInvoiceModel> {

    override fun mapFrom(from: QuavoNorBrCodeCheckoutResponse) = with(from) {
        // The creation time comes from createdAtTimestamp through the imported toDate extension.
        QuavoNorCheckoutInvoiceModel(
            id = id,
            externalId = externalId,
            amount = amountModelMapper.mapFrom(amount),
            payee = payeeModelMapper.mapFrom(payee),
            createdAt = createdAtTimestamp.toDate()
        )
    }
}
