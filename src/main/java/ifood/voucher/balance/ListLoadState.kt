/*
 * Sealed load states for a paged list, telling first-load failures apart from failures while
 * loading later pages.
 */
package ifood.voucher.balance

import errors.ErrorModel

sealed class ListLoadState {
    data class FirstLoadingError(val error: ErrorModel): ListLoadState()
    data class PaginationError(private val error: ErrorModel): ListLoadState()
    object Loading: ListLoadState()
    object Loaded: ListLoadState()
}
