/*
 * Singleton predicate that returns true for any section that is a DishPromotions section.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetDataDishPromotionsFilterB: (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.DishPromotions
}
