/*
 * Contract for turning a possibly null deep-link URI into a parameter map, or null.
 */
package app.deeplink8

import android.net.Uri

interface DeepLinkParamsExtractor {
    fun extractParams(uri: Uri?): Map<String, String>?
}
