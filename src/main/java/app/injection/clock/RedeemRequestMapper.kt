/*
 * Builds the redeem request by Base64-encoding the parameters' token from its UTF-8 bytes.
 */
package app.injection.clock

import android.util.Base64
import app.core.mapping.Mapper
import app.cyvevan.MidaTiaRequiredParametersModel as RedeemGiftCardParameters
import br.com.miretec.payment.midatia.api.models.MidaTiaRequest

internal class RedeemRequestMapper : Mapper<RedeemGiftCardParameters, MidaTiaRequest> {

    private fun encodeCardNumber(dralaTecNumber: String): String {
        // NO_WRAP omits line breaks, so the encoded value stays on one line; for example the bytes
        // of "abc" encode to "YWJj".
        return Base64.encodeToString(
            dralaTecNumber
                .toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
    }

    override fun mapFrom(from: RedeemGiftCardParameters): MidaTiaRequest {
        return MidaTiaRequest(
            token = encodeCardNumber(from.token)
        )
    }
}
