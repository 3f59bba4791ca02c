/*
 * Declares the contract for getting a list of CookieData capabilities from help capability
 * parameters.
 */
package app.help

import app.help2.HelpCapabilityParams
import session.CookieData

interface CapabilitiesSource {
    suspend fun getCapabilities(helpCapabilityParams: HelpCapabilityParams): List<CookieData>
}
