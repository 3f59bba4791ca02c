/*
 * Builds the domain's cookies through the cookie provider, passing the flavor config's language so
 * the cookies carry the app language.
 */
package donation.usecase

import app.analytics.cookies.CookieProvider
import config.flavor.FlavorConfig
import session.CookieData

class DomainCapabilitiesProviderImpl(
	private val webCapabilitiesService: CookieProvider,
	private val babel: FlavorConfig
) : DomainCapabilitiesProvider {

	override fun getDomainCapabilities(domain: String): List<CookieData> = webCapabilitiesService.buildCookies(domain, babel.language)
}
