/*
 * Resolves URIs whose first path segment is delivery, whatever the host, into a discovery link or
 * a restaurant link. When the second segment is descobrir, the last segment of a
 * four-or-more-segment path becomes the discovery id. Otherwise a path of three or more segments
 * whose second segment fits the slug pattern gives its last segment as the restaurant slug, with
 * partner parameters extracted from the whole URI. Any other shape yields null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams
import app.deeplink8.DeepLinkParamsExtractor

/**
 * The extractor is used only on the restaurant branch; discovery links carry no partner
 * parameters.
 */
class DeliveryLinkHandler(
    private val partnerSharedLinkMapper: DeepLinkParamsExtractor,
) : DeepLinkResolver {

    /**
     * The pattern needs a hyphen with at least one character before it and at least two after, so
     * sao-paulo-sp matches while abc-x does not.
     */
    companion object {
        // Modelo esperado: algo-sufixo (sufixo com pelo menos 2 caracteres)
        private val RESTAURANT_SLUG_MODEL = "^(.+)-(.{2,})$".toRegex()
    }

    /**
     * Index 1 is the segment right after delivery, since resolve has already required index 0 to
     * be delivery.
     */
    private fun isDiscoverPath(pathSegments: List<String>): Boolean =
        pathSegments.getOrNull(1) == "descobrir"

    // delivery/{segmento no modelo acima}/.../{slug}  (3+ segmentos, slug no último)
    private fun findRestaurantSlug(pathSegments: List<String>): String? =
        pathSegments.takeIf { it.size >= 3 }?.lastOrNull()?.takeIf { it.isNotEmpty() }
            ?.takeIf { RESTAURANT_SLUG_MODEL.find(pathSegments[1]) != null }

    // delivery/descobrir/.../{slug}  (4+ segmentos: delivery, descobrir, algo, slug)
    private fun buildDeliverySlugLink(utm: UtmParams, pathSegments: List<String>): DeepLink? =
        if (pathSegments.size >= 4) {
            // Four segments, as in delivery/descobrir/x/promo, give discoveryId promo; with three
            // segments this branch is skipped and null is returned.
            pathSegments.lastOrNull()?.takeIf { it.isNotEmpty() }?.let { slug ->
                DeepLink.DeepLinkDiscovery(utm = utm, discoveryId = slug)
            }
        } else null

    /**
     * Example: delivery/sao-paulo-sp/pizza-place gives slug pizza-place;
     * delivery/centro/pizza-place returns null because centro has no hyphen.
     */
    private fun buildDeliveryWithParamsLink(utm: UtmParams, pathSegments: List<String>, uri: Uri?): DeepLink? =
        findRestaurantSlug(pathSegments)?.let { restaurantSlug ->
            DeepLink.DeepLinkRestaurantFromUrl(
                utm = utm,
                restaurantSlug = restaurantSlug,
                partnerSharedLink = partnerSharedLinkMapper.extractParams(uri),
            )
        }

    /**
     * The host is never read, so the decision rests on the path alone.
     */
    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        // A null URI becomes an empty list, which fails the next check and returns null.
        val pathSegments = uri?.pathSegments.orEmpty()
        if (pathSegments.getOrNull(0) != "delivery") return null
        // A descobrir path never falls back to the restaurant branch, even when the discovery
        // branch returns null.
        return if (isDiscoverPath(pathSegments)) {
            buildDeliverySlugLink(utmParams, pathSegments)
        } else {
            buildDeliveryWithParamsLink(utmParams, pathSegments, uri)
        }
    }
}
