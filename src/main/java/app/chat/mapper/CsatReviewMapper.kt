/*
 * Builds the arguments for a CSAT review screen from an OpenCsatReview button. The chat and
 * message ids come from the caller, and the order id and feature come from the button. A
 * resolution block and a five-level rating group are derived from the button's texts.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel
import br.com.miretec.chat.domain.model.message.button.CsatRatingModel
import csat.ui.CsatGroupRatingUiModel
import csat.ui.CsatRatingOptionUiModel
import csat.ui.CsatRatingUiModel
import csat.ui.CsatResolutionUiModel
import csat.ui.CsatReviewArgs

class CsatReviewMapper() {

    fun createReviewMessage(
        buttonMessageModel: ButtonMessageModel.OpenCsatReview,
        chatId: String,
        messageId: String
    ): CsatReviewArgs {
        // The arguments are positional, so their order must match the CsatReviewArgs constructor:
        // chat id, order id, message id, feature, resolution, then ratings.
        return CsatReviewArgs(
            chatId,
            buttonMessageModel.orderId,
            messageId,
            buttonMessageModel.feature,
            mapResolutionReview(buttonMessageModel),
            toReviewModel(buttonMessageModel)
        )
    }

    private fun mapResolutionReview(buttonMessageModel: ButtonMessageModel.OpenCsatReview): CsatResolutionUiModel {
        return CsatResolutionUiModel(
            title = buttonMessageModel.resolutionReviewTitle
        )
    }

    /**
     * Each of the five rating levels is mapped separately, and a level that is null in the model
     * stays null in the UI model. Only the review title and submit text are taken from the top
     * level.
     */
    private fun toReviewModel(buttonMessageModel: ButtonMessageModel.OpenCsatReview): CsatGroupRatingUiModel {
        return CsatGroupRatingUiModel(
            title = buttonMessageModel.reviewTitle,
            submitTitle = buttonMessageModel.submitText,
            one = mapRating(buttonMessageModel.rating.one),
            two = mapRating(buttonMessageModel.rating.two),
            three = mapRating(buttonMessageModel.rating.three),
            four = mapRating(buttonMessageModel.rating.four),
            five = mapRating(buttonMessageModel.rating.five)
        )
    }

    /**
     * Only the title and each option's text carry over. An empty options list gives an empty list,
     * and a null rating gives null.
     */
    private fun mapRating(csatRatingModel: CsatRatingModel?): CsatRatingUiModel? {
        return csatRatingModel?.let {
            CsatRatingUiModel(
                title = csatRatingModel.title,
                options = csatRatingModel.options.map { csatRatingOptionModel ->
                    CsatRatingOptionUiModel(
                        text = csatRatingOptionModel.text
                    )
                }
            )
        }
    }
}
