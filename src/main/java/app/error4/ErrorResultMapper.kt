/*
 * Implements ErrorMapper by wrapping every ErrorModel, unchanged, in NetworkResult.NetworkError.
 */
package app.error4

import checkout.model.NetworkResult
import domain.errors2.ErrorMapper
import errors.ErrorModel

class ErrorResultMapper : ErrorMapper {

    override fun mapError(resultError: ErrorModel): NetworkResult {
        return NetworkResult.NetworkError(resultError)
    }
}
