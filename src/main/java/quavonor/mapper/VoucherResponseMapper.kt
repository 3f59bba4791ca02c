package quavonor.mapper

import app.core.mapping.Mapper
import vouchermodel.VoucherModel
import app.payment.VoucherType
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorResponse

/**
 * The voucher type is resolved from its raw value through VoucherType.lookup; the other fields are
 * copied unchanged.
 */
internal class VoucherResponseMapper : Mapper<QuavoNorResponse, VoucherModel> {

    override fun mapFrom(from: QuavoNorResponse) = with(from) {
        VoucherModel(
            walletId = walletId,
            description = description,
            type = VoucherType.lookup.fromValue(type),
            token = token,
            balance = balance
        )
    }
}
