/*
 * Home loading states, of which only Loading is defined.
 */
package home.state

sealed class HomeLoadState {
    object Loading : HomeLoadState()
}
