/*
 * Contract for turning an ErrorModel into a NetworkResult; implementations decide the mapping.
 */
package domain.errors2

import errors.ErrorModel
import checkout.model.NetworkResult

interface ErrorMapper {
    fun mapError(resultError: ErrorModel): NetworkResult
}
