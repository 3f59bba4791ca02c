/*
 * Three payload-free load states for search: loading, idle and error.
 */
package search.state

sealed class SearchState {
    object Loading : SearchState()
    object Idle : SearchState()
    object Error : SearchState()
}
