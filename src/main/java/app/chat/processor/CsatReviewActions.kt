/*
 * Handles a CSAT button press: first reports it to csatProcessor with the button's chat id, order
 * id and feature, then opens the resolution dialog with the same args.
 */
package app.chat.processor

import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import analytics6.RatingEventTracker
import app.order.di2.ChatAction2
import chat.events.CsatMessageClickEvent

interface CsatReviewActions : ChatActionDispatcher {
    val csatProcessor: RatingEventTracker

    fun openCsatReview(buttonMessage: ButtonMessage.OpenCsatReview) {
        submitCsatArgs(buttonMessage)
        // Sets events.value directly, unlike postAction, which calls postValue.
        state.events.value = ChatAction2.OpenCsatResolutionDialog(buttonMessage.args)
    }

    private fun submitCsatArgs(review: ButtonMessage.OpenCsatReview) {
        val args = review.args
        csatProcessor.trackSelected(
            CsatMessageClickEvent(
                chatId = args.chatId,
                orderId = args.orderId,
                feature = args.feature
            )
        )
    }
}
