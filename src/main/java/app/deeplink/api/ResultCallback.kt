/*
 * Receives the DeepLink produced once a link has been resolved.
 */
package app.deeplink.api

import app.deeplink.model.DeepLink

fun interface ResultCallback {
    fun onResult(deepLink: DeepLink)
}
