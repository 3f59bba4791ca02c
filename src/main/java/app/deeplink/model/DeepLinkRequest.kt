/*
 * Holds an incoming deep link as an optional URI string and an optional Intent.
 */
package app.deeplink.model

import android.content.Intent

class DeepLinkRequest(
    val linkUri: String? = null,
    val intent: Intent? = null
)
