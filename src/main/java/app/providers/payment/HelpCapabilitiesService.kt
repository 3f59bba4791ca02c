package app.providers.payment

import app.help2.HelpCapabilityParams
import session.CookieData

/**
 * Fetches the cookies that carry the help capabilities for the given parameters.
 */
interface HelpCapabilitiesService {
    suspend fun getCapabilities(helpCapabilityParams: HelpCapabilityParams): List<CookieData>
}
