/*
 * Singleton predicate that accepts every section except TrackOrderCardSection, VoucherCardSection
 * and MgMCardSection, which all three negated type checks reject.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetDataRegularSectionFilter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) =
        it !is HomeDiscoveryListAdapter.Section.TrackOrderCardSection &&
            it !is HomeDiscoveryListAdapter.Section.VoucherCardSection &&
            it !is HomeDiscoveryListAdapter.Section.MgMCardSection
}
