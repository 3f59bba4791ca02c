package orderstatus

/**
 * Clicks on the order status header: the status itself, back, retry after a load error and stop
 * tracking.
 */
interface OrderStatusListener {
    fun onOrderStatusClick()

    fun onBackClick()

    fun onRetryClick()

    fun onStopTracking()
}
