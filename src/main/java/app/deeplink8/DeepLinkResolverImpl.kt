/*
 * Maps a DeepLinkRequest to a DeepLink. It reads UTM source, campaign and medium from intent
 * extras or the URI query, then offers them with the URI, action and extras to each injected
 * resolver. If no resolver matches, or the request has neither an intent nor a link string, it
 * returns a UTM-only link.
 */
package app.deeplink8

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest
import app.deeplink.model.UtmParams
import mapping.Mapper

class DeepLinkResolverImpl(
    private val deepLinkUseCases: Set<@JvmSuppressWildcards DeepLinkResolver>
) : Mapper {

    private fun resolveFromIntent(uri: Uri?, extras: Bundle?, action: String?): DeepLink {
        val utmSource = getUtmParam("UTM_Source", uri, extras)
        val utmCampaign = getUtmParam("UTM_Campaign", uri, extras)
        val utmMedium = getUtmParam("UTM_Medium", uri, extras)
        val utmParams = UtmParams(utmSource, utmCampaign, utmMedium)

        // The sequence is lazy, so resolvers after the first non-null result are never called.
        return deepLinkUseCases.asSequence()
            .map { it.resolve(utmParams, uri, action, extras) }
            .firstOrNull { it != null } // the first use case that resolves the link wins
            ?: DeepLink.DeepLinkUtmOnlyA(utmParams)
    }

    /**
     * Extras take precedence over the query string; a blank value in either place counts as
     * absent.
     */
    private fun getUtmParam(key: String, uri: Uri?, extras: Bundle?): String? =
        extras?.getString(key)?.takeIf { it.isNotBlank() } ?: uri?.getQueryParameter(key)?.takeIf { it.isNotBlank() }

    override fun convert(from: DeepLinkRequest): DeepLink {
        val intent = from.intent
        val url = from.linkUri

        // An intent wins even when linkUri is also set.
        return if (intent != null) {
            resolveFromIntent(intent.data, intent.extras, intent.action)
        } else if (!url.isNullOrEmpty()) {
            resolveFromIntent(Uri.parse(url), null, null)
        } else {
            DeepLink.DeepLinkUtmOnlyA(UtmParams())
        }
    }
}
