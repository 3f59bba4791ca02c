package host

/**
 * A screen inside a bottom-navigation tab that is told when its tab is shown or hidden.
 */
interface VoucherPagerListener {
    fun onTabShown()

    fun onTabHidden()
}
