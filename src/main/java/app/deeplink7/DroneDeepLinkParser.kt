/*
 * Produces a drone deep link carrying only the UTM parameters when the URI host is "drone"; path,
 * query, action and extras are ignored, so a null URI or other host returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkDrone
import app.deeplink.model.UtmParams

internal class DroneDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        return if (uri?.host == "drone") {
            DeepLinkDrone(utm)
        } else null
    }
}
