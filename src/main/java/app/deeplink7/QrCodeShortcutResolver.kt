/*
 * Resolves on the intent action alone and ignores the uri and the extras.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class QrCodeShortcutResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? =
        if (action == "ifood.action.qrcode") {
            DeepLink.DeepLinkOrigin(
                utm = utm,
                origin = DeepLink.DeepLinkOrigin.Origin.EXTERNAL_SHORTCUT
            )
        } else {
            null
        }
}
