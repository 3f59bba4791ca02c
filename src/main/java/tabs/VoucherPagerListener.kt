package tabs

/**
 * Told when the tab holding this screen gains or loses focus in the bottom navigation.
 */
interface VoucherPagerListener {
    fun onTabReceiveFocus()
    fun onTabLoseFocus()
}
