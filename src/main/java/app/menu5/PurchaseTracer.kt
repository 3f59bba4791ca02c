package app.menu5

import tracing.TraceReporter

/**
 * Holds at most one checkout purchase trace for the whole purchase flow.
 */
interface PurchaseTracer {

    fun startTrace(tags: Map<String, String>): TraceReporter<CheckoutPurchaseTrace, Any?>
    fun finish()
    fun addTags(tags: Map<String, Any?>)
}
