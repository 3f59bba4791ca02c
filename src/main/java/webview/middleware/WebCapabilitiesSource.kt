/*
 * Contract for getting the cookie list a web view needs for a domain, location, modal flag and
 * access point.
 */
package webview.middleware

import app.navigation2.Destination
import session.CookieData

interface WebCapabilitiesSource {

    suspend fun getCapabilities(
        domain: String,
        latitude: Double,
        longitude: Double,
        isModal: Boolean,
        accessPoint: Destination
    ): List<CookieData>
}
