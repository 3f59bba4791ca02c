/*
 * Predicate matching sections whose headerViewType equals the ordinal of
 * HeaderViewType.getFromOrderId(orderId), which is looked up again on every call.
 */
package br.com.miretec.discovery.view.home.adapter

private class OrderListByConfigHeaderFilter(private val orderId: String) : (HomeDiscoveryListAdapter.Section) -> Boolean {
    override fun invoke(it: HomeDiscoveryListAdapter.Section): Boolean {
        return it.headerViewType == ViewHolder.HeaderViewType.getFromOrderId(orderId).ordinal
    }
}
