package review

/**
 * Asks the store for an in-app review once an order is done; the order uuid tells which order
 * led to the request.
 */
interface ReviewController {
    fun requestReview(orderUuid: String)
}
