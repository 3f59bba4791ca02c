/*
 * Sealed result type; NetworkError wraps an ErrorModel.
 */
package checkout.model

import errors.ErrorModel

sealed class NetworkResult {
    data class NetworkError(val error: ErrorModel) : NetworkResult()
}
