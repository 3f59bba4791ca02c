/*
 * Lists the states of a load; only NetworkError carries data, the caught exception.
 */
package app.catalog3

sealed class LoadState {
    object Loading : LoadState()
    object Idle : LoadState()
    object Empty : LoadState()
    data class NetworkError(val exception: Exception) : LoadState()
    object Ready : LoadState()
}
