/*
 * Converts three kinds of failure into SaveCardErrorModel: an invalidate-card response, an
 * optional tokenize error and a general ErrorModel. Each method fills only the fields its source
 * carries and leaves the others to the model's defaults.
 */
package app.payment.mapper

import errors.ErrorModel
import app.core.mapping.Mapper
import br.com.miretec.payment.api.models.InvalidateCardExpectedActionResponse
import br.com.miretec.payment.api.models.InvalidateCardResponse
import br.com.miretec.payment.api.models.TokenizeCardErrorResponse
import app.payment.model.ActionModel
import app.payment.model.SaveCardErrorModel

class InvalidateCardResponseMapper : Mapper<ErrorModel, SaveCardErrorModel> {

    fun toInvalidateCardResponse(from: InvalidateCardResponse): SaveCardErrorModel =
        SaveCardErrorModel(
            message = from.message,
            httpCode = from.httpCode,
            serverCode = from.serverCode,
            localizedMessage = from.localizedMessage,
            expectedAction = from.expectedAction.toExpectedAction()
        )

    fun toTokenizeErrorResponse(
        from: TokenizeCardErrorResponse?
    ): SaveCardErrorModel = SaveCardErrorModel(
        message = from?.message,
        httpCode = from?.httpCode
    )

    override fun mapFrom(from: ErrorModel): SaveCardErrorModel {
        // Only a NetworkError supplies the localized message, HTTP code, server code and cause. A
        // GenericError supplies just its message, and any other ErrorModel gives a model with all
        // these fields null.
        val networkError = from as? ErrorModel.NetworkError

        return SaveCardErrorModel(
            message = networkError?.message ?: (from as? ErrorModel.GenericError)?.message,
            localizedMessage = networkError?.localizedMessage,
            httpCode = networkError?.httpCode,
            serverCode = networkError?.errorCode(),
            exceptionMessage = networkError?.cause()
        )
    }

    private fun InvalidateCardExpectedActionResponse?.toExpectedAction(): ActionModel? =
        this?.let {
            ActionModel(
                action = it.action,
                additionalData = it.additionalData ?: emptyMap()
            )
        }
}
