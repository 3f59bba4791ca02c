/*
 * Produces a DeepLinkLanviTo holding only the UTM parameters for links whose host is
 * "quick-commerce". Any other link, or a null uri, gives null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class LanviToResolver : DeepLinkResolver {
  override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
    if (uri?.host == "quick-commerce") {
      return DeepLink.DeepLinkLanviTo(
          utm = utm
      )
    }
    return null
  }
}
