package quavonor.mapper

import app.core.mapping.Mapper
import vouchermodel.VoucherCheckoutInvoiceAmountModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorQrCodeCheckoutAmountResponse

/**
 * A field-for-field copy of value and currency into the invoice amount model.
 */
internal class AmountResponseMapper : Mapper<QuavoNorQrCodeCheckoutAmountResponse, VoucherCheckoutInvoiceAmountModel> {

    override fun mapFrom(from: QuavoNorQrCodeCheckoutAmountResponse) = with(from) {
        VoucherCheckoutInvoiceAmountModel(
            value = value,
            currency = currency
        )
    }
}
