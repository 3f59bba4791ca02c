/*
 * Tests a home list section and returns true only when it is an MgMCardSection.
 */
package br.com.miretec.discovery.view.home.adapter

internal object MgMCardSectionPredicate : (HomeDiscoveryListAdapter.Section) -> Boolean {

	override fun invoke(section: HomeDiscoveryListAdapter.Section): Boolean {
		return section is HomeDiscoveryListAdapter.Section.MgMCardSection
	}
}
