/*
 * Converts a template button whose action is OPEN_CSAT_REVIEW into an OpenCsatReview button model.
 * mapFrom checks the action first, then parses the button's JSON metadata string into
 * OpenCsatReviewMetadataResponse. It combines the button's own fields with the metadata fields and
 * hands the rating options to the group-rating mapper. Any other action gives null, and so does a
 * parse that returns null; the converter's failure callback reports parse errors through the error
 * logger.
 */
package br.com.miretec.chat.data.mapper.message.button

import br.com.miretec.chat.data.mapper.CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper
import br.com.miretec.chat.data.model.response.OpenCsatReviewMetadataResponse
import br.com.miretec.chat.data.model.response.TemplateButtonResponse
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessageStyle
import app.json.converter.JsonConverter
import app.chat3.ChatError2
import error.logging.ErrorLogger

class TemplateButtonToOpenCsatReviewModelMapper(
    private val moshiConverter: JsonConverter,
    private val csatGroupRatingModelMapper: CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper,
    private val errorLogger: ErrorLogger
) : TemplateButtonToButtonMessageModelMapper {

    override fun mapFrom(
        templateButton: TemplateButtonResponse
    ): ButtonMessageModel? {
        // The action check runs before parsing, so metadata is only read for CSAT review buttons
        // and other actions return null without logging anything.
        return if (isOpenCsatReviewButton(templateButton)) {
            parseMetadata(templateButton.metadata)?.let { metadataResponse ->
                mapOpenCsatReview(templateButton, metadataResponse)
            }
        } else {
            null
        }
    }

    private fun isOpenCsatReviewButton(templateButton: TemplateButtonResponse): Boolean {
        return ButtonMessageAction.fromString(templateButton.action) == ButtonMessageAction.OPEN_CSAT_REVIEW
    }

    /**
     * Style falls back to LINK whenever ButtonMessageStyle.fromString returns null for the
     * button's style string.
     */
    private fun mapOpenCsatReview(
        templateButton: TemplateButtonResponse,
        metadataResponse: OpenCsatReviewMetadataResponse
    ) = ButtonMessageModel.OpenCsatReview(
        title = templateButton.title,
        style = ButtonMessageStyle.fromString(templateButton.style) ?: ButtonMessageStyle.LINK,
        orderId = metadataResponse.orderId,
        submitText = metadataResponse.csatSubmitText,
        reviewTitle = metadataResponse.csatReviewTitle,
        resolutionReviewTitle = metadataResponse.resolutionReviewTitle,
        feature = metadataResponse.feature,
        rating = csatGroupRatingModelMapper.mapFrom(metadataResponse.csatReviewOptions)
    )

    /**
     * A null metadata string becomes an empty string before parsing, so the converter always gets
     * non-null input; the trailing lambda receives a Throwable and logs it.
     */
    private fun parseMetadata(metadata: String?) = moshiConverter.fromJsonObject(metadata.orEmpty(), OpenCsatReviewMetadataResponse::class.java) {
        logError(it)
    }

    /**
     * The error is tagged with OPEN_CSAT_REVIEW so the log shows which button action failed, with
     * the exception message as detail.
     */
    private fun logError(e: Throwable) =
        errorLogger.log(ChatError2.TemplateMessageActionParseError(ButtonMessageAction.OPEN_CSAT_REVIEW, e.message))
}
