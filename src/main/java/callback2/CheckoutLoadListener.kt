package callback2

/**
 * onLoadRetry has an empty default, so implementers may skip it.
 */
interface CheckoutLoadListener {
    fun onLoadStarted()
    fun onLoadFailed()
    fun onLoadFinished()
    fun onLoadRetry() {}
}
