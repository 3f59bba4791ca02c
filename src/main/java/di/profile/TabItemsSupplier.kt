/*
 * Supplies the ordered tab list that MerchantProfileTabsAdapter indexes by tab position.
 */
package di.profile

import merchant.profile.MerchantProfileTabInfo

interface TabItemsSupplier {
    fun get(): List<MerchantProfileTabInfo>
}
