package app.chat.factory

import br.com.miretec.chat.domain.model.ChatModel

/**
 * The review dialog is offered for a chat that is no longer open, allows evaluation and has not
 * been evaluated yet.
 */
class ShouldShowGarreRaDialog {
    fun canShowReview(chat: ChatModel): Boolean =
        chat.capabilities.isEvaluationAvailable && !chat.isOpen && !chat.isEvaluated
}
