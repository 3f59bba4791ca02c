/*
 * Receives a deep link string together with the access point it arrived through.
 */
package app.callbacks3

import app.deeplink2.DeepLinkNavigator

interface ResultListener {
    fun onResult(accessPoint: DeepLinkNavigator.AccessPoint2, deepLink: String)
}
