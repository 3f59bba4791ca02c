/*
 * Turns a link with host "feed-profile" into a DeepLinkFeedProfile that holds the author id and a
 * display name.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class FeedProfileResolver : DeepLinkResolver {

  override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
    return if (uri?.host == "feed-profile") {
      val name = uri?.getQueryParameter("name").orEmpty()
      // authorId is required: when it is absent, let is skipped and the result is null. A missing
      // name just becomes empty.
      val authorId = uri?.getQueryParameter("authorId")
      authorId?.let { DeepLink.DeepLinkFeedProfile(utm, name, it) }
    } else {
      null
    }
  }
}
