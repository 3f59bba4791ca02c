/*
 * Singleton predicate that returns true for any section that is a NewUserSection.
 */
package br.com.miretec.discovery.view.home.adapter

private object SetMgMBannerNewUserFilter : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section) = it is HomeDiscoveryListAdapter.Section.NewUserSection
}
