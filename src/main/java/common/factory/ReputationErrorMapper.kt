/*
 * Turns an ErrorModel into a QueryException: only a network error with HTTP code 400 keeps its
 * server message, and every other case becomes an unknown-error exception.
 */
package common.factory

import app.core.mapping.Mapper
import data.errors.QueryException
import errors.ErrorModel

internal class ReputationErrorMapper : Mapper<ErrorModel, QueryException> {
    override fun mapFrom(from: ErrorModel): QueryException {
        return when (from) {
            is ErrorModel.NetworkError ->
                if (from.httpCode == 400) {
                    QueryException.MessageException(from.httpMessage)
                } else {
                    QueryException.UnknownErrorException()
                }
            else -> QueryException.UnknownErrorException()
        }
    }
}
