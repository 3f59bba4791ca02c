package callbacks

/**
 * A screen that can be asked to refresh its content, for example when its tab is selected again.
 */
interface VoucherPagerListener {
    fun onRefresh()
}
