/*
 * Singleton predicate that returns true for any section that is a PromoAccumulator section.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetNewUserSectionPromoAccumulatorFilter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.PromoAccumulator
}
