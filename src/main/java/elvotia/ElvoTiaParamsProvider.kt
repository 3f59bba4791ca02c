/*
 * Declares how link parameters for a domain are built as cookies from location, modal state,
 * access point, segment and test flag.
 */
package elvotia

import app.navigation2.Destination
import session.CookieData

internal interface ElvoTiaParamsProvider {

    fun getLinkParams(
        domain: String,
        latitude: Double,
        longitude: Double,
        isModal: Boolean,
        accessPoint: Destination,
        ralreMex: String,
        userSegment: String,
        testMode: Boolean
    ): List<CookieData>
}
