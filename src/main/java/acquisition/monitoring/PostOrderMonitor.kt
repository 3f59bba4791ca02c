/*
 * Collects data problems seen during a purchase and reports them as warnings on a trace.
 * startTrace opens a trace tagged with the order id through the Tracer. recordPurchasedItems notes
 * problems in the shared `traces` map. finishPurchase turns each noted problem into a warning with
 * a JSON message, empties the map and then closes the trace. Because the map lives on the
 * instance, calls are expected in the order start, record, finish.
 */
package acquisition.monitoring

import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes
import app.json.converter.JsonConverter
import app.tracing.Tracer
import br.com.miretec.acquisition.monitoring.PostOrderError
import tracing.TraceReporter

class PostOrderMonitor(
  private val converter: JsonConverter?,
  private val watchdog: Tracer
) : PostOrderMonitoring {

  /**
   * Keyed by error code, so each code holds at most one entry and a later purchase overwrites the
   * earlier attributes; insertion order sets the order in which warnings are reported.
   */
  private val traces = linkedMapOf<PostOrderTraceId, PurchaseAttributes>()

  private fun buildErrorMessage(
    purchaseAttributes: PurchaseAttributes,
    customerId: String
  ): String? {
    // Yields null when no converter is supplied, so the warning is still registered, just without
    // an extra message.
    return converter?.toJsonObject(
      PostOrderError(
        purchaseAttributes.orderId,
        customerId,
        @Suppress("UNCHECKED_CAST")
        (AfPurchaseEvent.AfPurchase(purchaseAttributes).params as Map<String, Any>)
      ),
      PostOrderError::class.java
    )
  }

  private fun flushTraces(
    trace: TraceReporter<PostOrderEventsTrace, PostOrderTraceId>,
    customerId: String
  ) {
    // takeIf skips both reporting and clearing when nothing was recorded; clearing after reporting
    // stops the next finish from repeating the same warnings.
    traces.takeIf(MutableMap<*, *>::isNotEmpty)
      ?.onEach { (error, data) ->
        val message = buildErrorMessage(data, customerId)
        trace.registerWarning(error, data.orderId, extra = message)
      }
      ?.clear()
  }

  override fun startTrace(
    purchaseAttributes: PurchaseAttributes
  ): TraceReporter<PostOrderEventsTrace, PostOrderTraceId> {
    val tags = mapOf("ORDER_ID" to purchaseAttributes.orderId)
    return watchdog.startTrace(PostOrderEventsTrace, tags)
  }

  override fun recordPurchasedItems(
    purchasedItems: List<PurchasedItem>,
    purchaseAttributes: PurchaseAttributes
  ) {
    purchasedItems.forEach {
      // Every item with an empty id writes the same key, so three such items still give one
      // warning.
      if (it.id.isEmpty()) {
        traces[PostOrderTraceId.MissingContentId] = purchaseAttributes
      }
    }
  }

  override fun finishPurchase(
    trace: TraceReporter<PostOrderEventsTrace, PostOrderTraceId>,
    customerId: String
  ) {
    // Flushing must come before endTrace so the warnings are attached while the trace is still
    // open.
    flushTraces(trace, customerId)
    endTrace(trace)
  }

  private fun endTrace(trace: TraceReporter<PostOrderEventsTrace, PostOrderTraceId>) {
    trace.finish()
  }
}
