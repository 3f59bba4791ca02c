package app.module

import app.checkout.error.CheckoutError
import app.core.mapping.Mapper
import errors.ErrorModel

class UpdateRequestMapper : Mapper<ErrorModel, CheckoutError> {

    /**
     * Only network errors keep their code, message and throwable; every other error collapses to
     * UnknownError with its cause.
     */
    override fun mapFrom(from: ErrorModel): CheckoutError = when (from) {
        is ErrorModel.NetworkError -> CheckoutError.NetworkError(code = from.code, message = from.message, throwable = from.throwable)
        else -> CheckoutError.UnknownError(from.cause)
    }

}
