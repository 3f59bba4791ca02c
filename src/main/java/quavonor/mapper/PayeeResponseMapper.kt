package quavonor.mapper

import app.core.mapping.Mapper
import vouchermodel.VoucherCheckoutPayeeModel
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorQrCodeCheckoutPeyeeResponse

/**
 * The response id becomes payeeId and the response name becomes payeeType.
 */
internal class PayeeResponseMapper : Mapper<QuavoNorQrCodeCheckoutPeyeeResponse, VoucherCheckoutPayeeModel> {

    override fun mapFrom(from: QuavoNorQrCodeCheckoutPeyeeResponse) = with(from) {
        VoucherCheckoutPayeeModel(
            payeeId = id,
            payeeType = name
        )
    }
}
