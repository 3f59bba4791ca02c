/*
 * Tests a home list section and returns true only when it is a VoucherCardSection.
 */
package br.com.miretec.discovery.view.home.adapter

internal object VoucherCardSectionPredicate : (HomeDiscoveryListAdapter.Section) -> Boolean {

	override fun invoke(section: HomeDiscoveryListAdapter.Section): Boolean {
		return section is HomeDiscoveryListAdapter.Section.VoucherCardSection
	}
}
