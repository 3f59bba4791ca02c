/*
 * Tests a home list section and returns true only when it is a PromoAccumulator section.
 */
package br.com.miretec.discovery.view.home.adapter

internal object PromoAccumulatorSectionPredicate : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(section: HomeDiscoveryListAdapter.Section): Boolean {
        return section is HomeDiscoveryListAdapter.Section.PromoAccumulator
    }
}
