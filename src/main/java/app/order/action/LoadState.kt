/*
 * The three load states a screen can show: empty, error, loading.
 */
package app.order.action

sealed class LoadState {

    object ShowEmptyState : LoadState()

    object ShowErrorState : LoadState()

    object ShowLoadingState : LoadState()
}
