/*
 * Declares how a checkout purchase trace is started, tagged with metrics and cancelled.
 */
package app.factory4

import app.menu5.CheckoutPurchaseTrace
import tracing.TraceReporter

interface CheckoutPurchaseTracer {

    fun cancel()

    /**
     * Tags default to an empty map when the caller passes none.
     */
    fun startCheckoutPurchaseTrace(tags: Map<String, String> = emptyMap()): TraceReporter<CheckoutPurchaseTrace, Nothing>

    fun putPoolingRetries(poolingRetries: Int)

    fun putIsAsync(isAsync: Boolean)

    fun putAsyncProcessTime(asyncProcessTime: Long)

    fun putDidSucceed(didSucceed: Boolean)
}
