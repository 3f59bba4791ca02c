/*
 * Four order list sections, each pairing a snake_case value with a private, title-cased listName.
 */
package orderlist

enum class OrderListSection(val value: String, private val listName: String) {
    WAITING("waiting", "Waiting"),
    ORDER_DETAILS("order_details", "Order Details"),
    ORDER_LIST_HEADER("order_list_header", "Order List Header"),
    ORDER_LIST_HISTORY("order_list_history", "Order List History")
}
