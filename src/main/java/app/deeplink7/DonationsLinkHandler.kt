/*
 * Maps a donations-host URI to one of four donation link types by path length and keyword, and
 * always returns a link once the host matches. The accessPoint query parameter, when present, is
 * wrapped as a custom donation action; otherwise the default access point holder is used.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams
import deeplink.DeeplinkAccessPoint

/**
 * Handler para deep links de doações (host=donations, subpaths variáveis).
 */
class DonationsLinkHandler : DeepLinkResolver {

    /**
     * The first two segments fall back to empty strings, so paths shorter than two never fail
     * here.
     */
    private fun buildDonationsLink(pathSegments: List<String>, utm: UtmParams, uri: Uri?): DeepLink {
        val s0 = pathSegments.getOrNull(0).orEmpty()
        val s1 = pathSegments.getOrNull(1).orEmpty()
        val accessPoint = uri?.getQueryParameter("accessPoint")?.let {
            DeeplinkAccessPoint.CustomDonationAction(it)
        } ?: DeeplinkAccessPoint.DefaultAccessPointHolder

        return when (pathSegments.size) {
            // Example: donations/abc/checkout gives the alternate campaign link for abc;
            // donations/abc/other gives the plain access link.
            2 -> if (s1 == "checkout") DeepLink.DeepLinkCampaignAccessAlt(utm, s0, accessPoint) else DeepLink.DeepLinkAccess(utm, accessPoint)
            // A single segment result gives the secondary link; any other single segment is taken
            // as a campaign id.
            1 -> if (s0 == "result") DeepLink.DeepLinkAccessSecondary(utm, accessPoint) else DeepLink.DeepLinkCampaignAccess(utm, s0, accessPoint)
            else -> DeepLink.DeepLinkAccess(utm, accessPoint)
        }
    }

    /**
     * A null URI or any other host returns null before the path is read.
     */
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "donations") {
            val pathSegments = uri?.pathSegments.orEmpty()
            buildDonationsLink(pathSegments, utm, uri)
        } else null
    }
}
