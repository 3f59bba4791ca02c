/*
 * Maps URIs with host "money-request" to a QR-code deep link that carries the whole URI as text,
 * leaving its parsing to the consumer; other hosts return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkQrCode
import app.deeplink.model.UtmParams

internal class MoneyRequestDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        return if (uri?.host ?: "" == "money-request") DeepLinkQrCode(
                utm,
                uri.toString()
        ) else null
    }
}
