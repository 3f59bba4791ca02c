/*
 * Closed set of chat buttons, each with a title and a style, so a when over ButtonMessage must
 * cover both subtypes but can read those two fields directly.
 */
package br.com.miretec.chat.domain.model.message.button

import csat.ui.CsatReviewArgs

sealed class ButtonMessage {

    abstract val title: String
    abstract val style: ButtonMessageStyle

    data class OpenSupportChat(
        override val title: String,
        override val style: ButtonMessageStyle,
        val orderId: String,
        val messageId: String,
        val supportChatId: String?
    ) : ButtonMessage()

    data class OpenCsatReview(
        override val title: String,
        override val style: ButtonMessageStyle,
        val args: CsatReviewArgs
    ) : ButtonMessage()
}
