/*
 * Merges two capability lists into one. The first list holds web cookies built for the params'
 * domain and the configured language. The second is whatever the help capabilities service returns
 * for the same params. Equal entries are dropped from the result.
 */
package app.help

import app.analytics.cookies.CookieProvider
import app.help2.HelpCapabilityParams
import app.providers.payment.HelpCapabilitiesService
import config.flavor.FlavorConfig
import session.CookieData

class CombinedCapabilitiesSource(
    private val webCapabilitiesService: CookieProvider,
    private val helpCapabilitiesService: HelpCapabilitiesService,
    private val babel: FlavorConfig
) : CapabilitiesSource {

    override suspend fun getCapabilities(helpCapabilityParams: HelpCapabilityParams): List<CookieData> {
        // Only the domain comes from the params here; the language is read from FlavorConfig.
        val webCapabilities = webCapabilitiesService.buildCookies(
            domain = helpCapabilityParams.domain,
            language = babel.language
        )
        val helpCapabilities = helpCapabilitiesService.getCapabilities(
            helpCapabilityParams = helpCapabilityParams
        )
        // Copying into a mutable list allows the help list to be appended. distinct() then keeps
        // the first equal CookieData, so web entries come first and a duplicate stays in its
        // web-side position.
        val combinedList = webCapabilities.toMutableList()
        return combinedList.apply {
            addAll(helpCapabilities)
        }.distinct()
    }
}
