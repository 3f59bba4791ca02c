/*
 * Maps a voucher response to the voucher model. It copies wallet id, description, token and
 * balance, and resolves the raw type through VoucherType.findByType.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.QuavoNorModel
import app.payment.VoucherType
import br.com.miretec.enterprise.quavonor.data.model.response.QuavoNorResponse

internal class VoucherResponseMapper : Mapper<QuavoNorResponse, QuavoNorModel> {

    override fun mapFrom(from: QuavoNorResponse) = with(from) {
        QuavoNorModel(
            walletId = walletId,
            description = description,
            type = VoucherType.findByType(type),
            token = token,
            balance = balance
        )
    }
}
