/*
 * Turns a decoded BR Code response into the resume model, passing provider, payment methods,
 * transaction amount, postal code and merchant fields straight across.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorResumeModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorDecodedBrCodeResponse

internal class DecodedBrCodeResponseMapper :
    Mapper<QuavoNorDecodedBrCodeResponse, QuavoNorResumeModel> {

    /**
     * Nothing is parsed or checked here; each value reaches the model exactly as the response
     * holds it.
     */
    override fun mapFrom(from: QuavoNorDecodedBrCodeResponse) = with(from) {
        QuavoNorResumeModel(
            provider = provider,
            paymentMethods = paymentMethods,
            transactionAmount = transactionAmount,
            merchantId = merchantId,
            merchantCity = merchantCategoryCode,
            merchantName = merchantName,
            merchantCategoryCode = merchantCity,
            postalCode = postalCode
        )
    }
}
