package pagerconfig

/**
 * Whether a screen inside a pager may be paged away from and swiped; DEFAULT allows both.
 */
interface DefaultVoucherPagerListener {
    fun isPagingEnabled(): Boolean

    fun isSwipeEnabled(): Boolean

    companion object {
        val DEFAULT: DefaultVoucherPagerListener = object : DefaultVoucherPagerListener {
            override fun isPagingEnabled(): Boolean = true

            override fun isSwipeEnabled(): Boolean = true
        }
    }
}
