/*
 * Supplies the list of cookies to apply for a given domain.
 */
package donation.usecase

import session.CookieData

interface DomainCapabilitiesProvider {
    fun getDomainCapabilities(
        domain: String
    ): @JvmSuppressWildcards List<CookieData>
}
