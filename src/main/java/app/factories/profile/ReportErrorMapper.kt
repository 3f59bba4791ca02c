/*
 * Turns a failed call's ErrorResult into a PostReportError: network errors are sorted by HTTP
 * code, and every other error becomes a generic error.
 */
package app.factories.profile

import app.core.mapping.Mapper
import errors.ErrorModel
import app.postreport2.PostReportError
import app.postreport2.PostReportError.PostReportDuplicateError
import app.postreport2.PostReportError.PostReportGenericError
import app.result.ErrorResult

class ReportErrorMapper : Mapper<ErrorResult, PostReportError> {

    /**
     * Only a GenericError keeps its message here; any other non-network error yields a generic
     * error with a null message.
     */
    override fun mapFrom(from: ErrorResult): PostReportError = from.error.let { errorModel ->
        when(errorModel) {
            is ErrorModel.NetworkError -> createError(errorModel.httpCode, errorModel.message)
            else -> PostReportGenericError((errorModel as? ErrorModel.GenericError)?.message)
        }
    }

    // HTTP 409 (conflict) means the post was already reported
    private fun createError(httpCode: Int?, errorMessage: String?) = when (httpCode) {
        // A null code or any other code, such as 500, falls to the generic branch.
        409 -> PostReportDuplicateError(errorMessage)
        else -> PostReportGenericError(errorMessage)
    }

}
