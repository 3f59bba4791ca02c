package reorderevents

import app.order.status2.PlaceOrderResult

/**
 * Routes the reorder events of an order list section: the section shown, and the result of
 * placing the order again from it.
 */
interface ReOrderEventsRouter {
    fun trackSection(section: String)

    fun trackResult(result: PlaceOrderResult, section: String)
}
