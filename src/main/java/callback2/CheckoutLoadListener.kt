package callback2

/**
 * onLoadFinished and onLoadRetry have empty defaults, so implementers may skip them.
 */
interface CheckoutLoadListener {
    fun onLoadStarted()
    fun onLoadFailed()
    fun onLoadFinished() {}
    fun onLoadRetry() {}
}
