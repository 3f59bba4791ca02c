/*
 * Singleton predicate that returns true for any adapter item that is a Divider.
 */
package br.com.miretec.discovery.view.home.adapter

private object AddDividersDividerFilter : (HomeDiscoveryListAdapter.Item) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Item) = it is HomeDiscoveryListAdapter.Item.Divider
}
