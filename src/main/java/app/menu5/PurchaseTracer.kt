/*
 * Contract to start, add tags to and finish a CheckoutPurchaseTrace trace.
 */
package app.menu5

import tracing.TraceReporter

interface PurchaseTracer {

    fun startTrace(tags: Map<String, String>): TraceReporter<CheckoutPurchaseTrace, Nothing>
    fun finish()
    fun addTags(tags: Map<String, Any?>)
}
