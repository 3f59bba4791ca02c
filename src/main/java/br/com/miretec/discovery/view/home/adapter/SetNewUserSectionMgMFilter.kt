/*
 * Singleton predicate that returns true for any section that is an MgMCardSection.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetNewUserSectionMgMFilter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.MgMCardSection
}
