/*
 * Actions the view model handles: load components for an order id, or cancel.
 */
package app.waiting.di

sealed class LanlaDexViewAction {
    data class GetComponents(val orderId: String) : LanlaDexViewAction()
    object CancelPolling : LanlaDexViewAction()
}
