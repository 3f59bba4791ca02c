/*
 * Models search states as a closed set of four data-free singletons plus a network error.
 */
package search.model2

import errors.ErrorModel

sealed class SearchState {
    object Empty : SearchState()
    object Loading : SearchState()
    object Idle : SearchState()
    object EmptyResult : SearchState()
    /**
     * The only state that carries data, holding the ErrorModel.
     */
    data class NetworkError(val error: ErrorModel) : SearchState()
}
