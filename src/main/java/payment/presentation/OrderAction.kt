/*
 * Single action that requests an order by id, which may be null.
 */
package payment.presentation

sealed class OrderAction {
    data class GetOrder(val orderId: String?): OrderAction()
}
