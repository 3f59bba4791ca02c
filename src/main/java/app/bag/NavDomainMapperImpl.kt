/*
 * Builds one container per entry through NavDomainContainerFragment.newInstance; the list form
 * keeps input order.
 */
package app.bag

import br.com.miretec.navigation.domain.NavDomainContainer
import br.com.miretec.navigation.presentation.NavDomainContainerFragment

class NavDomainMapperImpl : NavDomainMapper {
    /**
     * An empty input list gives an empty result.
     */
    override fun toContainers(domains: List<NavDomain>): List<NavDomainContainer> {
        return domains.map { domain -> toContainer(domain) }
    }

    override fun toContainer(domain: NavDomain): NavDomainContainer {
        return NavDomainContainerFragment.newInstance(domain)
    }
}
