/*
 * Adapts a PurchaseTracer to the checkout tracer contract by passing trace start and cancel
 * straight through and turning each metric into a one-entry tag map.
 */
package app.factory4

import app.menu5.CheckoutPurchaseTrace
import app.menu5.PurchaseTracer
import tracing.TraceReporter

class CheckoutPurchaseTracerImpl(private val checkoutPurchase: PurchaseTracer) : CheckoutPurchaseTracer {

    /**
     * Cancelling is mapped to finish on the underlying tracer, and no cancel state is kept here.
     */
    override fun cancel() = checkoutPurchase.finish()

    override fun startCheckoutPurchaseTrace(tags: Map<String, String>): TraceReporter<CheckoutPurchaseTrace, Nothing> = checkoutPurchase.startTrace(tags)

    /**
     * String templates turn the value into text, so 3 retries becomes the tag value "3".
     */
    override fun putPoolingRetries(poolingRetries: Int) = checkoutPurchase.addTags(mapOf("poolingRetries" to "$poolingRetries"))

    override fun putIsAsync(isAsync: Boolean) = checkoutPurchase.addTags(mapOf("isAsync" to "$isAsync"))

    /**
     * Unlike the other tags, this value goes in as a Long rather than a string.
     */
    override fun putAsyncProcessTime(asyncProcessTime: Long) = checkoutPurchase.addTags(mapOf("asyncProcessTime" to asyncProcessTime))

    override fun putDidSucceed(didSucceed: Boolean) = checkoutPurchase.addTags(mapOf("didSucceed" to "$didSucceed"))

    private companion object
}
