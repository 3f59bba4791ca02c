/*
 * Flattens DecodedBrCodeData into a BrCodeResumeModel. It keeps the raw BR code and copies the
 * provider, payment methods, amount and merchant fields out of the nested decoded response.
 */
package payment.mapper2

import app.core.mapping.Mapper
import app.qrcode.model.DecodedBrCodeData
import payment.brcode.BrCodeResumeModel

class BrCodeResumeModelMapper : Mapper<DecodedBrCodeData, BrCodeResumeModel> {

    override fun mapFrom(from: DecodedBrCodeData): BrCodeResumeModel {
        // The arguments are positional, so their order must match the BrCodeResumeModel
        // constructor, where same-typed fields could be swapped without a compile error.
        return BrCodeResumeModel(
            from.rawBrCode,
            from.decodedBrCodeResponse.provider,
            from.decodedBrCodeResponse.paymentMethods,
            from.decodedBrCodeResponse.transactionAmount,
            from.decodedBrCodeResponse.merchantId,
            from.decodedBrCodeResponse.merchantCategoryCode,
            from.decodedBrCodeResponse.merchantName,
            from.decodedBrCodeResponse.merchantCity,
            from.decodedBrCodeResponse.postalCode
        )
    }
}
