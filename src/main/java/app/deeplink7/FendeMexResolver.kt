/*
 * Builds a DeepLinkGroceriesFendeMex when "scan-and-go" appears either as the host or as the first
 * path segment.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class FendeMexResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val isFendeMex = uri?.host == "scan-and-go" ||
            (uri?.pathSegments ?: emptyList()).getOrNull(0) == "scan-and-go"
    // merchantId defaults to an empty string, so a matching link without it still resolves. It is
    // read before the match is decided.
    val merchantId = uri?.getQueryParameter("merchantId").orEmpty()

    return if (isFendeMex) {
      DeepLink.DeepLinkGroceriesFendeMex(
          utm = utm,
          merchantId = merchantId
      )
    } else {
        null
    }
  }
}
