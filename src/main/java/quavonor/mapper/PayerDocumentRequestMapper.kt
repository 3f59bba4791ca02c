/*
 * Copies the payer's document type and number into the document request; PayerRequestMapper uses
 * it to fill its nested document field.
 */
package quavonor.mapper

import app.payment.PayerDocumentParam
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutPayerDocumentRequest

internal class PayerDocumentRequestMapper {

    fun map(from: PayerDocumentParam) = with(from) {
        QuavoNorQrCodeCheckoutPayerDocumentRequest(
            type = type,
            number = number
        )
    }
}
