package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class NetworkSimulationResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "network-simulation") {
            DeepLink.DeepLinkCustomBaseUrls(
                utm = utm,
                marketplace = uri?.getQueryParameter("marketplace"),
                wsv3 = uri?.getQueryParameter("wsv3"),
                office = uri?.getQueryParameter("office"),
                payin = uri?.getQueryParameter("payin"),
            )
        } else null
    }
}
