/*
 * Converts a decoded Pix BR code response into a PixBrCodeResumeModel. Top-level fields are copied
 * as they are. The nested payment arrangement list and the proprietary data block are converted
 * into their payment.brcode counterparts by two private helpers.
 */
package payment.mapper2

import app.core.mapping.Mapper
import br.com.miretec.qrcode.reader.data.model.response.DecodedPixBrCodeResponse
import br.com.miretec.qrcode.reader.data.model.response.PaymentArrangementResponse
import br.com.miretec.qrcode.reader.data.model.response.ProprietaryDataResponse
import payment.brcode.PaymentArrangement
import payment.brcode.PixBrCodeResumeModel
import payment.brcode.ProprietaryData

class PixBrCodeMapper : Mapper<DecodedPixBrCodeResponse, PixBrCodeResumeModel> {

    /**
     * Maps each arrangement one-to-one and keeps its order; an empty list gives an empty list.
     */
    private fun mapPaymentArrangements(
        paymentArrangements: List<PaymentArrangementResponse>
    ): List<PaymentArrangement> = paymentArrangements.map {
        PaymentArrangement(
            it.type,
            it.merchantReference,
            it.paymentModality,
            it.nsu
        )
    }

    /**
     * Copies the QR code reference, external reference, account reference and description.
     */
    private fun mapProprietaryData(
        proprietaryData: ProprietaryDataResponse
    ): ProprietaryData = ProprietaryData(
        proprietaryData.qrCodeReference,
        proprietaryData.qrCodeExternalReference,
        proprietaryData.accountReference,
        proprietaryData.description,

    )

    /**
     * The arguments are positional, so their order must match the PixBrCodeResumeModel
     * constructor.
     */
    override fun mapFrom(from: DecodedPixBrCodeResponse): PixBrCodeResumeModel = PixBrCodeResumeModel(
        from.initiationMethod,
        from.transactionAmount,
        from.transactionCurrency,
        from.referenceLabel,
        from.merchantCategoryCode,
        from.merchantName,
        from.merchantCity,
        from.postalCode,
        from.crc,
        from.paymentProvider,
        mapPaymentArrangements(from.paymentArrangements),
        mapProprietaryData(from.proprietaryData)
    )
}
