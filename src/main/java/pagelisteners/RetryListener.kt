package pagelisteners

/**
 * Asked to retry after the page could not load (for example with no address).
 */
interface RetryListener {
    fun onRetry()
}
