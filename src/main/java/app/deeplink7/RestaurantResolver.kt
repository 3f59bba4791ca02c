/*
 * Resolves links with host "restaurant" to a DeepLinkRestaurant. The restaurant id and an optional
 * mode come from the path, and the uri is handed to the injected extractor for partner link data.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams
import app.deeplink8.DeepLinkParamsExtractor

class RestaurantResolver(
    private val partnerSharedLinkMapper: DeepLinkParamsExtractor,
) : DeepLinkResolver {

  /**
   * True only for exactly two segments whose second segment is take-away, ignoring case.
   */
  private fun isTakeAway(paths: List<String>): Boolean =
      paths.size == 2 && paths[1].equals("take-away", true)

  /**
   * Unlike take-away, quick-commerce allows further segments after the second one.
   */
  private fun isLanviTo(paths: List<String>): Boolean =
      paths.size >= 2 && paths[1].equals("quick-commerce", true)

  override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
    val host = uri?.host.orEmpty()
    val paths = uri?.pathSegments ?: emptyList()

    // The accepted shapes are one segment, id/take-away, or id/quick-commerce followed by
    // anything. For example, abc/menu gives null.
    return if (host == "restaurant" && (paths.size == 1 || isTakeAway(paths) || isLanviTo(paths))) {
      DeepLink.DeepLinkRestaurant(
          utm = utm,
          restaurantUuid = paths.getOrNull(0).orEmpty(),
          isTakeAway = paths.getOrNull(1).equals("take-away", true),
          isLanviTo = paths.getOrNull(1).equals("quick-commerce", true),
          partnerSharedLink = partnerSharedLinkMapper.extractParams(uri),
      )
    } else {
      null
    }
  }
}
