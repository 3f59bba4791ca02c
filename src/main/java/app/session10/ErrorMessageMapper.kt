package app.session10

import errors.ErrorModel
import xx.ErrorDetails
import xx.MissingSessionAddress
import xx.NetworkErrorDetails

internal class ErrorMessageMapper {
    fun toErrorMessage(error: ErrorDetails?) = when(error) {
        is NetworkErrorDetails -> "[Network Error] ${ (error.error as? ErrorModel.NetworkError)?.errorDescription ?: error.error.message  }"
        MissingSessionAddress -> "[Address Error] Missing session address"
        // A null error still produces a generic label instead of failing.
        null -> "[Generic Error]"
    }
}
