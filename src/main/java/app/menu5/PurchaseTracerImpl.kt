package app.menu5

import tracing.TraceReporter
import app.tracing.Tracer

class PurchaseTracerImpl(
    private val watchdog: Tracer
) : PurchaseTracer {

    private var trace: TraceReporter<CheckoutPurchaseTrace, Nothing>? = null

    /**
     * Repeated calls return the running trace; tags on later calls are ignored.
     */
    override fun startTrace(tags: Map<String, String>): TraceReporter<CheckoutPurchaseTrace, Nothing> {
        if (trace == null) {
            trace = watchdog.startTrace(CheckoutPurchaseTrace, tags)
        }

        // Never null here, since it was set just above when missing.
        return trace!!
    }

    /**
     * Clearing lets the next start open a new trace.
     */
    override fun finish() {
        trace?.finish()
        trace = null
    }

    override fun addTags(tags: Map<String, Any?>) {
        // Tags added with no running trace are dropped.
        // Tags with a null value are dropped: the trace keeps only present values.
        trace?.addTags(tags.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }
}
