/*
 * Contract for building the order list fragment, opening orders, and showing a dialog from two
 * addresses and an optional tag.
 */
package app.banner3

import merchant.click.AccessPoint
import androidx.fragment.app.Fragment

interface OrderListNavigator {
    fun createOrderListFragment(accessPoint: AccessPoint): Fragment
    fun openOrders(accessPoint: AccessPoint)
    fun showUnavailableOnAddress(
        target: Fragment,
        merchantAddress: String,
        currentAddress: String,
        tag: String?
    )
}
