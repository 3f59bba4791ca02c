/*
 * Lists the outcomes of placing an order, each paired with a readable message.
 */
package app.order.status2

enum class PlaceOrderResult(val message: String) {
    SUCCESS("Success"),
    ADDRESS_ERROR("Error: Address Error"),
    ITEMS_ERROR("Error: Items Error"),
    SERVER_ERROR("Error: Server Error"),
    MERCHANT_CLOSED("Error: Restaurant Closed"),
    BAG_NOT_EMPTY("Error: Cart has ongoing order")
}
