/*
 * Copies the caller's app version, platform, latitude and longitude into the checkout context
 * request; VoucherCheckoutRequestMapper uses it for contextInfo.
 */
package quavonor.mapper

import app.payment.QrCodeCheckoutContextParamModel
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutContextRequest

internal class ContextInfoRequestMapper {

    fun map(from: QrCodeCheckoutContextParamModel) = with(from) {
        QuavoNorQrCodeCheckoutContextRequest(
            appVersion = appVersion,
            platform = platform,
            latitude = latitude,
            longitude = longitude
        )
    }
}
