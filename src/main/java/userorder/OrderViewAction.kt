/*
 * Actions the order view can send; OnInit carries the id of the order being shown.
 */
package userorder

sealed class OrderViewAction {
    data class OnInit(val orderId: String) : OrderViewAction()
}
