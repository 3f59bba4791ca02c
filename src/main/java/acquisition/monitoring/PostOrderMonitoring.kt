/*
 * Contract for watching a purchase: open a trace for the order, record the purchased items for
 * checks, then finish with the customer id, passing back the reporter that startTrace returned.
 */
package acquisition.monitoring

import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.PurchaseAttributes
import tracing.TraceReporter

interface PostOrderMonitoring {

  fun startTrace(
    purchaseAttributes: PurchaseAttributes
  ): TraceReporter<PostOrderEventsTrace, PostOrderTraceId>

  fun recordPurchasedItems(
    purchasedItems: List<PurchasedItem>,
    purchaseAttributes: PurchaseAttributes
  )

  fun finishPurchase(
    trace: TraceReporter<PostOrderEventsTrace, PostOrderTraceId>,
    customerId: String
  )
}
