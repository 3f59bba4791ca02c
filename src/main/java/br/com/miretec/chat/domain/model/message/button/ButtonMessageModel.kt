/*
 * Sealed button variants sharing title and style; unlike ButtonMessage, these hold no messageId
 * and spell out the CSAT fields instead of CsatReviewArgs.
 */
package br.com.miretec.chat.domain.model.message.button

sealed class ButtonMessageModel {

    abstract val title: String
    abstract val style: ButtonMessageStyle

    data class OpenSupportChat(
        override val title: String,
        override val style: ButtonMessageStyle,
        val orderId: String,
        val supportChatId: String?
    ) : ButtonMessageModel()

    data class OpenCsatReview(
        override val title: String,
        override val style: ButtonMessageStyle,
        val orderId: String?,
        val submitText: String,
        val reviewTitle: String,
        val resolutionReviewTitle: String,
        val feature: String,
        val rating: CsatGroupRatingModel
    ) : ButtonMessageModel()

}
