/*
 * Screen state markers. Idle and Loading are singleton objects carrying no data, so checks against
 * them compare identity. The sealed parent limits where further states can be declared.
 */
package app.groceries.model

sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
}
