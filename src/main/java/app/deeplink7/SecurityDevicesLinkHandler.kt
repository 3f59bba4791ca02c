/*
 * Matches the security devices screen on either of two URI shapes and returns a UTM-only link,
 * otherwise null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links de dispositivos de segurança cadastrados.
 * Path: seguranca/dispositivos
 */
class SecurityDevicesLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val pathSegments = uri?.pathSegments.orEmpty()
        // Joining the segments lets the whole path be compared in one step, for example
        // [seguranca, dispositivos] becomes seguranca/dispositivos.
        val pathString = pathSegments.joinToString("/")
        val host = uri?.host.orEmpty()

        return when {
            // The first test accepts that path under any host; the second accepts host seguranca
            // with the single segment dispositivos.
            pathString == "seguranca/dispositivos" ||
                host + "/" + pathString == "seguranca/dispositivos" ->
                DeepLink.DeepLinkUtmOnlyI(utm = utmParams)

            else -> null
        }
    }
}
