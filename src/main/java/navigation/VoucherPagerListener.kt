package navigation

/**
 * Implemented by voucher screens that host tabs; onTabsReady is called once the tabs are set up.
 */
interface VoucherPagerListener {
    fun onTabsReady()
}
