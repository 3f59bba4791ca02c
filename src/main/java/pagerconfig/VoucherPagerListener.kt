package pagerconfig

/**
 * A screen inside a pager: it answers whether it may be paged and swiped, and takes the retry and
 * close clicks of its header.
 */
interface VoucherPagerListener : DefaultVoucherPagerListener {
    fun onRetryClick()

    fun onCloseClick()
}
