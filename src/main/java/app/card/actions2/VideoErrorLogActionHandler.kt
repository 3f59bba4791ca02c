/*
 * Reports a VideoErrorAction through the VideoErrorReporter, passing its merchant id, post id and
 * error, and never dispatches a view action.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.VideoErrorAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.history.di.VideoErrorReporter
import validation.BaseViewModel

class VideoErrorLogActionHandler(
    private val sendVideoErrorLogsUseCase: VideoErrorReporter
) : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean {
        return when (action) {
            is VideoErrorAction -> {
                // The card model is not read, but a null card model still sends the action to the
                // false branch, and nothing is reported.
                if (cardModel != null) {
                    sendVideoErrorLogsUseCase.reportVideoError(action.merchantId, action.postId, action.videoError)
                    // True once the error has been handed to the reporter; a failure inside the
                    // reporter does not change this result.
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
