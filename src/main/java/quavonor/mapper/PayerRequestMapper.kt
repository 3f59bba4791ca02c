/*
 * Builds the payer request from payer parameters. It copies id, type and name, and hands the
 * nested document to the injected PayerDocumentRequestMapper.
 */
package quavonor.mapper

import app.payment.PayerParam
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutPayerRequest

internal class PayerRequestMapper(
    private val documentParamToRequestMapper: PayerDocumentRequestMapper
) {

    fun map(from: PayerParam) = with(from) {
        QuavoNorQrCodeCheckoutPayerRequest(
            id = id,
            type = type,
            name = name,
            document = documentParamToRequestMapper.map(document)
        )
    }
}
