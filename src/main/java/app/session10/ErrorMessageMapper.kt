/*
 * Maps optional error details to a display string tagged by the kind of error.
 */
package app.session10

import errors.ErrorModel
import favorite.model.ErrorDetails
import favorite.model.ErrorDetails.MissingAddress as MissingSessionAddress
import favorite.model.ErrorDetails.NetworkError as NetworkErrorDetails
import errorinfo.ErrorInfo

internal class ErrorMessageMapper {
    fun toErrorMessage(error: ErrorDetails?) = when(error) {
        is NetworkErrorDetails -> "[Network Error] ${ (error.error as? ErrorInfo)?.errorDescription ?: error.error.message  }"
        MissingSessionAddress -> "[Address Error] Missing session address"
        null -> "[Generic Error]"
    }
}
