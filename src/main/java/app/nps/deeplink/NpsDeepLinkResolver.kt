/*
 * Turns an incoming URI into an NPS campaign deep link when its host is "survey" and its first
 * path segment is "nps", taking campaignId and label from the query string; any other URI, or a
 * null one, yields null.
 */
package app.nps.deeplink

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class NpsDeepLinkResolver : DeepLinkResolver {

    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {

        val host = uri?.host
        val pathSegments = uri?.pathSegments ?: emptyList()

        // A null uri gives a null host and no segments, so it falls to null; for host survey with
        // path /nps, a missing campaignId or label query parameter becomes a null field.
        return if (host == "survey" && pathSegments.getOrNull(0) == "nps") {
            return DeepLink.DeepLinkCampaign(
                utm = utm,
                campaignId = uri?.getQueryParameter("campaignId"),
                label = uri?.getQueryParameter("label")
            )
        } else {
            null
        }
    }
}
