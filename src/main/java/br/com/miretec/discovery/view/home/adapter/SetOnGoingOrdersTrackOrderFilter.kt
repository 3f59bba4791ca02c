/*
 * Singleton predicate that returns true for any section that is a TrackOrderCardSection.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetOnGoingOrdersTrackOrderFilter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.TrackOrderCardSection
}
