/*
 * Singleton predicate that returns true for any section that is a PromoAccumulator3 section.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetNewUserSectionPromoAccumulator3Filter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.PromoAccumulator3
}
