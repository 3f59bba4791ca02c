package app.deeplink.api

import android.net.Uri
import android.os.Bundle
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Turns incoming link data into a DeepLink; returns null when the link is not one it handles.
 */
interface DeepLinkResolver {
    fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink?
}
