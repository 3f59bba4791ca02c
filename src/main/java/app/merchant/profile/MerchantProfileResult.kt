/*
 * States a merchant profile load can report: loading, empty, or a network error carrying its
 * ErrorModel.
 */
package app.merchant.profile

import errors.ErrorModel

sealed class MerchantProfileResult {

    object LoadingState : MerchantProfileResult()

    object EmptyState : MerchantProfileResult()

    data class NetworkError(val error: ErrorModel) : MerchantProfileResult()
}
