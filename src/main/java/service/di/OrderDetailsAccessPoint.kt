/*
 * Lists the places from which an order details screen can be opened. Each entry carries a private
 * value string and a public orderDetailsValue label.
 */
package service.di

enum class OrderDetailsAccessPoint(private val value: String, val orderDetailsValue: String) {
    WAITING(value = "waiting", orderDetailsValue = "Waiting"),
    USER_AREA(value = "user_area", orderDetailsValue = "User Area"),
    HOME(value = "home", orderDetailsValue = "Home"),
    MENU(value = "menu", orderDetailsValue = "Menu"),
    DEEP_LINK(value = "deep_link", orderDetailsValue = "Deep Link"),
    /**
     * Unlike most entries, these two reuse their snake_case value as orderDetailsValue instead of
     * using a title-cased label.
     */
    WALLET_EXTRACT(value = "wallet_extract", orderDetailsValue = "wallet_extract"),
    ORDER_LIST(value = "order_list_history", orderDetailsValue = "order_list_history"),
    SHARE_WAITING(value = "share_waiting", orderDetailsValue = "Share Waiting")
}
