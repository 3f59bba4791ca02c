package app.module

import app.checkout.error.CheckoutError
import app.core.mapping.Mapper
import errors.ErrorModel

class ErrorModelMapper : Mapper<ErrorModel, CheckoutError> {

    /**
     * Only network errors keep their code, localized message and connection flag; every other
     * error collapses to UnknownError with its message.
     */
    override fun mapFrom(from: ErrorModel): CheckoutError = when (from) {
        is ErrorModel.NetworkError -> CheckoutError.NetworkError(errorCode = from.code ?: 0, localizedMessage = from.localizedMessage, isConnectionError = from.connectionError)
        else -> CheckoutError.UnknownError(from.message)
    }

}
