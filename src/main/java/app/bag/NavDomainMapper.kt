/*
 * Converts navigation entries into containers, either singly or as a list.
 */
package app.bag

import br.com.miretec.navigation.domain.NavDomainContainer

interface NavDomainMapper {
    fun toContainers(domains: List<NavDomain>): List<NavDomainContainer>
    fun toContainer(domain: NavDomain): NavDomainContainer
}
