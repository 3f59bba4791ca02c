/*
 * Requests to load, clear or reload the order list.
 */
package app.order.action

sealed class ReloadAction {

    object LoadOrders : ReloadAction()

    object ClearOrders : ReloadAction()

    object ReloadOrders : ReloadAction()
}
