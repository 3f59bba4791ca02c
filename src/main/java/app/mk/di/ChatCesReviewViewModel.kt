/*
 * Turns CES review arguments into a CesEventModel and routes it to ChatEventListener, and each
 * public method calls a different listener callback. showCesReview calls handleFinish,
 * showCesReviewSummary calls handleStart, and showCesReviewForResult calls handleProgress with the
 * request code as the progress value. The ViewModel keeps no state of its own.
 */
package app.mk.di

import androidx.lifecycle.ViewModel
import app.ces.CESEventModel as CesEventModel
import app.ces.CESReviewArgs as CesReviewArgs
import analytics6.ChatEventListener

internal class ChatCesReviewViewModel(
    private val chatCESEventsRouter: ChatEventListener
) : ViewModel() {
    /**
     * A null contactReason becomes an empty string before the event is built, and the other fields
     * are passed through as they are.
     */
    fun showCesReview(cesReviewArgs: CesReviewArgs) {
        cesReviewArgs.run {
            chatCESEventsRouter.handleFinish(
                event = CesEventModel(
                    externalId = externalId,
                    chatId = chatId,
                    contactReason = contactReason.orEmpty(),
                    orderUuid = orderUuid
                )
            )
        }
    }

    fun showCesReviewSummary(cesReviewArgs: CesReviewArgs) {
        cesReviewArgs.run {
            chatCESEventsRouter.handleStart(
                event = CesEventModel(
                    externalId = externalId,
                    chatId = chatId,
                    contactReason = contactReason.orEmpty(),
                    orderUuid = orderUuid
                )
            )
        }
    }

    /**
     * The requestCode is forwarded as the progress value, and nothing here waits for a result.
     */
    fun showCesReviewForResult(cesReviewArgs: CesReviewArgs, requestCode: Int) {
        cesReviewArgs.run {
            chatCESEventsRouter.handleProgress(
                event = CesEventModel(
                    externalId = externalId,
                    chatId = chatId,
                    contactReason = contactReason.orEmpty(),
                    orderUuid = orderUuid
                ),
                progress = requestCode
            )
        }
    }
}
